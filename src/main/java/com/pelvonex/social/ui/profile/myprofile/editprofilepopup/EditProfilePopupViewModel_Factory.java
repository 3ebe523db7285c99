/*
 * Builds EditProfilePopupViewModel objects that need both injected services and values known only
 * at call time. The constructor stores six providers. get takes the username and avatar type from
 * the caller, pulls one object from each provider and hands everything to newInstance, which calls
 * the view-model constructor. The generated IEditProfilePopupViewModel implementation calls get,
 * so callers reach it through that interface's create method.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup;

import android.app.Application;

import com.pelvonex.designsystem.profit.components.AvatarType;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.myprofile.edit.EditProfile;
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfilePopupViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<EditProfile> editProfileProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<IMyProfileAnalytics> analyticsProvider;

  public EditProfilePopupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<EditProfile> editProfileProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<IMyProfileAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.editProfileProvider = editProfileProvider;
    this.networkStateProvider = networkStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Argument order matters: username and avatarType sit between the logger and the edit-profile
   * use case to match the constructor, and each provider is queried once per call, in the listed
   * order.
   */
  public EditProfilePopupViewModel get(String username, AvatarType avatarType) {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), username, avatarType, editProfileProvider.get(), networkStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Static, so the view model can also be built directly from objects already in hand, without
   * providers.
   */
  public static EditProfilePopupViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, String username, AvatarType avatarType,
      EditProfile editProfile, INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      IMyProfileAnalytics analytics) {
    return new EditProfilePopupViewModel(application, schedulersFacade, logger, username, avatarType, editProfile, networkConnectionStateDataProvider, analytics);
  }
}
