/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_SocialJoinCommunityFragment.inject casts the component to before calling injectFragment to
 * fill SocialJoinCommunityFragment's injected fields.
 */
package com.pelvonex.social.ui.joincommunity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialJoinCommunityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialJoinCommunityFragment_GeneratedInjector {
  void injectFragment(SocialJoinCommunityFragment socialJoinCommunityFragment);
}
