/*
 * Builds MakeProfilePublicBottomSheetAnalytics objects for dependency injection, taking the
 * analytics tracker facade from a Provider that is stored at construction. create and the
 * constructor only keep the provider. get resolves it and passes the facade to newInstance, which
 * calls the class's constructor, so each get call returns a new instance.
 */
package com.pelvonex.social.ui.gopublicpopup.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeProfilePublicBottomSheetAnalytics_Factory implements Factory<MakeProfilePublicBottomSheetAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public MakeProfilePublicBottomSheetAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static MakeProfilePublicBottomSheetAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new MakeProfilePublicBottomSheetAnalytics_Factory(facadeProvider);
  }

  @Override
  public MakeProfilePublicBottomSheetAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static MakeProfilePublicBottomSheetAnalytics newInstance(
      IAnalyticsTrackerFacade facade) {
    return new MakeProfilePublicBottomSheetAnalytics(facade);
  }
}
