/*
 * Hilt entry point installed in the fragment component; Hilt_SocialProfileFragment.inject() casts
 * its component to this type and calls injectFragment to fill the fragment's fields.
 */
package com.pelvonex.social.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialProfileFragment_GeneratedInjector {
  void injectFragment(SocialProfileFragment socialProfileFragment);
}
