package com.pelvonex.realRegistration.openReal;

import com.pelvonex.realRegistration.openReal.analytics.IOpenRealAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OpenRealBottomSheet_MembersInjector implements MembersInjector<OpenRealBottomSheet> {
  @Override
  public void injectMembers(OpenRealBottomSheet instance) {
    // Members are injected through the static methods of this class.
  }

  /**
   * Writes the analytics field directly. injectMembers never calls this, so it must be invoked on
   * its own.
   */
  public static void injectAnalytics(OpenRealBottomSheet instance, IOpenRealAnalytics analytics) {
    instance.analytics = analytics;
  }
}
