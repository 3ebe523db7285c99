/*
 * Builds PriceInputStateHolder objects from a PriceInputConfig that the caller passes to
 * create(config) and an interpolator factory that comes from an injected provider. It has no
 * no-argument get(), so callers reach it through create(config), usually via
 * PriceInputStateHolder_Factory_Impl.
 */
package com.pelvonex.neworder.common.components.input.stateholder;

import com.pelvonex.neworder.common.components.input.interpolator.PriceInputValueInterpolator;
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceInputStateHolder_Factory {
  private final Provider<PriceInputValueInterpolator.Factory> interpolatorFactoryProvider;

  public PriceInputStateHolder_Factory(
      Provider<PriceInputValueInterpolator.Factory> interpolatorFactoryProvider) {
    this.interpolatorFactoryProvider = interpolatorFactoryProvider;
  }

  /**
   * The provider is asked again on every call, so each holder gets whatever interpolator factory
   * the provider returns at that moment, together with the caller's config.
   */
  public PriceInputStateHolder create(PriceInputConfig config) {
    return newInstance(config, interpolatorFactoryProvider.get());
  }

  public static PriceInputStateHolder newInstance(PriceInputConfig config,
      PriceInputValueInterpolator.Factory interpolatorFactory) {
    return new PriceInputStateHolder(config, interpolatorFactory);
  }
}
