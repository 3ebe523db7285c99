/*
 * Entry point the fragment component implements; Hilt_FourthlineBankAccountPreparationFragment
 * casts its component to this type and calls inject to fill
 * FourthlineBankAccountPreparationFragment's members.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineBankAccountPreparationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineBankAccountPreparationFragment_GeneratedInjector {
  void inject(FourthlineBankAccountPreparationFragment fourthlineBankAccountPreparationFragment);
}
