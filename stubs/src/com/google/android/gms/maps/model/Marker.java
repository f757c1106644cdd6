// Stand-in for Play services maps' Marker (the maps library is not served): one marker on a map,
// with the tag its owner gives it.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onChange;
    private final java.util.function.Consumer<Marker> onRemove;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object tag;

    /** Made by the map; onChange redraws it, onRemove takes the marker off it. */
    public Marker(MarkerOptions options, Runnable onChange, java.util.function.Consumer<Marker> onRemove) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
