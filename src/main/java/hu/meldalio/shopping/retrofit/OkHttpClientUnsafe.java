/*
 * OkHttpClient subclass whose constructor only stores a one-element TrustManager array holding
 * OkHttpClientUnsafe$trustManager$1, exposed by getTrustManager; clone defers to the superclass.
 */
package hu.meldalio.shopping.retrofit;

import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class OkHttpClientUnsafe extends OkHttpClient {
    private final TrustManager[] trustManager;

    @NotNull
    public final TrustManager[] getTrustManager() {
        return trustManager;
    }

    @Override
    public Object clone() {
        Object result = super.clone();
        return result;
    }

    public OkHttpClientUnsafe() {
        trustManager = new TrustManager[]{new OkHttpClientUnsafe$trustManager$1()};
    }
}
