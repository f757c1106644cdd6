/*
 * Empty abstract base class with no members.
 */
package app.support.util;

public abstract class SupportBase {
}
