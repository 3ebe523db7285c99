/*
 * Declares the entry point the fragment component implements, installed in FragmentComponent, so
 * Hilt_ManageFundsFragment can cast its generated component to it and have ManageFundsFragment's
 * members injected.
 */
package com.pelvonex.payments.ui.manageFunds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt component contract this fragment is injected through.
 */
@OriginatingElement(
    topLevelClass = ManageFundsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageFundsFragment_GeneratedInjector {
  void injectManageFundsFragment(ManageFundsFragment manageFundsFragment);
}
