package com.welrora.orca.internal;

import android.app.Activity;
import android.content.Context;

/**
 * The activity a flow's screens run in, with the channel they receive on and the device data they
 * collect into.
 */
public final class ActivityScreen {
  private final Context context;
  private final Activity activity;
  private final InboundChannel inboundChannel;
  private final DeviceDataBundle deviceDataBundle;

  public ActivityScreen(Context context, Activity activity, InboundChannel inboundChannel,
      DeviceDataBundle deviceDataBundle) {
    this.context = context;
    this.activity = activity;
    this.inboundChannel = inboundChannel;
    this.deviceDataBundle = deviceDataBundle;
  }
}
