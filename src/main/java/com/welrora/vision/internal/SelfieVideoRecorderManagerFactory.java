package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelfieVideoRecorderManagerFactory implements Factory {
  @Override
  public abstract Object get();

  /**
   * Takes an AudioRecorder and returns a VideoRecorder. These are distinct types, so one cannot
   * stand in for the other.
   */
  public static VideoRecorder provideVideoRecorderManager(SelfieModule module,
      AudioRecorder videoRecorder, VideoFileManager videoFileManager,
      VideoTrimmer videoTrimmer, VideoIntervalDataSource videoIntervalDataSource) {
    return (VideoRecorder) Preconditions.checkNotNullFromProvides(module.provideVideoRecorderManager(videoRecorder, videoFileManager, videoTrimmer, videoIntervalDataSource));
  }
}
