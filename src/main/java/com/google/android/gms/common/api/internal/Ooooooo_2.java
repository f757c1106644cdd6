/*
 * Empty abstract class with no members, usable only as a base type.
 */
package com.google.android.gms.common.api.internal;

public abstract class Ooooooo_2 {
}
