/*
 * Builds GetVolumeSizeInputRemoteState from the same two dependencies the amount-state factory
 * takes: an IValidateInputValueByConfig validator and an IStringFormatter. get() resolves them and
 * forwards them to newInstance.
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
public final class GetVolumeSizeInputRemoteState_Factory implements Factory<GetVolumeSizeInputRemoteState> {
  private final Provider<IValidateInputValueByConfig> configProvider;

  private final Provider<IStringFormatter> formatterProvider;

  /**
   * Stores the providers only; no validator or formatter exists until get() is called.
   */
  public GetVolumeSizeInputRemoteState_Factory(Provider<IValidateInputValueByConfig> configProvider, Provider<IStringFormatter> formatterProvider) {
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetVolumeSizeInputRemoteState get() {
    // Looks up the validator first, then the formatter, once per call, so sharing between amount
    // and volume states depends on provider scope.
    return newInstance(configProvider.get(), formatterProvider.get());
  }

  /**
   * Static path matching the constructor's parameter order, for callers holding both dependencies.
   */
  public static GetVolumeSizeInputRemoteState newInstance(IValidateInputValueByConfig config,
      IStringFormatter formatter) {
    return new GetVolumeSizeInputRemoteState(config, formatter);
  }
}
