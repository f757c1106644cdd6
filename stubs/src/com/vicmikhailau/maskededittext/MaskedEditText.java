// Stand-in for the masked-edit-text library's view: a plain edit field; the text is typed as is.
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
