package hu.meldalio.shopping.repositories

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL

/**
 * Downloads the image at this address. A failed download or an unreadable image gives null. It
 * blocks, so call it off the main thread.
 */
fun String.getBitmapFromImageUrl(): Bitmap? = try {
    URL(this).openStream().use { BitmapFactory.decodeStream(it) }
} catch (e: IOException) {
    e.printStackTrace()
    null
}
