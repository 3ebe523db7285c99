package com.pelvonex.retirement.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ConsentsFragment_GeneratedInjector  {
  void inject(ConsentsFragment fragment);
}
