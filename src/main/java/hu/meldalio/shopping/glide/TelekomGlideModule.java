/*
 * Glide configuration hook for the app, applied when Glide starts up through its AppGlideModule
 * mechanism; it changes only how URL-based image requests are fetched.
 */
package hu.meldalio.shopping.glide;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

import hu.meldalio.shopping.retrofit.SafeOkHttpClient;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class TelekomGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Glide image loads go through the OkHttp client built by SafeOkHttpClient, registered for
        // GlideUrl models to InputStream.
        OkHttpClient okHttpClient = SafeOkHttpClient.INSTANCE.build(context);
        // Wrapping the one client means every Glide URL fetch shares that client's settings.
        com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory factory = new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(okHttpClient);
        // replace removes the loaders already registered for the GlideUrl-to-InputStream pair,
        // including Glide's default URL loader, and leaves only this factory.
        glide.getRegistry().replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, factory);
    }
}
