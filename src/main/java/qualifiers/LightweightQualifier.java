package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies an executor component. Runs on the lightweight executor: short, non-blocking work.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightQualifier {
}
