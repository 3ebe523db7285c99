/*
 * Dagger factory for DateHelper, which takes no dependencies: get() forwards to newInstance(),
 * which calls the no-argument constructor, and the scope metadata records singleton scope.
 */
package com.pelvonex.social.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateHelper_Factory implements Factory<DateHelper> {
  @Override
  public DateHelper get() {
    return newInstance();
  }

  public static DateHelper newInstance() {
    return new DateHelper();
  }

  /**
   * Holds one shared factory, created the first time the holder class is used.
   */
  private static final class InstanceHolder {
    private static final DateHelper_Factory INSTANCE = new DateHelper_Factory();
  }
}
