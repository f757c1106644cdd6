package binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.OnboardingBinding;

import com.elnevio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's layout inflates through the app's own mapper into the binding that holds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflaterTest {

    @Test
    public void getStartedLayoutBindsItsViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        OnboardingBinding binding = BindingInflater.setContentView(activity, R.layout.activity_get_started);

        assertSame(binding.scrollView, binding.getRoot());
        assertNotNull(binding.phoneNumberButton);
        assertNotNull(binding.skipButton);
        assertNotNull(binding.termsConditionText);
        assertSame(binding, BindingBase.getBinding(binding.getRoot()));
    }
}
