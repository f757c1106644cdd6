package maps;

/** Holds one object for the code that is handed the wrapper. */
public class GoogleMapWrapper {
    public final Object controller;

    public GoogleMapWrapper(Object controller) {
        this.controller = controller;
    }
}
