/*
 * Implements Dagger's MembersInjector for DeleteBeneficiaryBottomSheet. injectMembers resolves one
 * view model factory from its provider and hands it to the static injectViewModelFactory, which
 * writes it straight into the sheet's viewModelFactory field.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteBeneficiaryBottomSheet_MembersInjector implements MembersInjector<DeleteBeneficiaryBottomSheet> {
  private Provider<DeleteBeneficiaryViewModel.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(DeleteBeneficiaryBottomSheet instance) {
    // Calls get on every injection, so whether sheets share one factory depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeleteBeneficiaryBottomSheet instance,
      DeleteBeneficiaryViewModel.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
