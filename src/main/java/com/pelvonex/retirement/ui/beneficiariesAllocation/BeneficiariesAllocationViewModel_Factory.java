/*
 * Builds BeneficiariesAllocationViewModel instances for assisted injection. The caller supplies
 * the runtime inputs: the timestamped beneficiary array, the selected index, the setup mode and
 * the account type. The calculator, view mapper, allocation use case, dispatcher provider and
 * logger come from Dagger providers. get resolves those five providers and forwards everything to
 * newInstance, which calls the constructor. BeneficiariesAllocationViewModel_IFactory_Impl wraps
 * this class behind the view model's IFactory interface.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode;
import com.pelvonex.retirement.domain.usecase.beneficiaries.UpdateCachedBeneficiariesAllocation;
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp;
import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.IBeneficiariesAllocationCalculator;
import com.pelvonex.retirement.ui.beneficiariesAllocation.mapper.IBeneficiariesAllocationViewMapper;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava",
    "cast"
})
public final class BeneficiariesAllocationViewModel_Factory {
  private final Provider<IBeneficiariesAllocationCalculator> calculatorProvider;

  private final Provider<IBeneficiariesAllocationViewMapper> mapperProvider;

  private final Provider<UpdateCachedBeneficiariesAllocation> allocationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  // Stores providers rather than instances, so nothing is resolved until get is called.
  public BeneficiariesAllocationViewModel_Factory(Provider<IBeneficiariesAllocationCalculator> calculatorProvider, Provider<IBeneficiariesAllocationViewMapper> mapperProvider, Provider<UpdateCachedBeneficiariesAllocation> allocationProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.calculatorProvider = calculatorProvider;
    this.mapperProvider = mapperProvider;
    this.allocationProvider = allocationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // The array reference is passed through unchanged, with no copy made here, so the view model
  // sees the caller's array. Each call resolves all five providers anew.
  public BeneficiariesAllocationViewModel get(BeneficiaryWithTimestamp[] timestampedBeneficiaries,
      int selectedBeneficiaryIndex, BeneficiariesSetupMode mode, RetirementAccountType accountType) {
    return newInstance(timestampedBeneficiaries, selectedBeneficiaryIndex, mode, accountType, calculatorProvider.get(), mapperProvider.get(), allocationProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Parameter order must match the constructor: the four runtime values first, then the five
  // injected dependencies in the order their providers are declared above.
  public static BeneficiariesAllocationViewModel newInstance(
      BeneficiaryWithTimestamp[] timestampedBeneficiaries, int selectedBeneficiaryIndex,
      BeneficiariesSetupMode mode, RetirementAccountType accountType,
      IBeneficiariesAllocationCalculator calculator, IBeneficiariesAllocationViewMapper mapper,
      UpdateCachedBeneficiariesAllocation allocation, DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new BeneficiariesAllocationViewModel(timestampedBeneficiaries, selectedBeneficiaryIndex, mode, accountType, calculator, mapper, allocation, dispatcherProvider, logger);
  }
}
