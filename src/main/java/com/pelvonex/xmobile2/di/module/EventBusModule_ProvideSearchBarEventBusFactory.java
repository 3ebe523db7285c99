/*
 * Supplies the search-bar event bus, a Store of String, from EventBusModule. create() and the
 * constructor both bind one module; get() forwards it to the static provideSearchBarEventBus,
 * which calls the module and throws NullPointerException if that returns null.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventBusModule_ProvideSearchBarEventBusFactory implements Factory<Store<String>> {
  private EventBusModule module;

  public EventBusModule_ProvideSearchBarEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  public static EventBusModule_ProvideSearchBarEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvideSearchBarEventBusFactory(module);
  }

  /**
   * Returns raw Store, so this method does not enforce the String type argument of the implemented
   * Factory; the suppression silences that warning.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public Store get() {
    return provideSearchBarEventBus(module);
  }

  @SuppressWarnings("rawtypes")
  public static Store provideSearchBarEventBus(EventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBarEventBus());
  }
}
