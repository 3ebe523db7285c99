/*
 * Builds RewardViewModel from four injected dependencies. get() pulls one value from each provider
 * and passes them, in constructor order, to the static newInstance. No arguments are supplied per
 * call, so each get() yields a new view model from the current provider values.
 */
package com.pelvonex.referFriend.ui.reward;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.referFriend.domain.useCase.reward.GetReferFriendReward;
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  // Raw-typed; get() casts each result to the type named in the constructor.
  private Provider rewardProvider;

  private Provider analyticsProvider;

  private Provider loggerProvider;

  private Provider dispatcherProvider;

  public RewardViewModel_Factory(Provider<GetReferFriendReward> rewardProvider,
      Provider<IReferFriendAnalytics> analyticsProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.rewardProvider = rewardProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RewardViewModel get() {
    // The four values follow RewardViewModel's constructor order. A provider bound to the wrong
    // type fails here with ClassCastException.
    return newInstance((GetReferFriendReward) rewardProvider.get(), (IReferFriendAnalytics) analyticsProvider.get(), (ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static RewardViewModel newInstance(GetReferFriendReward reward,
      IReferFriendAnalytics analytics, ILogger logger, DispatcherProvider dispatcherProvider) {
    // Plain constructor call with no checks, so null dependencies pass straight through.
    return new RewardViewModel(reward, analytics, logger, dispatcherProvider);
  }
}
