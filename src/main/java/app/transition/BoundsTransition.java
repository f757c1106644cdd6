/*
 * A final class that adds no members, inheriting everything from PermissionUtils.
 */
package app.transition;

import permissions.PermissionUtils;

public final class BoundsTransition extends PermissionUtils {}
