package com.pelvonex.save.ui.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveFragment.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveFragment_GeneratedInjector {
  void injectSaveFragment(SaveFragment saveFragment);
}
