package hu.meldalio.shopping.utils;

import android.content.Context;

import f5.r_2;
import f5.z_2;

import java.security.cert.CertificateExpiredException;

import javax.net.ssl.SSLHandshakeException;

import k5.l_2;

import n5.H_2;
import n5.w_2;

import s5.f_2;

import app.support.AppPrefs;

public final class ExpiredCertificateInterceptor implements w_2 {
    public final Context context;

    public ExpiredCertificateInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final H_2 a(f_2 chain) {
        try {
            // A success after a recorded failure launches
            // ExpiredCertificateInterceptor$intercept$1$1 once. The flag is then cleared, so later
            // successes do not launch it again.
            H_2 response = chain.b(chain.e);
            com.google.gson.b_2 gson = AppPrefs.gson;
            if (AppPrefs.getBoolean("certExpired")) {
                m5.d_2 dispatcher = z_2.a;
                kotlinx.coroutines.a_2.c(r_2.a(l_2.a), null, null, new ExpiredCertificateInterceptor$intercept$1$1(this, null), 3);
            }
            AppPrefs.putBoolean("certExpired", false);
            return response;
        } catch (Exception e) {
            // Only handshake and expired-certificate failures set the flag, and any other failure
            // clears it. Every exception is rethrown, so callers still see the error.
            if ((e instanceof SSLHandshakeException) || (e instanceof CertificateExpiredException)) {
                m5.d_2 dispatcher = z_2.a;
                kotlinx.coroutines.a_2.c(r_2.a(l_2.a), null, null, new ExpiredCertificateInterceptor$intercept$2(this, null), 3);
                com.google.gson.b_2 gson = AppPrefs.gson;
                AppPrefs.putBoolean("certExpired", true);
                throw e;
            }
            com.google.gson.b_2 gson = AppPrefs.gson;
            AppPrefs.putBoolean("certExpired", false);
            throw e;
        }
    }
}
