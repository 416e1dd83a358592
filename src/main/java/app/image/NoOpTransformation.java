package app.image;

import android.content.Context;

import i1.i;

import java.security.MessageDigest;

import k1.s_2;

/**
 * Identity transformation: returns the resource unchanged and writes nothing into the key digest.
 */
public final class NoOpTransformation implements i {
    public static final NoOpTransformation IDENTITY = new NoOpTransformation();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final s_2 b(Context context, s_2 resource, int outWidth, int outHeight) {
        return resource;
    }
}
