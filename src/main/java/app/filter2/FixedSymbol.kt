/*
 * A character filter that accepts anything when fixedChar is null, and otherwise accepts and emits
 * only that character.
 */
package app.filter2

class FixedSymbol : CharFilter() {
    var fixedChar: Char? = null
    override fun isNegated(): Boolean =
        fixedChar != null

    override fun matches(c: Char): Boolean {
        return fixedChar == null || fixedChar == c
    }

    override fun map(c: Char): Char {
        return if (fixedChar == null) c else fixedChar.let { it!! }
    }
}
