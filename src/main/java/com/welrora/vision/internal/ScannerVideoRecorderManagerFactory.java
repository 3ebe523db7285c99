/*
 * Builds the document scanner's VideoRecorder from an AudioRecorder, a VideoFileManager, a
 * VideoTrimmer and a VideoIntervalDataSource through
 * DocumentModuleCallbacks.provideVideoRecorderManager. It passes them in the declared order and
 * throws NullPointerException on a null result.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScannerVideoRecorderManagerFactory implements Factory {
  @Override
  public abstract Object get();

  public static VideoRecorder provideVideoRecorderManager(DocumentModuleCallbacks module,
      AudioRecorder videoRecorder, VideoFileManager videoFileManager,
      VideoTrimmer videoTrimmer, VideoIntervalDataSource videoIntervalDataSource) {
    return (VideoRecorder) Preconditions.checkNotNullFromProvides(module.provideVideoRecorderManager(videoRecorder, videoFileManager, videoTrimmer, videoIntervalDataSource));
  }
}
