package com.pelvonex.education.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EducationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EducationFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members. It is called once, from
   * Hilt_EducationFragment.inject() during attach.
   */
  void injectEducationFragment(EducationFragment educationFragment);
}
