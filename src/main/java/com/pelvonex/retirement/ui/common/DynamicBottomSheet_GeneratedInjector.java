package com.pelvonex.retirement.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DynamicBottomSheet_GeneratedInjector  {
  void inject(DynamicBottomSheet fragment);
}
