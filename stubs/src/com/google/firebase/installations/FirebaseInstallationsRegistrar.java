// Stand-in for the Firebase Installations registrar (not on the class path): its one component
// hands out a per-app installation id, made once and kept for the life of the process.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {

    /** The service the component hands out. */
    public static final class Installations {
        public final FirebaseApp app;
        public final String id = UUID.randomUUID().toString();

        Installations(FirebaseApp app) {
            this.app = app;
        }
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(Installations.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new Installations(container.get(FirebaseApp.class)))
                .build());
    }
}
