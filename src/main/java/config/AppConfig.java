package config;

/**
 * A configured app instance that sign-in works for, known by its name and usable until it is
 * deleted.
 */
public class AppConfig {
    /** Two int settings of the app; FirstIntSource and SecondIntSource read them afresh on each call. */
    public static volatile int firstInt;
    public static volatile int secondInt;

    public final String name;
    public boolean deleted;

    public AppConfig(String name) {
        this.name = name;
    }

    /** Throws when the app has been deleted. */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }

    public static int getFirstInt() {
        return firstInt;
    }

    public static int getSecondInt() {
        return secondInt;
    }
}
