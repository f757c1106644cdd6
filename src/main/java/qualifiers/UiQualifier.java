package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies an executor component. Runs on the main thread.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UiQualifier {
}
