package provider;

import android.os.Bundle;

/** Gives the state to save under its key when the owner's state is saved. */
public interface SaveStateProvider {
  Bundle saveState();
}
