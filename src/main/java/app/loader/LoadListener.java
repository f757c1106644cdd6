package app.loader;

import androidx.lifecycle.MutableLiveData;

/**
 * Hears a loader's result: set at once on the main thread, posted there from any other thread;
 * the screen observes it.
 */
public class LoadListener extends MutableLiveData<Object> {
}
