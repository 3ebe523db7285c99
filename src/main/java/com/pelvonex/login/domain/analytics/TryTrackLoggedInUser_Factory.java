/*
 * Builds TryTrackLoggedInUser from an ILoginDataUseCase and an ILoginAnalytics, resolving both on
 * each get() and creating a new object every time.
 */
package com.pelvonex.login.domain.analytics;

import com.pelvonex.login.ILoginAnalytics;
import com.pelvonex.login.ILoginDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TryTrackLoggedInUser_Factory implements Factory<TryTrackLoggedInUser> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<ILoginAnalytics> loginAnalyticsProvider;

  public TryTrackLoggedInUser_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ILoginAnalytics> loginAnalyticsProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  @Override
  public TryTrackLoggedInUser get() {
    // The use case comes first and the analytics second, the reverse of TrackLoggedInAnalytics;
    // because the two types differ, swapping them would not compile.
    return newInstance(loginDataUseCaseProvider.get(), loginAnalyticsProvider.get());
  }

  public static TryTrackLoggedInUser newInstance(ILoginDataUseCase loginDataUseCase,
      ILoginAnalytics loginAnalytics) {
    return new TryTrackLoggedInUser(loginDataUseCase, loginAnalytics);
  }
}
