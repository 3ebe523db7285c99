/*
 * Builds ManageBottomSheetViewModel objects that need two values known only at call time, a
 * ManageConfiguration and a RetirementAccountType, plus four injected dependencies. The class
 * implements no factory interface itself; ManageBottomSheetViewModel_IFactory_Impl forwards its
 * create arguments to get. Each get call pulls fresh values from all four providers.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.beneficiaries.ClearCachedBeneficiaries;
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageBottomSheetViewModel_Factory {
  private final Provider<ClearCachedBeneficiaries> beneficiariesProvider;

  private final Provider<MapToManageBottomSheetState> stateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public ManageBottomSheetViewModel_Factory(Provider<ClearCachedBeneficiaries> beneficiariesProvider, Provider<MapToManageBottomSheetState> stateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.beneficiariesProvider = beneficiariesProvider;
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Runtime arguments come first, then one value from each provider, matching the parameter order
   * of newInstance and of the view model constructor.
   */
  public ManageBottomSheetViewModel get(ManageConfiguration configuration,
      RetirementAccountType type) {
    return newInstance(configuration, type, beneficiariesProvider.get(), stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers that already hold every dependency; it does nothing beyond calling the
   * constructor.
   */
  public static ManageBottomSheetViewModel newInstance(ManageConfiguration configuration,
      RetirementAccountType type, ClearCachedBeneficiaries beneficiaries,
      MapToManageBottomSheetState state, DispatcherProvider dispatcher, ILogger logger) {
    return new ManageBottomSheetViewModel(configuration, type, beneficiaries, state, dispatcher, logger);
  }
}
