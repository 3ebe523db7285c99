/*
 * Wraps ViewModelModule.provideCaptureTexts. get() fetches StringResources from a raw provider and
 * casts it, and the static provide passes it to the module, throwing NullPointerException if the
 * module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CaptureTexts that ViewModelModule.provideCaptureTexts builds. Each get() calls the
 * module again.
 */
public final class CaptureTextsFactory implements Factory<CaptureTexts> {
  private final ViewModelModule module;

  /**
   * Raw type: a provider that yields anything but StringResources is caught only by the cast in
   * get(), as a ClassCastException.
   */
  private final Provider stringResourcesProvider;

  public CaptureTextsFactory(ViewModelModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public CaptureTexts get() {
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static CaptureTextsFactory create(ViewModelModule module,
      Provider stringResourcesProvider) {
    return new CaptureTextsFactory(module, stringResourcesProvider);
  }

  public static CaptureTexts provide(ViewModelModule instance, StringResources stringResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptureTexts(stringResources));
  }
}
