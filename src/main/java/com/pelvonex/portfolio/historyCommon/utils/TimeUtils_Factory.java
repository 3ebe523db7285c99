/*
 * Creates TimeUtils, which takes no dependencies, so get simply returns a new TimeUtils each time
 * it is called.
 */
package com.pelvonex.portfolio.historyCommon.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeUtils_Factory implements Factory<TimeUtils> {
  @Override
  public TimeUtils get() {
    return newInstance();
  }

  public static TimeUtils newInstance() {
    return new TimeUtils();
  }

  /**
   * The nested holder class is initialised on first access, which under Java class-loading rules
   * gives one shared factory instance, created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final TimeUtils_Factory INSTANCE = new TimeUtils_Factory();
  }
}
