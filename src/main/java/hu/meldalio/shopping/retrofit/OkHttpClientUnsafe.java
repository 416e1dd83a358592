package hu.meldalio.shopping.retrofit;

import javax.net.ssl.TrustManager;

import n5.C_2;

import org.jetbrains.annotations.NotNull;

public final class OkHttpClientUnsafe extends C_2 {
    private final TrustManager[] trustManager;

    @NotNull
    public final TrustManager[] getTrustManager() {
        return trustManager;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object result = super.clone();
        return result;
    }

    public OkHttpClientUnsafe() {
        trustManager = new TrustManager[]{new OkHttpClientUnsafe$trustManager$1()};
    }
}
