// Stand-in for the Firebase Dynamic Links registrar (not on the class path): link resolution is an
// outside service, so its one component hands out a plain holder bound to the FirebaseApp.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public final class FirebaseDynamicLinkRegistrar implements ComponentRegistrar {

    /** The service the component hands out: it only knows its app. */
    public static final class DynamicLinks {
        public final FirebaseApp app;

        DynamicLinks(FirebaseApp app) {
            this.app = app;
        }
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(DynamicLinks.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new DynamicLinks(container.get(FirebaseApp.class)))
                .build());
    }
}
