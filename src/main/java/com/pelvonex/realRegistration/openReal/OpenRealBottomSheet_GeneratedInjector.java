package com.pelvonex.realRegistration.openReal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface OpenRealBottomSheet_GeneratedInjector {
  void inject(OpenRealBottomSheet openRealBottomSheet);
}
