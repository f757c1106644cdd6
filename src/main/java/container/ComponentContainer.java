package container;

import components.Qualified;

/**
 * The components of the app, looked up by type or by qualified type.
 */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {

    Object get(Qualified qualified);

    default Object getQualified(Qualified qualified) {
        return get(qualified);
    }
}
