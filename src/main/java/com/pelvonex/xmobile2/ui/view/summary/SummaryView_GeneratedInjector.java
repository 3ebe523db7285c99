/*
 * Entry point installed in the view component. Hilt_SummaryView.inject casts its component to this
 * interface and calls injectSummaryView to fill the view's injected fields.
 */
package com.pelvonex.xmobile2.ui.view.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SummaryView_GeneratedInjector {
  void injectSummaryView(SummaryView summaryView);
}
