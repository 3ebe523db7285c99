/*
 * Hands out the navigation event bus, a Store of NavDirections, by calling
 * provideNavigationEventBus() on the module in its field and throwing if that returns null.
 */
package com.pelvonex.xmobile2.di.module;

import androidx.navigation.NavDirections;

import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() keeps nothing and calls the module again on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventBusModule_ProvideNavigationEventBusFactory implements Factory<Store<NavDirections>> {
  private EventBusModule module;

  @Override
  @SuppressWarnings("rawtypes")
  public Store get() {
    return provideNavigationEventBus(module);
  }

  @SuppressWarnings("rawtypes")
  public static Store provideNavigationEventBus(EventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationEventBus());
  }
}
