/*
 * Watches text fields and reacts by mode: modes 0 to 2 rewrite the message field in one of three
 * post screens, mode 3 restyles a field and moves focus, and any other mode debounces a venue
 * search. previousText is shared state whose meaning depends on mode: the trimmed text snapshot
 * taken in beforeTextChanged for modes 0 to 2, the field to focus for mode 3 and the search
 * presenter otherwise. target is likewise the screen, the watched field or the result adapter.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.elnevio.android.R
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2
import com.elnevio.android.ui.activities.createPost.SharePostActivity
import app.adapters.VenueSectionAdapter
import app.base2.BaseActivity
import app.dispatch.DeferredTask
import app.search.SearchPresenter
import java.util.concurrent.TimeUnit

class InputWatcher(val mode: Int,
                   var previousText: Any?,
                   val target: Any) : TextWatcher {

    /**
     * Starts with an empty previous text and the given activity as target.
     */
    constructor(base: BaseActivity, mode: Int) : this(mode,"", base)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after : Int) {
        when(mode) {
            // The snapshot is taken before each edit so that onTextChanged can strip the old
            // content out of the new text.
            0 -> previousText = s.toString().trim()
            1 -> previousText = s.toString().trim()
            2 -> previousText = s.toString().trim()
        }
    }

    override fun onTextChanged(text: CharSequence, min: Int, before: Int, count: Int) {
        when(mode) {
            0 -> {
                var taggedText = text.toString().trim()
                // True when the trimmed text consists only of ASCII letters, digits, the listed
                // punctuation and whitespace; the field is then cleared while this watcher is
                // still attached, before the rewrite below.
                val isEmoji  = taggedText.matches("[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`'\" \\t\\r\\n\\f-]+".toRegex())
                val messageInput = target as CreateFreeActivity
                if (isEmoji) messageInput.binding.messageInput.setText("")
                // E.g. with "ab" before and "abc" after, the replace leaves only "c"; with an
                // empty snapshot the full trimmed text is kept.
                if (!(previousText as String).isEmpty()) taggedText = taggedText.replace(previousText as String, "")
                // The watcher is detached around setText so that the rewrite does not call
                // onTextChanged again, and the cursor is put at the end of the new text.
                messageInput.binding.messageInput.removeTextChangedListener(this)
                messageInput.binding.messageInput.setText(taggedText)
                messageInput.binding.messageInput.setSelection(taggedText.length)
                messageInput.binding.messageInput.addTextChangedListener(this)
            }
            // Same steps as mode 0, for CreateFreeActivity2.
            1 -> {
                var taggedText = text.toString().trim()
                val isEmoji  = taggedText.matches("[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`'\" \\t\\r\\n\\f-]+".toRegex())
                val messageInput = target as CreateFreeActivity2
                if (isEmoji) messageInput.binding.messageInput.setText("")
                if (!(previousText as String).isEmpty()) taggedText = taggedText.replace(previousText as String, "")
                messageInput.binding.messageInput.removeTextChangedListener(this)
                messageInput.binding.messageInput.setText(taggedText)
                messageInput.binding.messageInput.setSelection(taggedText.length)
                messageInput.binding.messageInput.addTextChangedListener(this)
            }
            // Same steps again, for SharePostActivity.
            2 -> {
                var taggedText = text.toString().trim()
                val isEmoji  = taggedText.matches("[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`'\" \\t\\r\\n\\f-]+".toRegex())
                val messageInput = target as SharePostActivity
                if (isEmoji) messageInput.binding.messageInput.setText("")
                if (!(previousText as String).isEmpty()) taggedText = taggedText.replace(previousText as String, "")
                messageInput.binding.messageInput.removeTextChangedListener(this)
                messageInput.binding.messageInput.setText(taggedText)
                messageInput.binding.messageInput.setSelection(taggedText.length)
                messageInput.binding.messageInput.addTextChangedListener(this)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when(mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {
                val taggedText = s.toString()
                // Once the watched field has text, focus moves to the field held in previousText
                // if there is one; an empty field, or no field set, keeps focus on the watched
                // field.
                val firstName = taggedText.isEmpty()
                val lName = target as EditText
                val fName = previousText as EditText?
                if (!firstName && fName != null) fName.requestFocus()
                else lName.requestFocus()
                if(s.isNotEmpty()){
                    lName.setBackgroundResource(R.drawable.button_light_grey_primary_4)

                }else{
                    lName.setBackgroundResource(R.drawable.button_light_grey_grey_light_4)
                }
            }
            else -> {
                val searchValue = s.toString()
                val presenter = previousText as SearchPresenter
                // Cancels the pending search and clears queued handler work, then schedules a new
                // search 300 ms out, so typing c and then a within 300 ms runs only the search for
                // "ca".
                presenter.future?.cancel(true)
                presenter.handler.removeCallbacksAndMessages(null)
                val async = DeferredTask(
                    presenter,
                    searchValue,
                    target as VenueSectionAdapter,
                    2
                )
                presenter.future = presenter.scheduler.schedule(async,
                    300L,
                    TimeUnit.MILLISECONDS)
            }
        }
    }

    private fun notifyText(min: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun notifyAfter(min: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun notifyBefore(min: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun notifyChanged(min: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun checkEditable(editable: Editable?) {}
    private fun checkEditableAgain(editable: Editable?) {}
    private fun checkEditableFinal(editable: Editable?) {}
}
