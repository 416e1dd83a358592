/*
 * Implements X509TrustManager over a list of delegate trust managers built from one KeyStore. The
 * constructor keeps the first manager that a default-algorithm TrustManagerFactory yields for that
 * store, if it is an X509TrustManager. Client checks pass as soon as any delegate accepts. Server
 * checks first look for a chain certificate equal to an unexpired accepted issuer of a delegate,
 * then let that same delegate validate the whole chain. getAcceptedIssuers merges the issuers of
 * every delegate.
 */
package app.support;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import collections.ListUtils;
import runtime.NullChecks;

public final class CompositeTrustManager implements X509TrustManager {
    /**
     * Delegates in the order they are consulted; being final, it is assigned only by the
     * constructor.
     */
    public final List<X509TrustManager> trustManagers;

    public CompositeTrustManager(KeyStore keyStore) {
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        NullChecks.checkResultNotNull(algorithm, "getDefaultAlgorithm(...)");
        // Stays null when the factory throws, returns no managers, or its first manager is not an
        // X509TrustManager; that null is what reaches ListUtils.listOfNonNull.
        X509TrustManager x509TrustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagerArr = trustManagerFactory.getTrustManagers();
            NullChecks.checkResultNotNull(trustManagerArr, "getTrustManagers(...)");
            // Only the first manager is examined; any later entries from the factory are ignored.
            if (trustManagerArr.length != 0) {
                TrustManager trustManager = trustManagerArr[0];
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        this.trustManagers = ListUtils.listOfNonNull(x509TrustManager);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Tries each delegate in order; the first that returns without throwing accepts the chain
        // and earlier rejections are discarded, e.g. with two delegates where the first throws and
        // the second passes, the method returns normally.
        Iterator<X509TrustManager> it = this.trustManagers.iterator();
        while (it.hasNext()) {
            try {
                ((X509TrustManager) it.next()).checkClientTrusted(x509CertificateArr, str);
                return;
            } catch (CertificateException ignored) {
            }
        }
        // Reached when every delegate threw or the list is empty.
        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // The chain must contain a certificate that one of the trust managers accepts as issuer and that has not expired.
        X509Certificate x509Certificate;
        Iterator<X509TrustManager> it = this.trustManagers.iterator();
        while (true) {
            if (!it.hasNext()) {
                x509Certificate = null;
                break;
            }
            X509TrustManager x509TrustManager = (X509TrustManager) it.next();
            // A null chain is treated as empty, so no certificate can match for this delegate.
            if (x509CertificateArr == null) {
                x509CertificateArr = new X509Certificate[0];
            }
            int length = x509CertificateArr.length;
            int chainIndex = 0;
            while (true) {
                if (chainIndex >= length) {
                    x509Certificate = null;
                    break;
                }
                X509Certificate x509Certificate2 = x509CertificateArr[chainIndex];
                X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
                NullChecks.checkResultNotNull(acceptedIssuers, "getAcceptedIssuers(...)");
                int length2 = acceptedIssuers.length;
                int issuerIndex = 0;
                while (true) {
                    if (issuerIndex >= length2) {
                        x509Certificate = null;
                        break;
                    }
                    x509Certificate = acceptedIssuers[issuerIndex];
                    // A match needs equals and a current time at or before getNotAfter, so an
                    // issuer whose notAfter lies one millisecond in the past is skipped.
                    if (x509Certificate.equals(x509Certificate2) && System.currentTimeMillis() <= x509Certificate.getNotAfter().getTime()) {
                        break;
                    } else {
                        issuerIndex++;
                    }
                }
                if (x509Certificate != null) {
                    break;
                } else {
                    chainIndex++;
                }
            }
            if (x509Certificate != null) {
                // A known certificate inside the chain proves nothing by itself; the chain must also validate.
                x509TrustManager.checkServerTrusted(x509CertificateArr, str);
                break;
            }
        }
        // Thrown when no delegate's accepted issuers matched an unexpired chain certificate, which
        // includes a null or empty chain.
        if (x509Certificate == null) {
            throw new CertificateExpiredException();
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Concatenates issuers in delegate order without removing duplicates; with no delegates
        // the result is an empty array.
        ArrayList arrayList = new ArrayList();
        Iterator<X509TrustManager> it = this.trustManagers.iterator();
        while (it.hasNext()) {
            for (X509Certificate x509Certificate : ((X509TrustManager) it.next()).getAcceptedIssuers()) {
                NullChecks.checkNotNull(x509Certificate);
                arrayList.add(x509Certificate);
            }
        }
        Object[] array = arrayList.toArray(new X509Certificate[0]);
        return (X509Certificate[]) array;
    }
}
