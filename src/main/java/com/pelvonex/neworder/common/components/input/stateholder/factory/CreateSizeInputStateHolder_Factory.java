/*
 * Supplies CreateSizeInputStateHolder objects built from a ValidateInputValueByConfig and a
 * SizeInputStateHolder.Factory. Every get() pulls fresh values from both providers and calls the
 * constructor through newInstance, so this class keeps no instance between calls.
 */
package com.pelvonex.neworder.common.components.input.stateholder.factory;

import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder;
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSizeInputStateHolder_Factory implements Factory<CreateSizeInputStateHolder> {
  /**
   * Supplies the ValidateInputValueByConfig that newInstance passes as the first constructor
   * argument.
   */
  private final Provider<ValidateInputValueByConfig> configProvider;

  private final Provider<SizeInputStateHolder.Factory> factoryProvider;

  public CreateSizeInputStateHolder_Factory(
      Provider<ValidateInputValueByConfig> configProvider,
      Provider<SizeInputStateHolder.Factory> factoryProvider) {
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CreateSizeInputStateHolder get() {
    return newInstance(configProvider.get(), factoryProvider.get());
  }

  public static CreateSizeInputStateHolder newInstance(ValidateInputValueByConfig config,
      SizeInputStateHolder.Factory factory) {
    return new CreateSizeInputStateHolder(config, factory);
  }
}
