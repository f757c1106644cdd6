/*
 * Formats raw input against a mask of character filters and exposes the result as a CharSequence.
 * The init block keeps the raw characters except where a negated filter already matches them.
 * toString builds the displayed text fresh, and length, get and subSequence each call it again.
 */
package app.filter2

import app.filter2.Mask

class MaskedText(mask: Mask, rawString: String) : CharSequence {
    private val matcher: Mask = mask
    private val maskedText: String
    private val rawString: String

    init {
        this.rawString = rawString

        // Keep the raw characters, skipping those that a fixed mask symbol already supplies.
        val stringBuilder = StringBuilder()

        var max = matcher.mMask.size
        if (max > this.rawString.length) max = this.rawString.length
        var i2 = 0
        while (i2 < max) {
            var ichar = this.rawString[i2]
            try {
                if (!(matcher.mMask[i2].isNegated && matcher.mMask[i2].matches(ichar))) {
                    stringBuilder.append(ichar)
                }
            } catch (ignore: IndexOutOfBoundsException) {
                stringBuilder.append(ichar)
            }

            i2++
        }
        maskedText = stringBuilder.toString()

    }

    override fun toString(): String {
        var idx = 0
        var index = 0
        val sb = StringBuilder()
        // Raw text and mask advance together: a match emits the mapped char, a non-negated miss
        // drops the raw char, and a negated miss inserts the filter's char without consuming
        // input. With FixedSymbol filters [null, '-', null] and raw "12", the output is "1-2".
        while (idx < rawString.length && index < matcher.mMask.size) {
            val f = matcher.mMask[index]
            val ichar = rawString[idx]
            if (f.matches(ichar)) {
                sb.append(f.map(ichar))
                idx++
            } else if (!f.isNegated) {
                idx++
                continue
            } else {
                sb.append(f.map(ichar))
            }
            index++
        }
        return sb.toString()
    }

    override val length: Int
        get() = this.toString().length

    override fun get(index: Int): Char {
        return this.toString()[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return this.toString().subSequence(startIndex, endIndex)
    }
}
