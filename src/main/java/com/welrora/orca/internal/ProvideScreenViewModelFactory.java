/*
 * Supplies ScreenViewModel without any dependencies by calling
 * AccountModule.provideScreenViewModel on each get, with no caching. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideScreenViewModelFactory implements Factory<ScreenViewModel> {
  private final AccountModule module;

  public ProvideScreenViewModelFactory(AccountModule module) {
    this.module = module;
  }

  public static ScreenViewModel provideScreenViewModel(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenViewModel());
  }

  public static ProvideScreenViewModelFactory create(AccountModule module) {
    return new ProvideScreenViewModelFactory(module);
  }

  @Override
  public ScreenViewModel get() {
    return provideScreenViewModel(module);
  }
}
