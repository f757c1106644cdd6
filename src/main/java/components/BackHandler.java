package components;

import androidx.activity.OnBackPressedCallback;

/** Back-press action handed to a {@link app.tasks.BackPressedCallback} of kind 0. */
public interface BackHandler {
  void invoke(OnBackPressedCallback callback);
}
