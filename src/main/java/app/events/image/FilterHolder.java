/*
 * Holds the heat map fragment refreshed after apply or reset.
 */
package app.events.image;

public final class FilterHolder {
    public final HeatMapFragment presenter;

    public FilterHolder(HeatMapFragment heatMapFragment) {
        this.presenter = heatMapFragment;
    }
}
