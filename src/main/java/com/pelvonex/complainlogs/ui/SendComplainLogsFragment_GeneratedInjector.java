/*
 * Entry point installed in the fragment component. Hilt_SendComplainLogsFragment casts its
 * component to this type and calls the single method to fill the fragment's injected fields.
 */
package com.pelvonex.complainlogs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendComplainLogsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendComplainLogsFragment_GeneratedInjector {
  void injectSendComplainLogsFragment(SendComplainLogsFragment sendComplainLogsFragment);
}
