/*
 * Builds CodeVerificationViewModel instances that need one runtime argument, the
 * TwoFactorAuthenticationStarterData, plus nine dependencies supplied by providers. The
 * constructor stores the nine providers. get(arg) resolves each provider once per call and passes
 * the results, with arg first, to newInstance, which calls the view model constructor.
 * CodeVerificationViewModel_ICodeVerificationViewModelFactory_Impl wraps this class so its callers
 * supply only the starter data.
 */
package com.pelvonex.authentication.ui.codeVerification;

import com.pelvonex.authentication.domain.error.mapper.ErrorMapper;
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData;
import com.pelvonex.authentication.domain.repository.cas2.ICAS2Repository;
import com.pelvonex.authentication.ui.codeVerification.mapper.ICodeVerificationViewMapper;
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ui.ILoginActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.INetworkConnectionUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeVerificationViewModel_Factory {
  /**
   * Providers, not resolved values, are stored, so each get call resolves fresh dependencies for
   * the new view model.
   */
  private Provider<IStringFormatter> formatterProvider;

  private Provider<ICAS2Repository> repositoryProvider;

  private Provider<ILoginActivityStarter> starterProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider;

  private Provider<IGetTwoFAFingerprint> fingerprintProvider;

  private Provider<ICodeVerificationViewMapper> viewMapperProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public CodeVerificationViewModel_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<ICAS2Repository> repositoryProvider, Provider<ILoginActivityStarter> starterProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider,
      Provider<IGetTwoFAFingerprint> fingerprintProvider,
      Provider<ICodeVerificationViewMapper> viewMapperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.starterProvider = starterProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.networkConnectionUseCaseProvider = networkConnectionUseCaseProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.viewMapperProvider = viewMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * arg is passed through untouched and is never checked for null here. The providers are resolved
   * in the order formatter, repository, activity starter, error mapper, network connection,
   * fingerprint, view mapper, dispatcher, logger. A provider that throws stops creation before the
   * view model exists.
   */
  public CodeVerificationViewModel get(TwoFactorAuthenticationStarterData arg) {
    return newInstance(arg, formatterProvider.get(), repositoryProvider.get(), starterProvider.get(), errorMapperProvider.get(), networkConnectionUseCaseProvider.get(), fingerprintProvider.get(), viewMapperProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without
   * providers. Arguments go positionally to the constructor, so this parameter list must stay in
   * step with it.
   */
  public static CodeVerificationViewModel newInstance(
      TwoFactorAuthenticationStarterData tfaData, IStringFormatter formatter,
      ICAS2Repository repository, ILoginActivityStarter activityStarter, ErrorMapper errorMapper,
      INetworkConnectionUseCase networkConnection, IGetTwoFAFingerprint getTwoFAFingerprint,
      ICodeVerificationViewMapper viewMapper, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new CodeVerificationViewModel(tfaData, formatter, repository, activityStarter, errorMapper, networkConnection, getTwoFAFingerprint, viewMapper, dispatcherProvider, logger);
  }
}
