/*
 * Builds DeleteBeneficiaryViewModel instances for assisted injection. The caller passes the
 * runtime beneficiaryIndex and withConjuring flag, while the use case, state mapper, logger and
 * dispatcher provider come from Dagger providers. get resolves each provider and forwards
 * everything to newInstance, which is where the constructor is called.
 * DeleteBeneficiaryViewModel_Factory_Impl wraps this class to expose it through the view model's
 * Factory interface.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.beneficiaries.DeleteCachedBeneficiary;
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
public final class DeleteBeneficiaryViewModel_Factory {
  private final Provider<DeleteCachedBeneficiary> beneficiaryProvider;

  private final Provider<MapToDeleteBeneficiaryBottomSheetState> stateMapperProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DeleteBeneficiaryViewModel_Factory(Provider<DeleteCachedBeneficiary> beneficiaryProvider, Provider<MapToDeleteBeneficiaryBottomSheetState> stateMapperProvider, Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.beneficiaryProvider = beneficiaryProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Every call resolves all four providers anew, so unscoped dependencies give each view model its
  // own objects.
  public DeleteBeneficiaryViewModel get(int beneficiaryIndex, boolean withConjuring) {
    return newInstance(beneficiaryIndex, withConjuring, beneficiaryProvider.get(), stateMapperProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  // Static, so it can be called with dependencies that are already resolved. Argument order must
  // match the constructor exactly: the two runtime values first, then the four injected ones.
  public static DeleteBeneficiaryViewModel newInstance(int beneficiaryIndex, boolean withConjuring,
      DeleteCachedBeneficiary beneficiary, MapToDeleteBeneficiaryBottomSheetState stateMapper,
      ILogger logger, DispatcherProvider dispatcherProvider) {
    return new DeleteBeneficiaryViewModel(beneficiaryIndex, withConjuring, beneficiary, stateMapper, logger, dispatcherProvider);
  }
}
