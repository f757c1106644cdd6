package booking

import android.view.View
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity

/** Click listener for a screen's dialog buttons; kind 3 closes the schedule's trainers dialog. */
class DialogClickListener(@JvmField val owner: Any?, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> (owner as AcademyScheduleActivity).trainersDialog.dismiss()
        }
    }
}
