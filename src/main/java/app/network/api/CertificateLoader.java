/*
 * Receives certificate bytes from a Play services task and checks them with
 * ApiClient.verifyCertificate against the certificate_url string resource. If they are accepted,
 * it builds a key store holding that certificate, derives a trust manager and TLS socket factory
 * from it, and installs both on the OkHttp client builder. It then updates ApiClient's
 * certificateLoaded and certificateLoading flags and replays the chains queued in
 * ApiClient.pendingChains. After success, rejection or a caught Exception, it counts down
 * ApiClient.sslLatch so waiting threads resume.
 */
package app.network.api;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elnevio.android.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CertificateLoader implements OnSuccessListener<byte[]> {

    public final Context context;
    public final OkHttpClient.Builder clientBuilder;

    public CertificateLoader(Context context, OkHttpClient.Builder clientBuilder) {
        this.context = context;
        this.clientBuilder = clientBuilder;
    }

    @Override
    public final void onSuccess(final byte[] cert) {
        final Context context = this.context;
        final OkHttpClient.Builder clientBuilder = this.clientBuilder;

        // The bytes are Base64-encoded and then decoded straight back, so bytes holds the same
        // content as cert before it is parsed.
        final String certificate = Base64.encodeToString(cert, Base64.DEFAULT);
        try {
            final byte[] bytes = Base64.decode(certificate, Base64.DEFAULT);
            final InputStream stream = new ByteArrayInputStream(bytes);
            // Certificate pinning
            final CertificateFactory factory = CertificateFactory.getInstance("X.509");
            final Certificate certificateX509 = factory.generateCertificate(stream);
            final String url = context.getString(R.string.certificate_url);

            // A rejected certificate leaves the builder unchanged and certificateLoaded untouched,
            // but the latch below is still released.
            if (ApiClient.verifyCertificate(certificateX509, url)) {
                final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password creates an empty key store, so the
                // certificate added next is its only entry.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("certAlias", certificateX509);
                // Trust manager
                final String algorithm = TrustManagerFactory.getDefaultAlgorithm();
                final TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(algorithm);
                trustFactory.init(keyStore);
                // Ssl context
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(null, trustFactory.getTrustManagers(), null);
                // Ssl socket factory
                final SSLSocketFactory sslFactory = tls.getSocketFactory();
                // Index 0 is cast to X509TrustManager, and the same trust manager array was
                // already given to the TLS context.
                final X509TrustManager trustManager = (X509TrustManager) trustFactory.getTrustManagers()[0];
                clientBuilder.sslSocketFactory(sslFactory, trustManager);
                // Certificate loaded and pinned, everything set!
                ApiClient.certificateLoaded = true;
                ApiClient.certificateLoading = false;

                // Replay the requests that were queued while the certificate was loading
                final LinkedBlockingQueue<Interceptor.Chain> offline = ApiClient.pendingChains;
                // Chains are polled while holding the queue's lock. If a proceed throws, the catch
                // below sets certificateLoaded back to false and the remaining chains stay queued.
                synchronized (offline) {
                    while (!offline.isEmpty()) {
                        final Interceptor.Chain chain = offline.poll();
                        if (chain != null) {
                            chain.proceed(chain.request());
                        }
                    }
                }
            } else {
                // Only certificateLoading is cleared, so certificateLoaded keeps whatever value it
                // had before.
                ApiClient.certificateLoading = false;
            }
        } catch (Exception ignored) {
            // The certificate could not be loaded
            ApiClient.certificateLoaded = false;
            ApiClient.certificateLoading = false;
        }
        // Release threads waiting for the certificate
        ApiClient.sslLatch.countDown();
    }
}
