/*
 * Declares the entry point on the fragment component through which Hilt_MakeProfilePublicFragment
 * injects the fragment's members.
 */
package com.pelvonex.social.ui.makepublic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeProfilePublicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MakeProfilePublicFragment_GeneratedInjector {
  void injectFragment(MakeProfilePublicFragment fragment);
}
