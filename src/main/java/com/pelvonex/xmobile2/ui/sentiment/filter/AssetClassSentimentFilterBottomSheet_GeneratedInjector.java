/*
 * Entry point on the FragmentComponent. Hilt_AssetClassSentimentFilterBottomSheet casts its
 * component to this interface and calls injectBottomSheet on attach to fill the sheet's injected
 * fields.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AssetClassSentimentFilterBottomSheet.class
)
@GeneratedEntryPoint
public interface AssetClassSentimentFilterBottomSheet_GeneratedInjector {
  void injectBottomSheet(AssetClassSentimentFilterBottomSheet bottomSheet);
}
