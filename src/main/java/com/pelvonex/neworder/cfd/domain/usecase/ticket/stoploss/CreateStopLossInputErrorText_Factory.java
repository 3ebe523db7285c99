/*
 * Builds CreateStopLossInputErrorText from a validator and an IStringFormatter. Unlike the
 * size-input factories, it takes the concrete ValidateInputValueByConfig type rather than the
 * IValidateInputValueByConfig interface.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStopLossInputErrorText_Factory implements Factory<CreateStopLossInputErrorText> {
  /**
   * Typed by the concrete class, so whatever supplies this provider must give a
   * ValidateInputValueByConfig itself, not just another implementation of the interface.
   */
  private final Provider<ValidateInputValueByConfig> configProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public CreateStopLossInputErrorText_Factory(Provider<ValidateInputValueByConfig> configProvider, Provider<IStringFormatter> formatterProvider) {
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CreateStopLossInputErrorText get() {
    // Resolves the validator before the formatter on every call and passes both to newInstance.
    return newInstance(configProvider.get(), formatterProvider.get());
  }

  /**
   * Direct constructor call; the argument order config then formatter mirrors the constructor.
   */
  public static CreateStopLossInputErrorText newInstance(ValidateInputValueByConfig config,
      IStringFormatter formatter) {
    return new CreateStopLossInputErrorText(config, formatter);
  }
}
