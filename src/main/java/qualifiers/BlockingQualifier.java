package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies an executor component. Runs on the blocking executor: disk or network work.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
