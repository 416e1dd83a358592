package de.markusfisch.android.zxingcpp

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Stand-in for zxing-cpp's Android binding (de.markusfisch.android:zxing-cpp), which no registry
 * serves: the encoding and decoding members the app calls, handing on to com.google.zxing:core.
 */
object ZxingCpp {

    enum class BarcodeFormat(val format: com.google.zxing.BarcodeFormat) {
        AZTEC(com.google.zxing.BarcodeFormat.AZTEC),
        QR_CODE(com.google.zxing.BarcodeFormat.QR_CODE)
    }

    /** A code found in a frame: its format and text. */
    data class Result(val format: BarcodeFormat, val text: String)

    /**
     * The first code of the formats in cropRect of a camera frame whose first width × height
     * bytes are its luminance (as a preview frame in NV21), or null.
     */
    fun readByteArray(yuvData: ByteArray, width: Int, height: Int, cropRect: Rect, formats: Set<BarcodeFormat>): Result? {
        val source = PlanarYUVLuminanceSource(yuvData, width, height, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), false)
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to formats.map { it.format },
            DecodeHintType.TRY_HARDER to true,
        )
        return try {
            val found = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
            Result(formats.first { it.format == found.barcodeFormat }, found.text)
        } catch (e: NotFoundException) {
            null
        }
    }

    /**
     * The text as a code of the format, width × height pixels, set modules in setColor and the
     * rest in unsetColor; a negative margin or ecLevel keeps the writer's default.
     */
    @JvmOverloads
    fun encodeAsBitmap(
        text: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        margin: Int = -1,
        ecLevel: Int = -1,
        setColor: Int = -0x1000000,
        unsetColor: Int = -0x1,
    ): Bitmap {
        val hints = HashMap<EncodeHintType, Any>()
        if (margin >= 0) hints[EncodeHintType.MARGIN] = margin
        if (ecLevel >= 0) hints[EncodeHintType.ERROR_CORRECTION] = ecLevel
        val matrix = MultiFormatWriter().encode(text, format.format, width, height, hints)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) setColor else unsetColor
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
