/*
 * Implements Dagger's MembersInjector for BeneficiariesAllocationFragment. The constructor stores
 * a provider of the view model's IFactory. injectMembers resolves that provider on each call and
 * passes the result to injectViewModelFactory, which assigns the fragment's viewModelFactory
 * field.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation;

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
public final class BeneficiariesAllocationFragment_MembersInjector implements MembersInjector<BeneficiariesAllocationFragment> {
  private Provider<BeneficiariesAllocationViewModel.IFactory> viewModelFactoryProvider;

  public BeneficiariesAllocationFragment_MembersInjector(
      Provider<BeneficiariesAllocationViewModel.IFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BeneficiariesAllocationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BeneficiariesAllocationFragment instance,
      BeneficiariesAllocationViewModel.IFactory viewModelFactory) {
    // The field is assigned directly, so the fragment's viewModelFactory must be accessible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
