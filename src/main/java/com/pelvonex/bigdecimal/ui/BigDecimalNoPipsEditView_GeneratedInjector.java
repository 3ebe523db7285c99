/*
 * Hilt entry point in the view component; Hilt_BigDecimalNoPipsEditView.inject casts the view's
 * component to this interface and calls its one method to fill the view's @Inject members.
 */
package com.pelvonex.bigdecimal.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BigDecimalNoPipsEditView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BigDecimalNoPipsEditView_GeneratedInjector {
  void injectBigDecimalNoPipsEditView(BigDecimalNoPipsEditView bigDecimalNoPipsEditView);
}
