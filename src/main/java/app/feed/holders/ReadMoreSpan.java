/*
 * Serves as the clickable read-more or read-less label inside a post description. A tap sets the
 * holder's expanded flag from mode and rebuilds the text, and setExpandableText then attaches a
 * new span of the opposite kind.
 */
package app.feed.holders;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class ReadMoreSpan extends ClickableSpan {

    // 0 collapses the text on click, any other value expands it
    public final int mode;
    public final PostViewHolder holder;
    public final TextView textView;
    public final String text;
    public final String alternateText;

    public ReadMoreSpan(PostViewHolder holder, TextView textView, String text, String alternateText, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.textView = textView;
        this.text = text;
        this.alternateText = alternateText;
    }

    @Override
    public final void onClick(View p1) {
        // The flag must be set before setExpandableText runs, because it chooses the form to build
        // from that flag.
        this.holder.expanded = mode != 0;
        PostViewHolder.setLinkedText(this.textView, this.holder.linkifyMentions(this.text));
        // This rebuild replaces the text set on the line above. alternateText is the plain
        // description it starts from.
        this.holder.setExpandableText(this.textView, alternateText);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the color from the parent span and drops the underline.
        ds.setUnderlineText(false);
    }
}
