/*
 * Holds a single shared array of one integer resource identifier.
 */
package app.filter2;

public abstract class FilterResources {

    public static final int[] RESOURCE_IDS = {2130969414};
}
