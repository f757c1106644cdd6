package app.measurement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for requests that the screens send and forget: the kind is the tag the caller passes,
 * and neither the response nor a failure changes anything on the screen.
 */
public final class MiscUtil<T> implements Callback<T> {
    public final int kind;

    public MiscUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
