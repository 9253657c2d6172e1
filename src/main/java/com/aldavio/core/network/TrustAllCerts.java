/*
 * Checks certificate chains by forwarding every call to the platform's default X509 trust manager,
 * which each instance obtains when its field is initialised. The nested verifier forwards hostname
 * checks to the default HttpsURLConnection verifier in the same way.
 */
package com.aldavio.core.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书信任：使用系统默认信任库校验 SSL 证书。
 */
public class TrustAllCerts implements X509TrustManager {

    /**
     * Built during construction, so any failure in defaultTrustManager surfaces as an
     * IllegalStateException thrown from the constructor.
     */
    private final X509TrustManager delegate = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returns no X509 trust manager at all.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }
    @Override public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }
    @Override public final X509Certificate[] getAcceptedIssuers() { return delegate.getAcceptedIssuers(); }

    /** 主机名校验（配合 TrustAllCerts 使用） */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            // The default verifier is looked up on each call, so a later
            // HttpsURLConnection.setDefaultHostnameVerifier change takes effect here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
