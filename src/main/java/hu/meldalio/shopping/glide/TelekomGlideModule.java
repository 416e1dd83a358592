package hu.meldalio.shopping.glide;

import kotlininternal.Intrinsics;

import glidemodule.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;

import glideregistry.Registry;

import hu.meldalio.shopping.retrofit.SafeOkHttpClient;

import java.io.InputStream;

import okhttp.OkHttpClient;

public final class TelekomGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Glide image loads go through the OkHttp client built by SafeOkHttpClient, registered for
        // o1.f_2 models to InputStream.
        OkHttpClient okHttpClient = SafeOkHttpClient.INSTANCE.build(context);
        h1.b_2 factory = new h1.b_2(okHttpClient);
        glide.registry.d(o1.f_2.class, InputStream.class, factory);
    }
}
