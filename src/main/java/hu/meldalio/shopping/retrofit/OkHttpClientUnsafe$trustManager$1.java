/*
 * X509TrustManager whose two check methods return normally after only the Kotlin null checks on
 * their arguments, and whose getAcceptedIssuers returns an empty array; OkHttpClientUnsafe stores
 * one instance of it.
 */
package hu.meldalio.shopping.retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class OkHttpClientUnsafe$trustManager$1 implements X509TrustManager {
    public OkHttpClientUnsafe$trustManager$1() {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] result = new X509Certificate[0];
        return result;
    }
}
