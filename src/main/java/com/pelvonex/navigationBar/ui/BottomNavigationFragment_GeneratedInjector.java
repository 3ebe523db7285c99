/*
 * Entry point that the fragment component implements. Hilt_BottomNavigationFragment casts its
 * generated component to this interface and calls inject to fill the fragment's fields.
 */
package com.pelvonex.navigationBar.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomNavigationFragment.class
)
@GeneratedEntryPoint
public interface BottomNavigationFragment_GeneratedInjector {
  void inject(BottomNavigationFragment bottomNavigationFragment);
}
