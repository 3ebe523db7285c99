/*
 * Installing this in FragmentComponent makes that component implement the method, which is why the
 * base class can cast the component it reaches to this type.
 */
package com.pelvonex.savingsportfolio.ui.setname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject SetNameFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetNameFragment.class
)
@GeneratedEntryPoint
public interface SetNameFragment_GeneratedInjector {
  void injectSetNameFragment(SetNameFragment setNameFragment);
}
