/*
 * Builds TrackLoggedInAnalytics from four providers: ILoginAnalytics, ILoginDataUseCase,
 * TryTrackFirstRealLogin and TryTrackLoggedInUser. The last two have their own factories in this
 * package, and each of them also needs ILoginAnalytics, with TryTrackLoggedInUser needing
 * ILoginDataUseCase as well. get() resolves all four and creates a new object on each call.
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
public final class TrackLoggedInAnalytics_Factory implements Factory<TrackLoggedInAnalytics> {
  private final Provider<ILoginAnalytics> loginAnalyticsProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  /**
   * The two TryTrack helpers are requested as whole objects, so their own dependencies are
   * resolved by their providers and not by this factory.
   */
  private final Provider<TryTrackFirstRealLogin> tryTrackFirstRealLoginProvider;

  private final Provider<TryTrackLoggedInUser> tryTrackLoggedInUserProvider;

  public TrackLoggedInAnalytics_Factory(Provider<ILoginAnalytics> loginAnalyticsProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<TryTrackFirstRealLogin> tryTrackFirstRealLoginProvider,
      Provider<TryTrackLoggedInUser> tryTrackLoggedInUserProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.tryTrackFirstRealLoginProvider = tryTrackFirstRealLoginProvider;
    this.tryTrackLoggedInUserProvider = tryTrackLoggedInUserProvider;
  }

  @Override
  public TrackLoggedInAnalytics get() {
    // Values are resolved in constructor order, left to right, and none is kept after the call.
    return newInstance(loginAnalyticsProvider.get(), loginDataUseCaseProvider.get(), tryTrackFirstRealLoginProvider.get(), tryTrackLoggedInUserProvider.get());
  }

  public static TrackLoggedInAnalytics newInstance(ILoginAnalytics loginAnalytics,
      ILoginDataUseCase loginDataUseCase, TryTrackFirstRealLogin tryTrackFirstRealLogin,
      TryTrackLoggedInUser tryTrackLoggedInUser) {
    return new TrackLoggedInAnalytics(loginAnalytics, loginDataUseCase, tryTrackFirstRealLogin, tryTrackLoggedInUser);
  }
}
