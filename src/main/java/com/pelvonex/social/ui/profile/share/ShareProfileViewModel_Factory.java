/*
 * Builds ShareProfileViewModel instances by combining three values supplied at the call site with
 * eight dependencies drawn from injected providers. The constructor and the static factory method
 * only store the providers. Nothing is resolved until get runs. get then asks every provider for
 * its value and passes the full argument list to the static create, which calls the view model
 * constructor.
 */
package com.pelvonex.social.ui.profile.share;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails;
import com.pelvonex.social.domain.usecase.shareprofile.GenerateShareLink;
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;
import com.pelvonex.utils.android.cache.IDeviceCacheRepository;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareProfileViewModel_Factory {
  /**
   * Declared as raw Provider, so the element type is not checked here. The casts in get restore
   * it, and a provider bound to the wrong type would fail there with a ClassCastException.
   */
  private Provider applicationProvider;

  private Provider schedulersFacadeProvider;

  private Provider loggerProvider;

  private Provider generateShareLinkProvider;

  private Provider observeMyProfileDetailsProvider;

  private Provider deviceCacheRepositoryProvider;

  private Provider timeProvider;

  private Provider networkStateProvider;

  /**
   * Only stores the providers without calling them, so building the factory has no side effects.
   * Any dependency cost is paid per view model in get.
   */
  public ShareProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GenerateShareLink> generateShareLinkProvider,
      Provider<ObserveMyProfileDetails> observeMyProfileDetailsProvider,
      Provider<IDeviceCacheRepository> deviceCacheRepositoryProvider,
      Provider<ITime> timeProvider, Provider<INetworkConnectionStateDataProvider> networkStateProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.generateShareLinkProvider = generateShareLinkProvider;
    this.observeMyProfileDetailsProvider = observeMyProfileDetailsProvider;
    this.deviceCacheRepositoryProvider = deviceCacheRepositoryProvider;
    this.timeProvider = timeProvider;
    this.networkStateProvider = networkStateProvider;
  }

  /**
   * Same as calling the constructor directly; it exists so callers can build the factory through a
   * static method.
   */
  public static ShareProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GenerateShareLink> generateShareLinkProvider,
      Provider<ObserveMyProfileDetails> observeMyProfileDetailsProvider,
      Provider<IDeviceCacheRepository> deviceCacheRepositoryProvider,
      Provider<ITime> timeProvider, Provider<INetworkConnectionStateDataProvider> networkStateProvider) {
    return new ShareProfileViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, generateShareLinkProvider, observeMyProfileDetailsProvider, deviceCacheRepositoryProvider, timeProvider, networkStateProvider);
  }

  /**
   * Passes the three call-site values first and the eight dependencies after them, in the order
   * the view model constructor expects.
   */
  public static ShareProfileViewModel create(long socialAccountSID, boolean areLinksAvailable,
      IProfileAnalytics profileAnalytics, Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, GenerateShareLink generateShareLink,
      ObserveMyProfileDetails observeMyProfileDetails,
      IDeviceCacheRepository deviceCacheRepository, ITime time,
      INetworkConnectionStateDataProvider networkState) {
    return new ShareProfileViewModel(socialAccountSID, areLinksAvailable, profileAnalytics,
        application, schedulersFacade, logger, generateShareLink, observeMyProfileDetails,
        deviceCacheRepository, time, networkState);
  }

  /**
   * Each call invokes get on every provider again, so whether two view models share a dependency
   * object depends on how that provider is bound.
   */
  public ShareProfileViewModel get(long socialAccountSID, boolean areLinksAvailable,
      IProfileAnalytics profileAnalytics) {
    // The arguments follow the create signature exactly. Swapping two providers of the same
    // declared type would compile and silently wire the wrong object.
    return create(socialAccountSID, areLinksAvailable, profileAnalytics, (Application) applicationProvider.get(), (ISchedulersFacade) schedulersFacadeProvider.get(), (ILogger) loggerProvider.get(), (GenerateShareLink) generateShareLinkProvider.get(), (ObserveMyProfileDetails) observeMyProfileDetailsProvider.get(), (IDeviceCacheRepository) deviceCacheRepositoryProvider.get(), (ITime) timeProvider.get(), (INetworkConnectionStateDataProvider) networkStateProvider.get());
  }
}
