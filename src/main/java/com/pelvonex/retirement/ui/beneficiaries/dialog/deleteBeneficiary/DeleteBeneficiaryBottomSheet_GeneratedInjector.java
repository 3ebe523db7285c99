/*
 * Declares the Hilt entry point in the fragment component.
 * Hilt_DeleteBeneficiaryBottomSheet.inject casts its component to this interface and calls the
 * method below to fill the sheet's injected fields.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeleteBeneficiaryBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteBeneficiaryBottomSheet_GeneratedInjector {
  void injectDeleteBeneficiaryBottomSheet(
      DeleteBeneficiaryBottomSheet deleteBeneficiaryBottomSheet);
}
