// Stand-in for the Firebase Sessions registrar (not on the class path): its two components hand
// out the session holder and the id of the session it runs.
package com.google.firebase.sessions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class FirebaseSessionsRegistrar implements ComponentRegistrar {

    /** The session holder: one session id per app, made when the holder is built. */
    public static final class Sessions {
        public final FirebaseApp app;
        public final String sessionId = UUID.randomUUID().toString();

        Sessions(FirebaseApp app) {
            this.app = app;
        }
    }

    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(Sessions.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(container -> new Sessions(container.get(FirebaseApp.class)))
                        .build(),
                Component.builder(String.class)
                        .add(Dependency.required(Sessions.class))
                        .factory(container -> container.get(Sessions.class).sessionId)
                        .build());
    }
}
