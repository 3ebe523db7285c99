package com.pelvonex.trading.legacy.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for LegacyTradingEventBusModule.provideConsentEventBus, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LegacyTradingEventBusModule_ProvideConsentEventBusFactory implements Factory<com.pelvonex.utils.store.Store<java.lang.Object>> {
  private final LegacyTradingEventBusModule module;

  public LegacyTradingEventBusModule_ProvideConsentEventBusFactory(LegacyTradingEventBusModule module) {
    this.module = module;
  }

  @Override
  public com.pelvonex.utils.store.Store<java.lang.Object> get() {
    return provideConsentEventBus(module);
  }

  public static LegacyTradingEventBusModule_ProvideConsentEventBusFactory create(LegacyTradingEventBusModule module) {
    return new LegacyTradingEventBusModule_ProvideConsentEventBusFactory(module);
  }

  public static com.pelvonex.utils.store.Store<java.lang.Object> provideConsentEventBus(LegacyTradingEventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentEventBus());
  }
}
