/*
 * Builds the beneficiaries view model by pulling one value from each of five providers and passing
 * them to the constructor. The providers are fixed at construction, but get asks all of them again
 * on every call, so each call yields a new view model. newInstance does the construction alone,
 * for callers that already hold the dependencies.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.beneficiaries.IsCachedValueDifferentThanInitialValue;
import com.pelvonex.retirement.domain.usecase.beneficiaries.SetBeneficiaries;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingEditBeneficiariesViewModel_Factory implements Factory<PendingEditBeneficiariesViewModel> {
  private final Provider<SetBeneficiaries> setBeneficiariesProvider;

  private final Provider<IsCachedValueDifferentThanInitialValue> isCachedValueProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Providers are stored as given; a null one is only noticed when get reaches it.
   */
  public PendingEditBeneficiariesViewModel_Factory(
      Provider<SetBeneficiaries> setBeneficiariesProvider,
      Provider<IsCachedValueDifferentThanInitialValue> isCachedValueProvider,
      Provider<GetRetirementIpaxExecutor> executorProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.setBeneficiariesProvider = setBeneficiariesProvider;
    this.isCachedValueProvider = isCachedValueProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PendingEditBeneficiariesViewModel get() {
    // Provider order must match the constructor: SetBeneficiaries,
    // IsCachedValueDifferentThanInitialValue, GetRetirementIpaxExecutor, DispatcherProvider,
    // ILogger.
    return newInstance(setBeneficiariesProvider.get(), isCachedValueProvider.get(), executorProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static PendingEditBeneficiariesViewModel newInstance(
      SetBeneficiaries setBeneficiaries, IsCachedValueDifferentThanInitialValue isCachedValue,
      GetRetirementIpaxExecutor executor, DispatcherProvider dispatcher, ILogger logger) {
    return new PendingEditBeneficiariesViewModel(setBeneficiaries, isCachedValue, executor, dispatcher, logger);
  }
}
