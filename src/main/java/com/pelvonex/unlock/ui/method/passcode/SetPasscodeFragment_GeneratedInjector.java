/*
 * Entry point the fragment component implements, so inject can cast the component to this type and
 * call injectSetPasscodeFragment to fill the fragment's fields.
 */
package com.pelvonex.unlock.ui.method.passcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetPasscodeFragment.class
)
@GeneratedEntryPoint
public interface SetPasscodeFragment_GeneratedInjector {
  void injectSetPasscodeFragment(SetPasscodeFragment setPasscodeFragment);
}
