package apiclient;

import com.google.android.gms.common.api.Api;

/**
 * Client builder of the bundled Play services APIs, one kind per API (3 NorleRia, 4 SMS retriever,
 * 6 dynamic links). Stand-in: those services are not rebuilt, so no client is built and the
 * library's default buildClient applies.
 */
public final class ClientBuilder extends Api.AbstractClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
