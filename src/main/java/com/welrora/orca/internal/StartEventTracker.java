package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStartEventTracker builds: it keeps the values it was made from.
 */
public final class StartEventTracker implements EventTracker {
  private final StartAnalytics startAnalytics;

  private final TaskRunner taskRunner;

  private final DateFormatter dateFormatter;

  public StartEventTracker(StartAnalytics startAnalytics, TaskRunner taskRunner,
      DateFormatter dateFormatter) {
    this.startAnalytics = startAnalytics;
    this.taskRunner = taskRunner;
    this.dateFormatter = dateFormatter;
  }
}
