package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.elnevio.android.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllLayoutsScratchTest {
    @Test
    public void all() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int ok = 0, none = 0, bad = 0;
        StringBuilder sb = new StringBuilder();
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            try {
                BindingBase b = BindingInflater.inflate(id, LayoutInflater.from(activity), new FrameLayout(activity));
                if (b == null) none++; else ok++;
            } catch (Throwable t) {
                bad++;
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                sb.append("FAIL ").append(f.getName()).append(": ").append(t).append(" | root cause: ").append(c).append('\n');
            }
        }
        System.out.println("SCRATCH ok=" + ok + " none=" + none + " bad=" + bad + "\n" + sb);
    }
}
