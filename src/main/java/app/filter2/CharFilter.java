/*
 * Abstract character test; by default not negated, and characters map unchanged.
 */
package app.filter2;

public abstract class CharFilter {

    public abstract boolean matches(char c);

    public boolean isNegated() {
        return false;
    }

    public char map(char c) {
        return c;
    }
}
