/*
 * Entry point in the fragment component; it provides the one call that the phone-number fragment's
 * Hilt base class makes to inject the fragment's members on attach.
 */
package com.pelvonex.activation.personal.ui.phoneNumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PhoneNumberFragment.class)
@GeneratedEntryPoint
public interface PhoneNumberFragment_GeneratedInjector {
  void injectPhoneNumberFragment(PhoneNumberFragment phoneNumberFragment);
}
