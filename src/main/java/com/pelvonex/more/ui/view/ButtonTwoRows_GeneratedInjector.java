/*
 * Entry point that the view component implements, so Hilt_ButtonTwoRows can cast its generated
 * component to this type and inject itself.
 */
package com.pelvonex.more.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = ButtonTwoRows.class
)
@GeneratedEntryPoint
public interface ButtonTwoRows_GeneratedInjector {
  void inject(ButtonTwoRows buttonTwoRows);
}
