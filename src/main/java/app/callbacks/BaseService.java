/*
 * Abstract base for services that holds a shared flag constant of 0.
 */
package app.callbacks;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS = 0;
}
