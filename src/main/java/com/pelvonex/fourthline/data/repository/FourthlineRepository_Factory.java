/*
 * Builds FourthlineRepository from a DispatcherProvider, consent, user, bank-account and
 * activation-status-push data providers, and a logger. The @ScopeMetadata annotation records the
 * javax.inject.Singleton scope, but this factory never caches: each get() resolves all six
 * Providers and constructs a new repository through newInstance(). Keeping a single shared
 * instance is therefore left to whatever holds this factory in the component. The Fourthline
 * use-case factories each take an IFourthlineRepository.
 */
package com.pelvonex.fourthline.data.repository;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush.IActivationStatusPushDataProvider;
import com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount.IBankAccountDataProvider;
import com.pelvonex.onboardingCommon.data.data.dataProvider.consent.IConsentDataProvider;
import com.pelvonex.onboardingCommon.data.data.dataProvider.userData.IUserDataProvider;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FourthlineRepository_Factory implements Factory<FourthlineRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IConsentDataProvider> consentDataProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IBankAccountDataProvider> bankAccountDataProvider;

  private final Provider<IActivationStatusPushDataProvider> activationStatusPushDataProvider;

  private final Provider<ILogger> loggerProvider;

  public FourthlineRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<IConsentDataProvider> consentDataProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<IBankAccountDataProvider> bankAccountDataProvider,
      Provider<IActivationStatusPushDataProvider> activationStatusPushDataProvider,
      Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.consentDataProvider = consentDataProvider;
    this.userDataProvider = userDataProvider;
    this.bankAccountDataProvider = bankAccountDataProvider;
    this.activationStatusPushDataProvider = activationStatusPushDataProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the six Providers in constructor order, from dispatcher to logger, and returns a new
   * repository every call.
   */
  @Override
  public FourthlineRepository get() {
    return newInstance(dispatcherProvider.get(), consentDataProvider.get(), userDataProvider.get(), bankAccountDataProvider.get(), activationStatusPushDataProvider.get(), loggerProvider.get());
  }

  /**
   * Direct construction path for callers holding resolved dependencies; argument order must follow
   * the constructor, which takes the dispatcher first and the logger last.
   */
  public static FourthlineRepository newInstance(DispatcherProvider dispatcherProvider,
      IConsentDataProvider consentDataProvider, IUserDataProvider userDataProvider,
      IBankAccountDataProvider bankAccountDataProvider,
      IActivationStatusPushDataProvider activationStatusPushDataProvider, ILogger logger) {
    return new FourthlineRepository(dispatcherProvider, consentDataProvider, userDataProvider, bankAccountDataProvider, activationStatusPushDataProvider, logger);
  }
}
