/*
 * Holds the static provider for a ScannerController, which DocumentModuleCallbacks.provideScanner
 * builds from a recorder, overlay state, lifecycle, steps adapter, time, location, video timer,
 * session and a parent CoroutineContext. The class is abstract with an abstract raw get(), so only
 * the static method can be used directly, and it enforces a non-null result.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;
import com.welrora.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public abstract class ScannerControllerFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerController provideScanner(DocumentModuleCallbacks module,
      VideoRecorder videoRecorder, ScannerOverlayState overlayState, ScannerLifecycle lifecycle,
      StepsAdapter stepsAdapter, TimestampProvider timestampProvider,
      LocationProvider locationProvider, VideoIntervalTimer videoIntervalTimer,
      ScannerSession session, CoroutineContext parentScope) {
    return (ScannerController) Preconditions.checkNotNullFromProvides(module.provideScanner(videoRecorder, overlayState, lifecycle, stepsAdapter, timestampProvider, locationProvider, videoIntervalTimer, session, parentScope));
  }
}
