/*
 * Shared singleton that reads the second integer from AppConfig on each call.
 */
package app.provider;

import config.AppConfig;

public final class SecondIntSource {

    public static final SecondIntSource INSTANCE = new SecondIntSource();

    public int getValue() {
        return AppConfig.getSecondInt();
    }
}
