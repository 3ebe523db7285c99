/*
 * Sets the two injectable fields of BeneficiariesFragment. injectMembers pulls a time source and a
 * view model factory from their providers and writes them through the static helpers, time first.
 */
package com.pelvonex.retirement.ui.beneficiaries;

import javax.inject.Provider;
import com.pelvonex.utils.time.ITime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BeneficiariesFragment_MembersInjector implements MembersInjector<BeneficiariesFragment> {
  private final Provider<ITime> timeProvider;

  private final Provider<BeneficiariesViewModel.IFactory> viewModelFactoryProvider;

  public BeneficiariesFragment_MembersInjector(Provider<ITime> timeProvider, Provider<BeneficiariesViewModel.IFactory> viewModelFactoryProvider) {
    this.timeProvider = timeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BeneficiariesFragment instance) {
    injectTime(instance, timeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTime(BeneficiariesFragment instance, ITime time) {
    // These are direct field writes, so both fields must be visible within this package; the
    // values are stored without checks.
    instance.time = time;
  }

  public static void injectViewModelFactory(BeneficiariesFragment instance,
      BeneficiariesViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
