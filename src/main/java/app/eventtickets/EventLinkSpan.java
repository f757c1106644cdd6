/*
 * Clickable "read more/less" link for EventDetailActivity. Mode 0 collapses the description and
 * any other mode expands it, and each then re-renders the text with the stored link text.
 */
package app.eventtickets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elnevio.android.ui.activities.events.EventDetailActivity;

public final class EventLinkSpan extends ClickableSpan {
   public final int mode;
   public final EventDetailActivity activity;
   public final String linkText;

   public EventLinkSpan(EventDetailActivity activity, String linkText, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.linkText = linkText;
   }

   @Override
   public final void onClick(View view) {
      EventDetailActivity detailActivity;
      switch(this.mode) {
         case 0:
            detailActivity = this.activity;
            detailActivity.descriptionExpanded = false;
            detailActivity.setReadMoreText(this.linkText);
            break;
         default:
            detailActivity = this.activity;
            detailActivity.descriptionExpanded = true;
            detailActivity.setReadMoreText(this.linkText);
      }

   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      // super is not called, so the paint keeps its current colour instead of the link colour, and
      // the underline is removed in every mode.
      switch(this.mode) {
         case 0:
            ds.setUnderlineText(false);
            break;
         default:
            ds.setUnderlineText(false);
      }

   }
}
