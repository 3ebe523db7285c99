/*
 * Entry point the fragment component implements, so the sentiment fragment's injected fields are
 * filled by calling injectFragment on it.
 */
package com.pelvonex.xmobile2.ui.sentiment.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SentimentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SentimentFragment_GeneratedInjector {
  void injectFragment(SentimentFragment sentimentFragment);
}
