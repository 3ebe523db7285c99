/*
 * Hilt entry point in the view component; Hilt_BigDecimalChooser.inject casts the view's component
 * to this interface to set a BigDecimalChooser's @Inject members.
 */
package com.pelvonex.bigdecimal.ui.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BigDecimalChooser.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BigDecimalChooser_GeneratedInjector {
  void injectBigDecimalChooser(BigDecimalChooser bigDecimalChooser);
}
