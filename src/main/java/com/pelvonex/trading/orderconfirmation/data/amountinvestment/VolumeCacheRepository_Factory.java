/*
 * Builds VolumeCacheRepository instances for Dagger: get() pulls the schedulers facade from its
 * provider and hands it to newInstance, which calls the repository constructor.
 */
package com.pelvonex.trading.orderconfirmation.data.amountinvestment;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get() itself constructs a new repository
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VolumeCacheRepository_Factory implements Factory<VolumeCacheRepository> {
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public VolumeCacheRepository_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VolumeCacheRepository get() {
    return newInstance(schedulersFacadeProvider.get());
  }

  public static VolumeCacheRepository newInstance(ISchedulersFacade schedulersFacade) {
    return new VolumeCacheRepository(schedulersFacade);
  }
}
