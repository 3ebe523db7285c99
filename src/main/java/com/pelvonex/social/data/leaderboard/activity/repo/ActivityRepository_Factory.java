package com.pelvonex.social.data.leaderboard.activity.repo;

import com.pelvonex.social.data.leaderboard.activity.dataprovider.IActivityDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for ActivityRepository. get() requests an IActivityDataProvider from
 * providerProvider, and newInstance wraps it in a new ActivityRepository on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ActivityRepository_Factory implements Factory<ActivityRepository> {
  private Provider<IActivityDataProvider> providerProvider;

  @Override
  public ActivityRepository get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Static shortcut to build the repository from a data provider the caller already holds.
   */
  public static ActivityRepository newInstance(IActivityDataProvider provider) {
    return new ActivityRepository(provider);
  }
}
