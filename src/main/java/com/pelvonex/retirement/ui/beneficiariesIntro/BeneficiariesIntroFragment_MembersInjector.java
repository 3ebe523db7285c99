/*
 * Fills BeneficiariesIntroFragment's viewModelFactory field. injectMembers takes a factory from
 * the provider and hands it to injectFactory. injectFactory and injectViewModelFactory are both
 * static entry points that write that same field, so a later call through either one replaces the
 * earlier value.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BeneficiariesIntroFragment_MembersInjector implements MembersInjector<BeneficiariesIntroFragment> {
  private Provider<BeneficiariesIntroViewModel.IFactory> factoryProvider;

  @Override
  public void injectMembers(BeneficiariesIntroFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BeneficiariesIntroFragment instance,
      BeneficiariesIntroViewModel.IFactory factory) {
    // The field is assigned directly, so it must stay visible to this class in the same package.
    instance.viewModelFactory = factory;
  }

  public static void injectViewModelFactory(com.pelvonex.retirement.ui.beneficiariesIntro.BeneficiariesIntroFragment instance, com.pelvonex.retirement.ui.beneficiariesIntro.BeneficiariesIntroViewModel.IFactory value) {
    instance.viewModelFactory = value;
  }
}
