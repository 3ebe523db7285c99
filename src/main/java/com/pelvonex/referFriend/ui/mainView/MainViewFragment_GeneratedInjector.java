/*
 * Entry point installed in the fragment component. Hilt_MainViewFragment.inject casts the
 * component to this interface and calls injectMainViewFragment to fill the fragment's fields.
 */
package com.pelvonex.referFriend.ui.mainView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainViewFragment_GeneratedInjector {
  void injectMainViewFragment(MainViewFragment mainViewFragment);
}
