/*
 * Builds GetInformationConfiguration objects for Dagger. The constructor stores one provider per
 * dependency. Each get() pulls a value from every provider and passes them to the static
 * newInstance, which calls the real constructor. newInstance can also be called directly with
 * ready-made dependencies, without going through the providers.
 */
package com.pelvonex.home.domain.usecase.information;

import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.IObserveBalanceSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInformationConfiguration_Factory implements Factory<GetInformationConfiguration> {
  private Provider<IObserveBalanceSummary> summaryProvider;

  private Provider<IIsEWalletEnabledUseCase> iEWalletEnabledUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  public GetInformationConfiguration_Factory(Provider<IObserveBalanceSummary> summaryProvider,
      Provider<IIsEWalletEnabledUseCase> iEWalletEnabledUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.summaryProvider = summaryProvider;
    this.iEWalletEnabledUseCaseProvider = iEWalletEnabledUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetInformationConfiguration get() {
    // The providers are queried in the constructor's parameter order, and each get() call builds a
    // new GetInformationConfiguration.
    return newInstance(summaryProvider.get(), iEWalletEnabledUseCaseProvider.get(), loggerProvider.get());
  }

  public static GetInformationConfiguration newInstance(IObserveBalanceSummary summary,
      IIsEWalletEnabledUseCase iEWalletEnabledUseCase, ILogger logger) {
    return new GetInformationConfiguration(summary, iEWalletEnabledUseCase, logger);
  }
}
