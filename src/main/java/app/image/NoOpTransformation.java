/*
 * Glide Transformation that hands back the given Resource itself, ignoring the output size, and
 * adds nothing to the disk cache key; IDENTITY is a shared instance.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class NoOpTransformation implements Transformation {
    public static final NoOpTransformation IDENTITY = new NoOpTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
