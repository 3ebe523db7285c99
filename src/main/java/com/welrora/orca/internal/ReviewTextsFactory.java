/*
 * Supplies ReviewTexts built from StringResources. Every get() fetches the resources from the raw
 * provider, casts them, and calls the static provide, which forwards to
 * ViewModelModule.provideReviewTexts.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ReviewTexts that ViewModelModule.provideReviewTexts builds. Each get() calls the
 * module again.
 */
public final class ReviewTextsFactory implements Factory<ReviewTexts> {
  private final ViewModelModule module;

  /**
   * The provider's value is cast to StringResources in get(); any other type throws
   * ClassCastException there.
   */
  private final Provider stringResourcesProvider;

  public ReviewTextsFactory(ViewModelModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ReviewTexts get() {
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static ReviewTextsFactory create(ViewModelModule module,
      Provider stringResourcesProvider) {
    return new ReviewTextsFactory(module, stringResourcesProvider);
  }

  public static ReviewTexts provide(ViewModelModule instance, StringResources stringResources) {
    // A null ReviewTexts from the module becomes a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewTexts(stringResources));
  }
}
