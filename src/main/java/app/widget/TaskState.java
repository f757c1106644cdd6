/*
 * Holds a cached value, a default value and a listeners object. The registry constructor seeds the
 * cache with a DefaultValue and the default with a TabIndicatorHelper. It gives an empty list for
 * listeners, then registers a HolderCallback bound to this instance.
 */
package app.widget;

import java.util.ArrayList;

import app.defaults.DefaultValue;

import app.measurement.TabIndicatorHelper;

import app.registry.ListenerRegistry;

import app.resolver.Resolver;

public final class TaskState {
   public volatile Object defaultValue;
   public volatile Object cachedValue;
   public final Object listeners;

   public TaskState(ListenerRegistry registry) {
      DefaultValue initial = new DefaultValue();
      TabIndicatorHelper helper = new TabIndicatorHelper(11);
      this.cachedValue = initial;
      this.listeners = new ArrayList();
      this.defaultValue = helper;
      HolderCallback callback = new HolderCallback(this);
      // Registration comes last, after every field has been assigned, so the callback never sees a
      // partly set instance.
      registry.register(callback);
   }

   public TaskState(Resolver resolver) {
      // This constructor stores the resolver as listeners and leaves both volatile values null.
      this.listeners = resolver;
   }
}
