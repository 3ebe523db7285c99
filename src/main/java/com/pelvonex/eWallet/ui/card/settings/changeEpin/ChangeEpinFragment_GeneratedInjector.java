/*
 * Declares the single injection method for ChangeEpinFragment, installed in the fragment
 * component; Hilt_ChangeEpinFragment.inject() casts its component to this interface and passes
 * itself in.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects ChangeEpinFragment. */
@OriginatingElement(topLevelClass = ChangeEpinFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChangeEpinFragment_GeneratedInjector {
  void injectChangeEpinFragment(ChangeEpinFragment changeEpinFragment);
}
