/*
 * Keeps the runtime's parts side by side: four value sources, two modules and the shared settings.
 * All seven are set once by the constructor and read through public final fields.
 */
package app.runtime;

import app.common.SharedSettings;
import app.inject.ValueSource;

/**
 * The runtime's parts, built together from their sources, modules and settings.
 */
public final class RuntimeGraph {

    public final ValueSource first;
    public final ValueSource second;
    public final ValueSource third;
    public final ValueSource fourth;
    public final RuntimeModule fifth;
    public final RuntimeModule sixth;
    public final SharedSettings settings;

    /**
     * Each argument is stored as given, null included, in the same order as the fields.
     */
    public RuntimeGraph(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth,
            RuntimeModule fifth, RuntimeModule sixth, SharedSettings settings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.settings = settings;
    }
}
