package com.pelvonex.more.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ButtonTwoRows_GeneratedInjector {
  /**
   * Fills ButtonTwoRows' injected fields. Hilt_ButtonTwoRows.inject() calls it at most once per
   * view.
   */
  void inject(ButtonTwoRows buttonTwoRows);
}
