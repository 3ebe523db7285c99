/*
 * Builds ShareBottomSheetViewModel objects that need a ShareLinkData argument at runtime along
 * with injected dependencies. The factory holds five providers: analytics, the Application,
 * schedulers, a logger and the share-intent use case. get(args) resolves each provider and passes
 * the results, with args, to newInstance, which calls the view-model constructor. Because get
 * needs that argument it does not implement Factory;
 * ShareBottomSheetViewModel_IShareBottomSheetViewModel_Impl forwards create(args) here.
 */
package com.pelvonex.referFriend.ui.bottomSheets;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.referFriend.domain.useCase.share.GetShareIntentUseCase;
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics;
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "nullness:initialization.field.uninitialized"
})
public final class ShareBottomSheetViewModel_Factory {
  private Provider<IReferFriendAnalytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetShareIntentUseCase> useCaseProvider;

  public ShareBottomSheetViewModel_Factory(Provider<IReferFriendAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersProvider,
      Provider<ILogger> loggerProvider, Provider<GetShareIntentUseCase> useCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static ShareBottomSheetViewModel_Factory create(
      Provider<IReferFriendAnalytics> analyticsProvider, Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersProvider, Provider<ILogger> loggerProvider,
      Provider<GetShareIntentUseCase> useCaseProvider) {
    return new ShareBottomSheetViewModel_Factory(analyticsProvider, applicationProvider, schedulersProvider, loggerProvider, useCaseProvider);
  }

  // All five providers are resolved anew on each call and a new view model is created; args goes
  // through unchanged, so a null args reaches the constructor as is.
  public ShareBottomSheetViewModel get(ShareLinkData args) {
    return newInstance(args, analyticsProvider.get(), applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), useCaseProvider.get());
  }

  // Takes resolved dependencies directly, for callers that build the view model without this
  // factory's providers.
  public static ShareBottomSheetViewModel newInstance(ShareLinkData args,
      IReferFriendAnalytics analytics, Application application, ISchedulersFacade schedulers,
      ILogger logger, GetShareIntentUseCase useCase) {
    return new ShareBottomSheetViewModel(args, analytics, application, schedulers, logger, useCase);
  }
}
