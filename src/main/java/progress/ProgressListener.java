package progress;

import java.io.Serializable;

/**
 * Told of install results by code, and of a compressed profile.
 */
public interface ProgressListener {

    void onResult(int code, Serializable payload);

    void onCompressed();
}
