/*
 * Declares an entry point in FragmentComponent. Hilt_ChangeContactlessPaymentsFailureBottomSheet
 * casts its fragment component to this interface, and the one method fills the bottom sheet's
 * injected members.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.contactlessPayments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeContactlessPaymentsFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeContactlessPaymentsFailureBottomSheet_GeneratedInjector {
  /**
   * Called at most once per fragment instance, from injectIfNeeded during attach.
   */
  void injectChangeContactlessPaymentsFailureBottomSheet(
      ChangeContactlessPaymentsFailureBottomSheet changeContactlessPaymentsFailureBottomSheet);
}
