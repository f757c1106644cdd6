/*
 * Holds the views of a settings screen: twelve row layouts, one switch, a status text and an
 * included toolbar, each stored once by the constructor. The class keeps no dirty flags and no
 * binding logic; it only stores references.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public abstract class SettingsBinding extends BindingBase {

    public final LinearLayout rowAccount;

    public final LinearLayout rowNotifications;

    public final LinearLayout rowPrivacy;

    public final LinearLayout rowLanguage;

    public final LinearLayout rowAbout;

    public final LinearLayout rowHelp;

    public final LinearLayout rowLogout;

    public final LinearLayout rowDelete;

    public final LinearLayout rowSupport;

    public final LinearLayout rowFeedback;

    public final LinearLayout rowTheme;

    public final LinearLayout rowVersion;

    /**
     * The only SwitchCompat here; this class does not tie it to any particular row.
     */
    public final SwitchCompat toggle;

    public final TextView status;

    public final ToolbarBinding2 toolbar;

    /**
     * The row parameters arrive in the order the fields are declared, from account through
     * version, so callers must pass them in that order. All twelve share one type, so a mix-up
     * would still compile.
     */
    public SettingsBinding(BindingComponent bindingComponent, View root, LinearLayout rowAccount,
                              LinearLayout rowNotifications, LinearLayout rowPrivacy, LinearLayout rowLanguage,
                              LinearLayout rowAbout, LinearLayout rowHelp, LinearLayout rowLogout,
                              LinearLayout rowDelete, LinearLayout rowSupport, LinearLayout rowFeedback,
                              LinearLayout rowTheme, LinearLayout rowVersion, SwitchCompat toggle, TextView status,
                              ToolbarBinding2 toolbar) {
        super(1, root, bindingComponent);
        this.rowAccount = rowAccount;
        this.rowNotifications = rowNotifications;
        this.rowPrivacy = rowPrivacy;
        this.rowLanguage = rowLanguage;
        this.rowAbout = rowAbout;
        this.rowHelp = rowHelp;
        this.rowLogout = rowLogout;
        this.rowDelete = rowDelete;
        this.rowSupport = rowSupport;
        this.rowFeedback = rowFeedback;
        this.rowTheme = rowTheme;
        this.rowVersion = rowVersion;
        this.toggle = toggle;
        this.status = status;
        this.toolbar = toolbar;
    }
}
