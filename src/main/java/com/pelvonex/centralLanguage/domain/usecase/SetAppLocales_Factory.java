/*
 * Hands Dagger SetAppLocales objects built around a DispatcherProvider from the held Provider; get
 * resolves it on each call and delegates to newInstance.
 */
package com.pelvonex.centralLanguage.domain.usecase;

import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetAppLocales_Factory implements Factory<SetAppLocales> {
  // This javax.inject Provider wraps a DispatcherProvider, and get() calls get() on it to obtain
  // the DispatcherProvider that is passed on.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SetAppLocales_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetAppLocales get() {
    return newInstance(dispatcherProvider.get());
  }

  public static SetAppLocales newInstance(DispatcherProvider dispatcherProvider) {
    return new SetAppLocales(dispatcherProvider);
  }
}
