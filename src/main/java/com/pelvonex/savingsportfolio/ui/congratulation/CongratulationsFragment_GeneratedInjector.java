package com.pelvonex.savingsportfolio.ui.congratulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CongratulationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CongratulationsFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members. It is called once, from
   * Hilt_CongratulationsFragment.inject() during attach.
   */
  void injectCongratulationsFragment(CongratulationsFragment congratulationsFragment);
}
