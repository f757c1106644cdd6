/*
 * Makes the read more and read less links of a ticket description clickable: a click sets the
 * owning dialog's expanded flag and has it rebuild the description from the raw text, drawn
 * without underline. Mode 0 collapses; any other mode expands.
 */
package tickets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ReadToggleSpan extends ClickableSpan {
    public final TicketDialogFragment owner;
    public final String text;
    public final int mode;

    public ReadToggleSpan(TicketDialogFragment owner, String text, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // The flag must be set before toggleDescription runs, since that method reads it to choose
        // the full or the cut text.
        switch (mode) {
            case 0:
                TicketDialogFragment owner0 = this.owner;
                owner0.readMoreExpanded = false;
                owner0.toggleDescription(this.text);
                break;
            default:
                TicketDialogFragment owner = this.owner;
                owner.readMoreExpanded = true;
                owner.toggleDescription(this.text);
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both modes drop the underline, so only the colour span added by the dialog marks the
        // link.
        switch(mode) {
            case 0:
                textPaint.setUnderlineText(false);
                break;
            default:
                textPaint.setUnderlineText(false);
                break;
        }
    }
}
