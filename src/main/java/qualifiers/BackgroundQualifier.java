package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies an executor component. Runs on the background executor: CPU-bound work.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
