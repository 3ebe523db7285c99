/*
 * Entry point in the fragment component; its one method fills the injected fields of a
 * SocialEntryFragment, and Hilt_SocialEntryFragment.inject calls it on the generated component.
 */
package com.pelvonex.social.ui.trading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialEntryFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface SocialEntryFragment_GeneratedInjector {
    void injectSocialEntryFragment(SocialEntryFragment paramSocialEntryFragment);
}
