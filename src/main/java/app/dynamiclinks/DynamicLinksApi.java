/*
 * Final client type that extends BaseClient and declares no members.
 */
package app.dynamiclinks;

import app.base.BaseClient;

public final class DynamicLinksApi extends BaseClient {
}
