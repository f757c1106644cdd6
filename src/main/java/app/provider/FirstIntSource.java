/*
 * Shared singleton that reads the first integer from AppConfig on each call.
 */
package app.provider;

import config.AppConfig;

public final class FirstIntSource {

    public static final FirstIntSource INSTANCE = new FirstIntSource();

    public int getValue() {
        return AppConfig.getFirstInt();
    }
}
