/*
 * Assembles BeneficiariesViewModel instances from a BeneficiariesSetupMode chosen at call time
 * plus eight dependencies held as providers. get reads every provider once per call and passes the
 * results, with the mode, to newInstance, which calls the view model constructor with the mode
 * first. The class does not implement Factory because get needs the mode;
 * BeneficiariesViewModel_IFactory_Impl exposes it as the view model's IFactory.
 */
package com.pelvonex.retirement.ui.beneficiaries;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode;
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetAndCacheSavedBeneficiaries;
import com.pelvonex.retirement.domain.usecase.beneficiaries.IBeneficiariesUseCase;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirementAccount.domain.usecase.GetConfiguration;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BeneficiariesViewModel_Factory {
  private final Provider<GetConfiguration> configurationProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<GetAndCacheSavedBeneficiaries> beneficiariesProvider;

  private final Provider<IBeneficiariesUseCase> useCaseProvider;

  private final Provider<ITime> timeProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public BeneficiariesViewModel_Factory(Provider<GetConfiguration> configurationProvider,
      Provider<GetRetirementAccountType> typeProvider,
      Provider<GetAndCacheSavedBeneficiaries> beneficiariesProvider,
      Provider<IBeneficiariesUseCase> useCaseProvider, Provider<ITime> timeProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    // All eight providers are captured here and queried only when get runs, so no dependency is
    // resolved while the factory itself is being built.
    this.configurationProvider = configurationProvider;
    this.typeProvider = typeProvider;
    this.beneficiariesProvider = beneficiariesProvider;
    this.useCaseProvider = useCaseProvider;
    this.timeProvider = timeProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public BeneficiariesViewModel get(BeneficiariesSetupMode mode) {
    // Each call asks every provider again, in constructor order. Two calls with the same mode
    // produce two separate view models.
    return newInstance(mode, configurationProvider.get(), typeProvider.get(), beneficiariesProvider.get(), useCaseProvider.get(), timeProvider.get(), formatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for building the view model from values already at hand, bypassing the providers.
   */
  public static BeneficiariesViewModel newInstance(BeneficiariesSetupMode mode,
      GetConfiguration configuration, GetRetirementAccountType type,
      GetAndCacheSavedBeneficiaries beneficiariesUseCase, IBeneficiariesUseCase useCase, ITime time,
      IStringFormatter formatter, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new BeneficiariesViewModel(mode, configuration, type, beneficiariesUseCase, useCase, time, formatter, dispatcherProvider, logger);
  }
}
