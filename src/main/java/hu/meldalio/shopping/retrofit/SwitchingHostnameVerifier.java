/*
 * HostnameVerifier that picks its check from the mode set at construction: 0 delegates to
 * SafeOkHttpClient.verifyHostname, and any other value to UnsafeOkHttpClient.acceptAllHostnames.
 */
package hu.meldalio.shopping.retrofit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class SwitchingHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public SwitchingHostnameVerifier(int i) {
        this.mode = i;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (this.mode) {
            case 0:
                return SafeOkHttpClient.verifyHostname(hostname, session);
            default:
                return UnsafeOkHttpClient.acceptAllHostnames(hostname, session);
        }
    }
}
