/*
 * Empty abstract base type; DynamicLinksApi extends it without adding members.
 */
package app.base;

public abstract class BaseClient {
}
