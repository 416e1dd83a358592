package de.markusfisch.android.zxingcpp

import android.graphics.Bitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/**
 * Stand-in for zxing-cpp's Android binding (de.markusfisch.android:zxing-cpp), which no registry
 * serves: the encoding members the app calls, handing on to com.google.zxing:core.
 */
object ZxingCpp {

    enum class BarcodeFormat(val format: com.google.zxing.BarcodeFormat) {
        AZTEC(com.google.zxing.BarcodeFormat.AZTEC)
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
