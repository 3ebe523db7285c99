/*
 * Assisted factory for KeyFactsViewModel that joins six injected dependencies with a featureKey
 * supplied on each call. KeyFactsViewModel_IKeyFactsViewModelFactory_Impl forwards create(key) to
 * get(key). get resolves each provider and passes the values, key first, to newInstance and from
 * there to the constructor. The parameter order of all three must match.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.fundamentals.IFundamentalsUseCase;
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyFactsViewModel_Factory {
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider;

  private final Provider<IFundamentalsUseCase> fundamentalsUseCaseProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Stores the providers without resolving them, so nothing is created until get runs.
   */
  public KeyFactsViewModel_Factory(Provider<XMobileApplication> applicationProvider, Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider, Provider<IFundamentalsUseCase> fundamentalsUseCaseProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fundSelectorUseCaseProvider = fundSelectorUseCaseProvider;
    this.fundamentalsUseCaseProvider = fundamentalsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.bigDecimalTranslationUseCaseProvider = bigDecimalTranslationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds a fresh view model on every call, with no caching by key. featureKey reaches the
   * constructor unchecked, so a null key is not rejected here.
   */
  public KeyFactsViewModel get(String featureKey) {
    // The providers are asked left to right. An exception from one stops the rest, and no view
    // model is made.
    return newInstance(featureKey, applicationProvider.get(), fundSelectorUseCaseProvider.get(), fundamentalsUseCaseProvider.get(), schedulersFacadeProvider.get(), bigDecimalTranslationUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point for a caller that already holds all seven values.
   */
  public static KeyFactsViewModel newInstance(String featureKey, XMobileApplication application,
      IFundSelectorUseCase fundSelectorUseCase, IFundamentalsUseCase fundamentalsUseCase,
      ISchedulersFacade schedulersFacade,
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase, ILogger logger) {
    return new KeyFactsViewModel(featureKey, application, fundSelectorUseCase, fundamentalsUseCase, schedulersFacade, bigDecimalTranslationUseCase, logger);
  }
}
