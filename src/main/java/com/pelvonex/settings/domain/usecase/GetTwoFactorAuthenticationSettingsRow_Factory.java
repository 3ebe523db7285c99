/*
 * Builds GetTwoFactorAuthenticationSettingsRow for Dagger from an IMfaStateUseCase, a string
 * formatter and a logger. get() resolves the three providers left to right and hands the values to
 * newInstance. newInstance is the one place here that calls the constructor.
 */
package com.pelvonex.settings.domain.usecase;

import com.pelvonex.authenticationCommon.IMfaStateUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;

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
    "KotlinInternalInJava"
})
public final class GetTwoFactorAuthenticationSettingsRow_Factory implements Factory<GetTwoFactorAuthenticationSettingsRow> {
  private Provider<IMfaStateUseCase> mfaStateUseCaseProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public GetTwoFactorAuthenticationSettingsRow get() {
    return newInstance(mfaStateUseCaseProvider.get(), formatterProvider.get(), loggerProvider.get());
  }

  // Static, so code outside the graph can build the row from hand-made dependencies without any
  // Provider. The argument order must stay the same as the constructor's.
  public static GetTwoFactorAuthenticationSettingsRow newInstance(IMfaStateUseCase mfaStateUseCase,
      IStringFormatter formatter, ILogger logger) {
    return new GetTwoFactorAuthenticationSettingsRow(mfaStateUseCase, formatter, logger);
  }
}
