// Stand-in for the Firebase datatransport registrar (not on the class path): its one component
// starts the transport runtime and hands out a factory for the "cct" backend.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class TransportRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(TransportFactory.class)
                .add(Dependency.required(Context.class))
                .factory(container -> {
                    TransportRuntime.initialize(container.get(Context.class));
                    return TransportRuntime.getInstance().newFactory("cct");
                })
                .build());
    }
}
