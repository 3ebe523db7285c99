package com.pelvonex.retirement.ui.beneficiaries;

import com.pelvonex.utils.time.ITime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BeneficiariesFragment_MembersInjector implements MembersInjector<BeneficiariesFragment> {
  public static void injectTime(BeneficiariesFragment instance, ITime time) {
    instance.time = time;
  }

  public static void injectViewModelFactory(BeneficiariesFragment instance,
      BeneficiariesViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
