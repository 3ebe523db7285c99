/*
 * Produces the DataStore holding SelfTradeFeatureAvailabilityDataStoreModel by passing the
 * Application and its serializer to the module. A component builds the factory once through
 * create(). Each get() takes values from both providers and calls the module again. This class
 * therefore holds no DataStore of its own, and whether one instance is shared depends on how the
 * component scopes the binding. The static provideSelfTradeFeatureAvailabilityDataStore takes
 * values that are already resolved.
 */
package com.pelvonex.featuresenabled.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for FeaturesEnabledDataStoreModule.provideSelfTradeFeatureAvailabilityDataStore, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeaturesEnabledDataStoreModule_ProvideSelfTradeFeatureAvailabilityDataStoreFactory implements Factory<androidx.datastore.core.DataStore<com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel>> {
  private final FeaturesEnabledDataStoreModule module;

  // The context comes from an Application provider rather than an Activity, so this factory holds
  // no screen's context.
  private final javax.inject.Provider<android.app.Application> arg0Provider;

  // The serializer is taken afresh from its provider on each get(), as the Application is.
  private final javax.inject.Provider<com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilitySerializer> arg1Provider;

  public FeaturesEnabledDataStoreModule_ProvideSelfTradeFeatureAvailabilityDataStoreFactory(FeaturesEnabledDataStoreModule module, javax.inject.Provider<android.app.Application> arg0Provider, javax.inject.Provider<com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilitySerializer> arg1Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public androidx.datastore.core.DataStore<com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel> get() {
    // Both providers are read in argument order before the module method runs.
    return provideSelfTradeFeatureAvailabilityDataStore(module, arg0Provider.get(), arg1Provider.get());
  }

  public static FeaturesEnabledDataStoreModule_ProvideSelfTradeFeatureAvailabilityDataStoreFactory create(FeaturesEnabledDataStoreModule module, javax.inject.Provider<android.app.Application> arg0Provider, javax.inject.Provider<com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilitySerializer> arg1Provider) {
    return new FeaturesEnabledDataStoreModule_ProvideSelfTradeFeatureAvailabilityDataStoreFactory(module, arg0Provider, arg1Provider);
  }

  public static androidx.datastore.core.DataStore<com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel> provideSelfTradeFeatureAvailabilityDataStore(FeaturesEnabledDataStoreModule instance, android.app.Application arg0, com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilitySerializer arg1) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfTradeFeatureAvailabilityDataStore(arg0, arg1));
  }
}
