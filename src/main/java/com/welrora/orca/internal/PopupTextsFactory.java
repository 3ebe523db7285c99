/*
 * Builds PopupTexts from the string resources its provider supplies. get() reads
 * stringResourcesProvider once per call and passes the value to the static provide, which calls
 * PopupModule.providePopupTexts and rejects a null result. With the module shown, each call wraps
 * the resources in a new PopupTexts.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PopupTexts that PopupModule.providePopupTexts builds. Each get() calls the module
 * again.
 */
public final class PopupTextsFactory implements Factory<PopupTexts> {
  private final PopupModule module;

  private final Provider stringResourcesProvider;

  public PopupTextsFactory(PopupModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public PopupTexts get() {
    // The provider is raw, so its value is cast to StringResources before the module sees it.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static PopupTextsFactory create(PopupModule module, Provider stringResourcesProvider) {
    return new PopupTextsFactory(module, stringResourcesProvider);
  }

  public static PopupTexts provide(PopupModule instance, StringResources stringResources) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupTexts(stringResources));
  }
}
