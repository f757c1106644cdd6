/*
 * Reformats a masked EditText after each edit and repositions the cursor. beforeTextChanged saves
 * the cursor position. afterTextChanged formats the text with MaskedText, writes it back and
 * shifts the cursor by how much the length changed against lastValue, the previous formatted text.
 * The view is held through a WeakReference, so updates are skipped once it has been collected.
 */
package app.filter2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.dashboard.DispatchingCallback
import app.filter2.Mask
import com.vicmikhailau.maskededittext.MaskedEditText
import java.lang.ref.WeakReference

class MaskTextWatcher(maskedFormatter: DispatchingCallback<*>, text: MaskedEditText) : TextWatcher {
    private val editTextRef: WeakReference<EditText> = WeakReference(text)
    private val maskedFormatter: DispatchingCallback<*>
    private var lastValue = ""
    private var selectionStart = 0

    init {
        this.maskedFormatter = maskedFormatter
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val et = editTextRef.get()
        if (et != null) {
            selectionStart = et.selectionStart
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //noop
    }

    override fun afterTextChanged(s: Editable?) {

        if (s == null) {
            return
        }

        var raw: String = s.toString()
        val api = maskedFormatter.target as Mask?
        val maxMaskSize: Int = api?.let {
            api.mMask.size
        } ?: 0

        // Growth beyond the mask length is rejected: with mask size 5, an old length of 5 and a
        // new length of 6, the old text is kept.
        if (raw.length > lastValue.length && maxMaskSize < raw.length) {
            raw = lastValue
        }

        val round = (maskedFormatter.target as Mask?)?.let {
            MaskedText(it, raw)
        }

        if (round != null) {
            val editText = editTextRef.get()
            if (editText != null) {
                val delta: Int = round.length - lastValue.length
                // The listener is removed while writing so that setText does not call
                // afterTextChanged again recursively.
                editText.removeTextChangedListener(this)
                editText.setText(round)
                editText.addTextChangedListener(this)

                var location = selectionStart
                // Growth moves the cursor ahead by the added count: cursor 2, old length 2 and new
                // length 4 give 4.
                if (delta > 0) {
                    location += delta
                } else if (delta >= 0) {
                    val currentApi = maskedFormatter.target as Mask?
                    val maskSize: Int = currentApi?.mMask?.size ?: 0
                    if (location > maskSize) {
                        location = maskSize
                    }
                    if (1 >= location) {
                        location = 1
                    }
                    if (currentApi != null) {
                        val negated: Boolean =
                            currentApi.mMask[location - 1]?.isNegated ?: false
                        if (negated) {
                            location--
                        }
                    }
                } else {
                    // Shrinking text moves the cursor back one.
                    location--
                }
                if (location > round.length) {
                    location = round.length
                }
                editText.setSelection(if (location > 0) location else 0)
            }
            lastValue = round.toString()
        }
    }
}
