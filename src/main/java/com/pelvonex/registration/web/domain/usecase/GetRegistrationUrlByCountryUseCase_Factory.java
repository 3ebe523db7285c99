/*
 * Builds GetRegistrationUrlByCountryUseCase for Dagger. get() takes one remote configuration use
 * case and one string formatter from the stored providers and passes them to newInstance, which
 * calls the constructor. The factory holds only the two providers and no other state.
 */
package com.pelvonex.registration.web.domain.usecase;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and get() itself constructs a new use
 * case on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRegistrationUrlByCountryUseCase_Factory implements Factory<GetRegistrationUrlByCountryUseCase> {
  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  public GetRegistrationUrlByCountryUseCase_Factory(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public GetRegistrationUrlByCountryUseCase get() {
    // Both providers are asked anew on each call, in constructor-argument order, so whether
    // instances are shared depends on what those providers return.
    return newInstance(remoteConfigurationUseCaseProvider.get(), stringFormatterProvider.get());
  }

  /**
   * Lets generated code construct the use case from dependencies it has already resolved, without
   * going through the providers.
   */
  public static GetRegistrationUrlByCountryUseCase newInstance(
      IRemoteConfigurationUseCase remoteConfigurationUseCase, IStringFormatter stringFormatter) {
    return new GetRegistrationUrlByCountryUseCase(remoteConfigurationUseCase, stringFormatter);
  }
}
