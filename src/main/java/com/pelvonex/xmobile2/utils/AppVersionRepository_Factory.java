/*
 * Builds AppVersionRepository objects from an IIsDebug and an ISafeAction. create keeps both
 * providers in a new factory. get draws one value from each provider, debug first, on every call,
 * and newInstance passes them to the constructor in that order.
 */
package com.pelvonex.xmobile2.utils;

import com.pelvonex.utils.buildConfig.IIsDebug;
import com.pelvonex.utils.coroutines.ISafeAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets the component either hand back a cached instance or make a new one. get
 * itself always constructs a new repository.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {
  private Provider<IIsDebug> debugProvider;

  private Provider<ISafeAction> actionProvider;

  public AppVersionRepository_Factory(Provider<IIsDebug> debugProvider,
      Provider<ISafeAction> actionProvider) {
    this.debugProvider = debugProvider;
    this.actionProvider = actionProvider;
  }

  public static AppVersionRepository_Factory create(Provider<IIsDebug> debugProvider,
      Provider<ISafeAction> actionProvider) {
    return new AppVersionRepository_Factory(debugProvider, actionProvider);
  }

  @Override
  public AppVersionRepository get() {
    return newInstance(debugProvider.get(), actionProvider.get());
  }

  public static AppVersionRepository newInstance(IIsDebug debug, ISafeAction action) {
    return new AppVersionRepository(debug, action);
  }
}
