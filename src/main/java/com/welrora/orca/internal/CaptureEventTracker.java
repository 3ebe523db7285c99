package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideCaptureEventTracker builds: it keeps the values it was made from.
 */
public final class CaptureEventTracker implements EventTracker {
  private final CaptureAnalytics captureAnalytics;

  private final TaskRunner taskRunner;

  private final DateFormatter dateFormatter;

  public CaptureEventTracker(CaptureAnalytics captureAnalytics, TaskRunner taskRunner,
      DateFormatter dateFormatter) {
    this.captureAnalytics = captureAnalytics;
    this.taskRunner = taskRunner;
    this.dateFormatter = dateFormatter;
  }
}
