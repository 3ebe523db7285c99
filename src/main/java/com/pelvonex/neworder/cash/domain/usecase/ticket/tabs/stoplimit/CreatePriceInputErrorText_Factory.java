/*
 * Supplies CreatePriceInputErrorText objects through Dagger's Factory interface by combining an
 * input-validation config and a string formatter taken from two providers. The type it builds
 * pairs validation rules with localized formatting, and this class only handles the wiring between
 * them.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePriceInputErrorText_Factory implements Factory<CreatePriceInputErrorText> {
  private final Provider<IValidateInputValueByConfig> configProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public CreatePriceInputErrorText_Factory(Provider<IValidateInputValueByConfig> configProvider, Provider<IStringFormatter> formatterProvider) {
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CreatePriceInputErrorText get() {
    // Asks both providers on every call, so a fresh or shared config and formatter arrives
    // depending on their bindings.
    return newInstance(configProvider.get(), formatterProvider.get());
  }

  /**
   * Takes the two dependencies in the same order as the constructor: config first, then formatter.
   */
  public static CreatePriceInputErrorText newInstance(IValidateInputValueByConfig config,
      IStringFormatter formatter) {
    return new CreatePriceInputErrorText(config, formatter);
  }
}
