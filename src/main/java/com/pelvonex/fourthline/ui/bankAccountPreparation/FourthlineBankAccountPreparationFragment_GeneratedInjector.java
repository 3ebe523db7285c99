package com.pelvonex.fourthline.ui.bankAccountPreparation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineBankAccountPreparationFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FourthlineBankAccountPreparationFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; Hilt_FourthlineBankAccountPreparationFragment calls it
   * at most once per instance.
   */
  void inject(FourthlineBankAccountPreparationFragment fourthlineBankAccountPreparationFragment);
}
