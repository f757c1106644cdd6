package tasks;

import android.util.Log;

/**
 * Posted to the UI thread when a background lookup fails; kind tells which lookup it was.
 */
public final class FailureTask implements Runnable {
    public final int kind;

    public FailureTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("FailureTask", "Background lookup " + kind + " failed");
    }
}
