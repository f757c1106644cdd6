package login.callbacks;

import app.base2.BaseActivity;
import app.dispatch.OnCompleteHandler;
import app.remote.FetchCallback;
import app.remote.FetchResult;
import app.remote.RemoteConfigFetcher;

/**
 * Fetch callback bound to a RemoteConfigFetcher. type decides which OnCompleteHandler variant is
 * attached when a fetch starts: 2 for type 0, and 4 otherwise.
 */
public final class VerificationTaskListener implements FetchCallback {

    public final RemoteConfigFetcher client;

    public final int type;
    public final BaseActivity listener;

    public VerificationTaskListener(BaseActivity baseActivity, RemoteConfigFetcher remoteConfigFetcher, int i) {
        this.type = i;
        this.listener = baseActivity;
        this.client = remoteConfigFetcher;
    }

    private final void onResultReceived(FetchResult fetchResult) {
    }

    private final void onResultFailed(FetchResult fetchResult) {
    }

    @Override // app.remote.FetchCallback
    public final void onFetchResult(FetchResult fetchResult) {
        int i = this.type;
    }

    @Override // app.remote.FetchCallback
    public final void onFetchStart() {
        switch (this.type) {
            case 0:
                RemoteConfigFetcher remoteConfigFetcher = this.client;
                remoteConfigFetcher.getTask().addOnCompleteListener(new OnCompleteHandler(2, this, remoteConfigFetcher));
                return;
            default:
                RemoteConfigFetcher remoteConfigFetcher2 = this.client;
                remoteConfigFetcher2.getTask().addOnCompleteListener(new OnCompleteHandler(4, this, remoteConfigFetcher2));
                return;
        }
    }
}
