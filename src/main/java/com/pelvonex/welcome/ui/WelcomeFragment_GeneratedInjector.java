/*
 * Entry point in the fragment component through which Hilt_WelcomeFragment.inject passes a
 * WelcomeFragment so that its fields get set.
 */
package com.pelvonex.welcome.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WelcomeFragment.class
)
@GeneratedEntryPoint
public interface WelcomeFragment_GeneratedInjector {
  void inject(WelcomeFragment welcomeFragment);
}
