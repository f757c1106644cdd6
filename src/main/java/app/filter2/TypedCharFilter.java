/*
 * Character filter whose integer kind picks both the test in matches and the case mapping in map,
 * so one instance checks and normalizes a character together.
 */
package app.filter2;

import text.CharSearch;

public final class TypedCharFilter extends CharFilter {

    public final int kind;

    public TypedCharFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return Character.isLetterOrDigit(c);
            case 1:
                return Character.isDigit(c);
            case 2:
                // Non-letter-or-digit characters are rejected before the lookup, and the character
                // is uppercased so lowercase letters are searched in the uppercase string.
                if (!Character.isLetterOrDigit(c)) {
                    return false;
                }
                return CharSearch.indexOf("0123456789ABCDEF", Character.toUpperCase(c), 0, 6) != -1;
            case 3:
                return Character.isLetter(c);
            case 4:
                return Character.isLowerCase(c);
            // Kind 5 and any unlisted kind test for uppercase.
            default:
                return Character.isUpperCase(c);
        }
    }

    @Override
    public char map(char c) {
        switch (this.kind) {
            case 2:
                return Character.toUpperCase(c);
            case 4:
                return Character.toLowerCase(c);
            case 5:
                return Character.toUpperCase(c);
            // Kinds 0, 1, 3 and unlisted kinds leave the character unchanged.
            default:
                return c;
        }
    }
}
