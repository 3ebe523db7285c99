/*
 * Creates BrowseViewSentimentFilterRepository objects for Dagger, passing the ISchedulersFacade
 * obtained from its provider to the constructor through newInstance.
 */
package com.pelvonex.sentiment.data.repo;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks this Singleton, yet get constructs a new object on each call. One shared
 * repository therefore relies on the component caching the result, and calling get directly gives
 * separate instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseViewSentimentFilterRepository_Factory implements Factory<BrowseViewSentimentFilterRepository> {
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public BrowseViewSentimentFilterRepository_Factory(
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public BrowseViewSentimentFilterRepository get() {
    return newInstance(schedulersFacadeProvider.get());
  }

  public static BrowseViewSentimentFilterRepository newInstance(
      ISchedulersFacade schedulersFacade) {
    return new BrowseViewSentimentFilterRepository(schedulersFacade);
  }
}
