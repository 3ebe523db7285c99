package com.welrora.orca.internal;

import android.app.Activity;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import kotlinx.coroutines.CoroutineScope;

/**
 * The device motion a screen samples while it is shown.
 */
public final class MotionModule {
  public MotionSensor provideMotionSensor(Activity activity, CoroutineScope coroutineScope) {
    return new MotionSensor(activity, coroutineScope);
  }

  public SamplingConfig provideSamplingConfig() {
    return new SamplingConfig();
  }

  public MotionStorage provideMotionStorage(FlowContext flavor) {
    return new MotionStorage(flavor);
  }

  public MotionRecorder provideMotionRecorder(MotionStorage motionStorage) {
    return new MotionRecorder(motionStorage);
  }

  public MotionDataCollector provideMotionDataCollector(MotionSensor motionSensor,
      SamplingConfig samplingConfig, MotionRecorder motionRecorder) {
    return motionSensor.createCollector(samplingConfig, motionRecorder);
  }
}
