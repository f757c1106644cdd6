/*
 * Groups seven untyped public fields that callers set and read directly.
 */
package app.ui.drawable;

/**
 * Seven values kept together.
 */
public class ValueTuple {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
