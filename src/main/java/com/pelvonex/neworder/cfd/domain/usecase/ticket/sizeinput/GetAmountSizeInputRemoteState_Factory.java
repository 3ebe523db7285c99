/*
 * Builds GetAmountSizeInputRemoteState from an input validator, typed by the
 * IValidateInputValueByConfig interface, and an IStringFormatter. get() resolves both providers
 * and passes them to newInstance.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput;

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
public final class GetAmountSizeInputRemoteState_Factory implements Factory<GetAmountSizeInputRemoteState> {
  private final Provider<IValidateInputValueByConfig> configProvider;

  private final Provider<IStringFormatter> formatterProvider;

  /**
   * Keeps only the providers; neither is called here, so construction costs nothing until get().
   */
  public GetAmountSizeInputRemoteState_Factory(Provider<IValidateInputValueByConfig> configProvider, Provider<IStringFormatter> formatterProvider) {
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetAmountSizeInputRemoteState get() {
    // Each call asks both providers again, so whether the validator or formatter is shared is up
    // to their scope.
    return newInstance(configProvider.get(), formatterProvider.get());
  }

  /**
   * The order config then formatter mirrors the constructor and must stay in step with it.
   */
  public static GetAmountSizeInputRemoteState newInstance(IValidateInputValueByConfig config,
      IStringFormatter formatter) {
    return new GetAmountSizeInputRemoteState(config, formatter);
  }
}
