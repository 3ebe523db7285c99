/*
 * Supplies a CoroutineScope for injection. get() reads the ViewModelStoreOwner from its provider
 * and passes it, with the ActivityModule, to createCoroutineScope, and a null scope is rejected.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the session's CoroutineScope from ActivityModule and the activity's view model store. Nothing is cached here.
 */
public final class ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ActivityModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public ProvideCoroutineScopeFactory(ActivityModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  @Override
  public CoroutineScope get() {
    // The owner is fetched again on every call, so each get() yields whatever scope
    // createCoroutineScope makes for the current owner.
    return provideCoroutineScope(module, viewModelStoreOwnerProvider.get());
  }

  public static ProvideCoroutineScopeFactory create(ActivityModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    return new ProvideCoroutineScopeFactory(module, viewModelStoreOwnerProvider);
  }

  public static CoroutineScope provideCoroutineScope(ActivityModule instance, ViewModelStoreOwner viewModelStoreOwner) {
    // Throws NullPointerException instead of returning null when the module produces no scope.
    return Preconditions.checkNotNullFromProvides(instance.createCoroutineScope(viewModelStoreOwner));
  }
}
