/*
 * Entry point installed in the activity component. Hilt_SendComplainLogsActivity casts its
 * component to this type and calls the single method to fill the activity's injected fields.
 */
package com.pelvonex.complainlogs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendComplainLogsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendComplainLogsActivity_GeneratedInjector {
  void injectSendComplainLogsActivity(SendComplainLogsActivity sendComplainLogsActivity);
}
