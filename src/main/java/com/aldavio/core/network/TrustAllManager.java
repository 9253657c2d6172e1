/*
 * Implements X509TrustManager by forwarding every certificate check and the accepted-issuer list
 * to the platform default X509 trust manager, which is looked up once when the object is created.
 * A chain passes or fails exactly as the system trust store decides.
 */
package com.aldavio.core.network;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {
    // Certificate checks are delegated to the platform's default trust store.
    private final X509TrustManager systemTrustManager;

    TrustAllManager() {
        systemTrustManager = findSystemTrustManager();
    }

    /**
     * Initializing the factory with a null KeyStore loads the system default trust store, and the
     * first X509TrustManager it offers is used. A missing algorithm, a keystore failure or no X509
     * manager ends in IllegalStateException, so construction fails instead of yielding an instance
     * without a delegate.
     */
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A CertificateException from the delegate for a rejected chain propagates unchanged;
        // nothing is caught here.
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
