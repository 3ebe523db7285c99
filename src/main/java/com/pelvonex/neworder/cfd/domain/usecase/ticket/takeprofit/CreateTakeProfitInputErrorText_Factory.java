/*
 * Supplies CreateTakeProfitInputErrorText objects, wiring in a ValidateInputValueByConfig and an
 * IStringFormatter. The constructor stores one provider for each dependency. get() pulls a value
 * from both and passes them to the static newInstance(), which does the construction and can also
 * be called directly when both dependencies are already at hand.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateTakeProfitInputErrorText_Factory implements Factory<CreateTakeProfitInputErrorText> {
  private final Provider<ValidateInputValueByConfig> configProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public CreateTakeProfitInputErrorText_Factory(Provider<ValidateInputValueByConfig> configProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CreateTakeProfitInputErrorText get() {
    // Both providers are read on each call, config first and then formatter, so a new error-text
    // object is built every time from whatever each provider returns then.
    return newInstance(configProvider.get(), formatterProvider.get());
  }

  public static CreateTakeProfitInputErrorText newInstance(ValidateInputValueByConfig config,
      IStringFormatter formatter) {
    return new CreateTakeProfitInputErrorText(config, formatter);
  }
}
