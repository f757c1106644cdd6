/*
 * A clickable span that switches a post description between its collapsed and expanded forms. On
 * click it shows the span's text with mentions highlighted, sets the activity's expanded flag
 * (false for kind 0, true otherwise), and then passes fullText to setExpandableText.
 */
package app.ui.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.comments.CommentsActivity;

public final class ReadMoreSpan extends ClickableSpan {
    /**
     * 0 collapses the description when clicked; every other value expands it.
     */
    public final int kind;

    public final CommentsActivity activity;
    public final TextView textView;
    public final Post2 post;
    /**
     * Shown at once with mentions highlighted, before setExpandableText runs.
     */
    public final String text;
    /**
     * Text handed to setExpandableText after the expanded flag changes.
     */
    public final String fullText;

    public ReadMoreSpan(CommentsActivity commentsActivity, TextView textView, Post2 post, String str, String str2, int i) {
        this.kind = i;
        this.activity = commentsActivity;
        this.textView = textView;
        this.post = post;
        this.text = str;
        this.fullText = str2;
    }

    @Override
    public final void onClick(View view) {
        String str = this.fullText;
        TextView textView = this.textView;
        CommentsActivity commentsActivity = this.activity;
        String str2 = this.text;
        Post2 post2 = this.post;
        switch (this.kind) {
            case 0:
                int i = CommentsActivity.DEFAULT_FLAGS;
                // The flag is set after the highlighted text is shown and before setExpandableText
                // is called, so that call runs with the new state.
                CommentsActivity.setClickableText(textView, commentsActivity.highlightMentions(post2, str2));
                commentsActivity.expanded = false;
                commentsActivity.setExpandableText(post2, textView, str);
                return;
            default:
                int i2 = CommentsActivity.DEFAULT_FLAGS;
                CommentsActivity.setClickableText(textView, commentsActivity.highlightMentions(post2, str2));
                commentsActivity.expanded = true;
                commentsActivity.setExpandableText(post2, textView, str);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                super.updateDrawState(textPaint);
                // Both kinds keep the default link style but without an underline.
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
