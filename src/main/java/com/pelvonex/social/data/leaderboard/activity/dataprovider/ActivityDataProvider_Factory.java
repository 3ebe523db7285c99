/*
 * Dagger factory for ActivityDataProvider. The final serviceProvider field is set once, by the
 * constructor or create(), and get() reads a service provider from it and builds a fresh
 * ActivityDataProvider through newInstance.
 */
package com.pelvonex.social.data.leaderboard.activity.dataprovider;

import com.pelvonex.social.data.service.ISocialServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. get() itself constructs a new instance each time, so
 * reuse depends on the caller.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ActivityDataProvider_Factory implements Factory<ActivityDataProvider> {
  private final Provider<ISocialServiceProvider> serviceProvider;

  public ActivityDataProvider_Factory(Provider<ISocialServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActivityDataProvider get() {
    return newInstance(serviceProvider.get());
  }

  public static ActivityDataProvider_Factory create(
      Provider<ISocialServiceProvider> serviceProvider) {
    return new ActivityDataProvider_Factory(serviceProvider);
  }

  public static ActivityDataProvider newInstance(ISocialServiceProvider serviceProvider) {
    return new ActivityDataProvider(serviceProvider);
  }
}
