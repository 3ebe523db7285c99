package com.pelvonex.unlock.ui.method;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface UnlockMethodFragment_GeneratedInjector {
  void injectUnlockMethodFragment(UnlockMethodFragment unlockMethodFragment);
}
