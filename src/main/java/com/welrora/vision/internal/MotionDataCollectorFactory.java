/*
 * Builds the MotionDataCollector through the document module config from an Android Context, a
 * coroutine context and a CameraConfigFactory. The module call sits behind Dagger's null check,
 * which throws NullPointerException.
 */
package com.welrora.vision.internal;

import android.content.Context;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public abstract class MotionDataCollectorFactory implements Factory<MotionDataCollector> {
  public static MotionDataCollector provideMotionDataCollector(DocumentModuleConfig module,
      Context context, CoroutineContext coroutineContext, CameraConfigFactory scannerConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideMotionDataCollector(context, coroutineContext, scannerConfig));
  }
}
