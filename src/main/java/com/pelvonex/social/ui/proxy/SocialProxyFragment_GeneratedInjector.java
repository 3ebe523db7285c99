/*
 * Entry point installed in the fragment component. Hilt_SocialProxyFragment casts the component to
 * this interface to inject a SocialProxyFragment.
 */
package com.pelvonex.social.ui.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SocialProxyFragment.class
)
@GeneratedEntryPoint
public interface SocialProxyFragment_GeneratedInjector {
  void inject(SocialProxyFragment socialProxyFragment);
}
