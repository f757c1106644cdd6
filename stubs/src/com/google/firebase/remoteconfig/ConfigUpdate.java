// Stand-in for Firebase Remote Config's update event (not served by Maven Central): the keys whose
// active values changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public class ConfigUpdate {

    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
