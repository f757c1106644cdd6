package booking

import android.view.View
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity

/**
 * Click listener for a screen's dialog buttons; kind 1 closes the academy screen's trainers dialog,
 * kind 3 the schedule's.
 */
class DialogClickListener(@JvmField val owner: Any?, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> (owner as app.venue.VenueAcademyFragment).trainersDialog.dismiss()
            3 -> (owner as AcademyScheduleActivity).trainersDialog.dismiss()
        }
    }
}
