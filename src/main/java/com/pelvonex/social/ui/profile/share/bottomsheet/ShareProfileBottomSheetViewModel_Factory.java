/*
 * Builds ShareProfileBottomSheetViewModel instances from share data and a profile link supplied by
 * the caller, plus five dependencies drawn from injected providers. Construction only stores the
 * providers. get resolves each one and hands everything to the static create, which calls the view
 * model constructor.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.shareprofile.intent.GetShareIntent;
import com.pelvonex.social.ui.profile.share.ShareProfileData;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareProfileBottomSheetViewModel_Factory {
  /**
   * Raw provider type, so the element type is restored only by the casts in get.
   */
  private Provider applicationProvider;

  private Provider schedulersFacadeProvider;

  private Provider loggerProvider;

  private Provider stringFormatterProvider;

  private Provider getShareIntentProvider;

  public ShareProfileBottomSheetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<GetShareIntent> getShareIntentProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.getShareIntentProvider = getShareIntentProvider;
  }

  public static ShareProfileBottomSheetViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<GetShareIntent> getShareIntentProvider) {
    return new ShareProfileBottomSheetViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, stringFormatterProvider, getShareIntentProvider);
  }

  /**
   * The caller's data and profileLink sit between the logger and the string formatter, matching
   * the view model constructor's parameter order.
   */
  public static ShareProfileBottomSheetViewModel create(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, ShareProfileData data,
      String profileLink, IStringFormatter stringFormatter, GetShareIntent getShareIntent) {
    return new ShareProfileBottomSheetViewModel(application, schedulersFacade, logger, data, profileLink, stringFormatter, getShareIntent);
  }

  /**
   * Each call fetches every provider's value again. Whether objects are shared between view models
   * depends on each binding.
   */
  public ShareProfileBottomSheetViewModel get(ShareProfileData data, String profileLink) {
    // The argument order must track create's signature, since the casts would not catch two values
    // of the same type being swapped.
    return create((Application) applicationProvider.get(), (ISchedulersFacade) schedulersFacadeProvider.get(), (ILogger) loggerProvider.get(), data, profileLink, (IStringFormatter) stringFormatterProvider.get(), (GetShareIntent) getShareIntentProvider.get());
  }
}
