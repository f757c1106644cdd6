/*
 * Holds the views of a session summary: an enroll button, a container and six text views for the
 * name, the date label and value, the sessions label and value, and the duration. A subclass such
 * as SessionEnrollBinding supplies them once through the constructor, and the fields are final.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;


/**
 * Base layout containing session details.
 */
public abstract class SessionBaseBinding extends BindingBase {

    public final MaterialButton enrollButton;
    public final LinearLayout container;
    public final TextView name;
    public final TextView date;
    public final TextView dateValue;
    public final TextView sessions;
    public final TextView sessionsValue;
    public final TextView duration;

    /**
     * The six TextView parameters all share one type, so only their order decides which field each
     * one fills; for example, swapping date and dateValue compiles but fills the wrong fields.
     */
    public SessionBaseBinding(BindingComponent bindingComponent, View root,
                              MaterialButton enrollButton, LinearLayout container,
                              TextView name, TextView date,
                              TextView dateValue, TextView sessions,
                              TextView sessionsValue, TextView duration) {
        super(0, root, bindingComponent);
        this.enrollButton = enrollButton;
        this.container = container;
        this.name = name;
        this.date = date;
        this.dateValue = dateValue;
        this.sessions = sessions;
        this.sessionsValue = sessionsValue;
        this.duration = duration;
    }
}
