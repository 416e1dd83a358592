/*
 * Turns an already-decoded source object into a resource. The constructor's type code decides how
 * the source is cast and wrapped: 0 for a Bitmap, 1 for a Drawable, and any other value for a
 * File.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import i1.Options;
import i1.ResourceDecoder;

import java.io.File;

import k1.Resource;

import t1.DrawableResourceHolder;

public final class ImageResourceDecoder implements ResourceDecoder {
    public final int type;

    public ImageResourceDecoder(int i) {
        this.type = i;
    }

    /**
     * Accepts every source for every type code, so a source that does not match the type only
     * fails at the cast in decode.
     */
    @Override
    public final boolean handles(Object source, Options options) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        switch (this.type) {
            case 0:
                return new BitmapResource((Bitmap) source);
            case 1:
                Drawable drawable = (Drawable) source;
                // A null Drawable gives a null resource instead of a wrapper.
                if (drawable != null) {
                    return new DrawableResourceHolder(drawable, 0);
                }
                return null;
            default:
                return new BitmapResource((File) source);
        }
    }
}
