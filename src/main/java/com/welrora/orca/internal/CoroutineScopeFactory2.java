package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the CoroutineScope that ActivityModule.createCoroutineScope builds. Each get() calls the
 * module again.
 */
public final class CoroutineScopeFactory2 implements Factory<CoroutineScope> {
  private final ActivityModule module;

  private final Provider viewModelStoreOwnerProvider;

  public CoroutineScopeFactory2(ActivityModule module, Provider viewModelStoreOwnerProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  @Override
  public CoroutineScope get() {
    return provide(this.module, (ViewModelStoreOwner) this.viewModelStoreOwnerProvider.get());
  }

  public static CoroutineScopeFactory2 create(ActivityModule module,
      Provider viewModelStoreOwnerProvider) {
    return new CoroutineScopeFactory2(module, viewModelStoreOwnerProvider);
  }

  public static CoroutineScope provide(ActivityModule instance,
      ViewModelStoreOwner viewModelStoreOwner) {
    return Preconditions.checkNotNullFromProvides(
        instance.createCoroutineScope(viewModelStoreOwner));
  }
}
