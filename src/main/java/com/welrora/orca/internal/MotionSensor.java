package com.welrora.orca.internal;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;

import com.welrora.core.internal.devicedata.MotionDataCollector;
import com.welrora.vision.internal.SensorMotionDataCollector;

import kotlinx.coroutines.CoroutineScope;

/**
 * What MotionModule.provideMotionSensor builds: the activity's sensors, read in the screen's
 * coroutine scope.
 */
public final class MotionSensor {
  private final Activity activity;

  private final CoroutineScope coroutineScope;

  public MotionSensor(Activity activity, CoroutineScope coroutineScope) {
    this.activity = activity;
    this.coroutineScope = coroutineScope;
  }

  /**
   * A collector of this sensor's motion data. The sampling config and recorder are kept by the
   * collector's caller; the collector itself samples whenever it is started.
   */
  public MotionDataCollector createCollector(SamplingConfig samplingConfig,
      MotionRecorder motionRecorder) {
    return new SensorMotionDataCollector(
        (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE),
        coroutineScope.getCoroutineContext(), true);
  }
}
