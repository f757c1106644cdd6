package app.tasks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The activity that the lifecycle adapters and StateSaver of kind 0 serve: its view models are
 * cleared once it is destroyed for good, and its pending activity results are saved with it.
 */
public abstract class FiveStringParcel extends ComponentActivity {

  /** On destroy, unless the activity is only being recreated, clears its view models. */
  public static void onLifecycleEvent(FiveStringParcel activity, LifecycleOwner owner, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
      activity.getViewModelStore().clear();
    }
  }

  /** The activity result registry's state, to be restored with the activity. */
  public static Bundle saveState(FiveStringParcel activity) {
    Bundle outState = new Bundle();
    activity.getActivityResultRegistry().onSaveInstanceState(outState);
    return outState;
  }
}
