/*
 * Entry point of the fragment component; Hilt_FaqFragment.inject casts its component to this type
 * to inject FaqFragment's members.
 */
package com.pelvonex.giveShare.ui.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqFragment_GeneratedInjector {
  void inject(FaqFragment faqFragment);
}
