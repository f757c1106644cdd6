package components;

import container.ComponentContainer;

/**
 * Builds one component from the others held by the container.
 */
public interface ComponentFactory {

    Object create(ComponentContainer container);
}
