package com.pelvonex.architecture.ui.fragment.xml;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface SingleActivityFragment_GeneratedInjector {
  void injectSingleActivityFragment(SingleActivityFragment singleActivityFragment);
}
