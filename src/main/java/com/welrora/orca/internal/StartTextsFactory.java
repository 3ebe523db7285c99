/*
 * Binds the StartTexts built by ViewModelModule.provideStartTexts. get() takes a StringResources
 * from the raw provider, casts it, and hands it with the held module to the static provide, which
 * direct callers share.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StartTexts that ViewModelModule.provideStartTexts builds. Each get() calls the
 * module again.
 */
public final class StartTextsFactory implements Factory<StartTexts> {
  private final ViewModelModule module;

  private final Provider stringResourcesProvider;

  public StartTextsFactory(ViewModelModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public StartTexts get() {
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static StartTextsFactory create(ViewModelModule module, Provider stringResourcesProvider) {
    return new StartTextsFactory(module, stringResourcesProvider);
  }

  public static StartTexts provide(ViewModelModule instance, StringResources stringResources) {
    // Throws NullPointerException if the module returns null; the StringResources is passed on
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideStartTexts(stringResources));
  }
}
