package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by their string value.
 */
public final class ScopeComparator implements Comparator {

    public static final ScopeComparator BY_SCOPE_URI = new ScopeComparator(0);
    public final int kind;

    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Both branches compare the same way, so every kind value orders by scope URI.
        switch (kind) {
            case 0:
                // Casting throws ClassCastException if either argument is not a Scope.
                Scope scope = (Scope) lhs;
                Scope scope1 = (Scope) rhs;
                return scope.getScopeUri().compareTo(scope1.getScopeUri());
            default:
                scope = (Scope) lhs;
                scope1 = (Scope) rhs;
                return scope.getScopeUri().compareTo(scope1.getScopeUri());
        }
    }
}
