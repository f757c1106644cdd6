/*
 * Builds one component from a ComponentContainer, with the kind chosen by the variant given at
 * construction. Variant 0 wires a HeartbeatController from container lookups, and the qualified
 * key selects its Executor. Every other variant hands the container and the qualified key to a
 * registrar's static method.
 */
package app.installer;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import container.ComponentContainer;

import components.ComponentFactory;
import components.Qualified;

import appconfig.AppConfig;

import dependency.Dependency;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int variant;
    public final Qualified qualified;

    public RegistrarComponentFactory(Qualified qualified, int i) {
        this.variant = i;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 0:
                // The container must hold a Context and an AppConfig, and the qualified key must
                // resolve to an Executor, or the cast fails. The set of registered
                // CompositeInstaller instances becomes the controller's tags.
                return new HeartbeatController((Context) componentContainer.get(Context.class), ((AppConfig) componentContainer.get(AppConfig.class)).getPersistenceKey(), componentContainer.setOf(CompositeInstaller.class), componentContainer.getProvider(Dependency.class), (Executor) componentContainer.getQualified(this.qualified));
            case 1:
                return RemoteConfigRegistrar.OooO00o(this.qualified, componentContainer);
            default:
                // Any variant other than 0 and 1 falls through to this branch.
                return FirebaseMessagingRegistrar.OooO00o(this.qualified, componentContainer);
        }
    }
}
