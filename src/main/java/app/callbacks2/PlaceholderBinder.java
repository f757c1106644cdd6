/*
 * Declares a Binder subclass that adds no members, so it behaves as a plain Binder.
 */
package app.callbacks2;

import android.os.Binder;

public final class PlaceholderBinder extends Binder
{
}
