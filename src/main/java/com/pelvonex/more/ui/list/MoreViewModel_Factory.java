/*
 * Creates MoreViewModel instances for Hilt from twenty-nine providers covering logging, account
 * info, feature flags, analytics, navigation, image loading and coroutine dispatchers. The
 * constructor and create() only store providers. get() resolves each provider once, in field
 * order, and passes the values to newInstance, which calls the MoreViewModel constructor in that
 * same order. No instance is kept, so every get() yields a new view model; whether its
 * dependencies are shared depends on their own bindings.
 */
package com.pelvonex.more.ui.list;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.pelvonex.accountconfiguration.ISocialVisibilityUseCase;
import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.educationCommon.IEducationMovieActivityStarter;
import com.pelvonex.featuresenabled.IGiveShareAvailabilityUseCase;
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase;
import com.pelvonex.featuresenabled.IIsReferFriendAvailableUseCase;
import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase;
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.more.domain.usecase.GetMoreAccountInfo;
import com.pelvonex.more.ui.analytics.IMoreAnalytics;
import com.pelvonex.navigationCenter.IDeveloperNavigation;
import com.pelvonex.navigationCenter.IFeatureFlagsNavigation;
import com.pelvonex.navigationCenter.ISettingsNavigation;
import com.pelvonex.navigationCenter.ISocialMyProfileDirectionUseCase;
import com.pelvonex.referFriendCommon.badge.IReferFriendMenuMoreBadgeUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.buildConfig.IIsRelease;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;
import com.pelvonex.welcomevideo.IWelcomeVideoAnalytics;
import com.pelvonex.welcomevideo.IWelcomeVideoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Supplies the Application, which sits at position 1 in every parameter list below.
   */
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Feeds newInstance's isRelease parameter. The field and parameter names differ, so match them
   * by position (3), not by name.
   */
  private Provider<IIsRelease> releaseProvider;

  /**
   * Supplies the GetMoreAccountInfo use case, which GetMoreAccountInfo_Factory can build from
   * login data and CRM repository providers.
   */
  private Provider<GetMoreAccountInfo> getMoreAccountInfoProvider;

  private Provider<Store> storeProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  /**
   * Fills newInstance's saveEnabledUseCase parameter at position 7.
   */
  private Provider<IIsSaveEnabledUseCase> saveEnabledUseCaseProvider;

  /**
   * Fills newInstance's isEWalletEnabledUseCase parameter at position 8, directly after the save
   * flag.
   */
  private Provider<IIsEWalletEnabledUseCase> eWalletEnabledUseCaseProvider;

  /**
   * IntelligentButtonViewModel_Factory and MoreFragment_MembersInjector request the same
   * IMoreAnalytics type.
   */
  private Provider<IMoreAnalytics> analyticsProvider;

  private Provider<IWelcomeVideoAnalytics> welcomeVideoAnalyticsProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Although named for checking the welcome-video status, this provider is typed
   * IWelcomeVideoUseCase. It fills the checkWelcomeVideoStatusUseCase parameter at position 14.
   */
  private Provider<IWelcomeVideoUseCase> checkWelcomeVideoStatusUseCaseProvider;

  private Provider<IAppCoordinator> appCoordinatorProvider;

  private Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  /**
   * Hands the view model a Glide instance taken from the dependency graph, so Dagger needs a
   * binding for Glide that this component can reach.
   */
  private Provider<Glide> glideProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  private Provider<ISocialVisibilityUseCase> socialVisibilityUseCaseProvider;

  private Provider<ISocialMyProfileDirectionUseCase> socialMyProfileDirectionUseCaseProvider;

  /**
   * Provider of a DispatcherProvider: calling get() here yields the DispatcherProvider object
   * itself, not a coroutine dispatcher.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The refer-friend availability use case and the menu badge use case are separate providers, fed
   * side by side at positions 22 and 23.
   */
  private Provider<IIsReferFriendAvailableUseCase> isReferFriendAvailableUseCaseProvider;

  private Provider<IReferFriendMenuMoreBadgeUseCase> referFriendMenuMoreBadgeUseCaseProvider;

  private Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider;

  /**
   * Fills newInstance's getGiveShareAvailabilityUseCase parameter at position 25.
   */
  private Provider<IGiveShareAvailabilityUseCase> giveShareAvailabilityUseCaseProvider;

  private Provider<IEducationMovieActivityStarter> educationMovieActivityStarterProvider;

  /**
   * The last three providers are navigation entry points and close every parameter list. Adding a
   * dependency after them leaves the existing 29 positions unchanged.
   */
  private Provider<ISettingsNavigation> settingsNavigationProvider;

  private Provider<IDeveloperNavigation> developerNavigationProvider;

  private Provider<IFeatureFlagsNavigation> featureFlagsNavigationProvider;

  /**
   * Stores all twenty-nine providers without calling any of them, so no dependency is created
   * until get() runs.
   */
  public MoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<IIsRelease> releaseProvider,
      Provider<GetMoreAccountInfo> getMoreAccountInfoProvider, Provider<Store> storeProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<IIsSaveEnabledUseCase> saveEnabledUseCaseProvider,
      Provider<IIsEWalletEnabledUseCase> eWalletEnabledUseCaseProvider,
      Provider<IMoreAnalytics> analyticsProvider,
      Provider<IWelcomeVideoAnalytics> welcomeVideoAnalyticsProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IWelcomeVideoUseCase> checkWelcomeVideoStatusUseCaseProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider,
      Provider<Glide> glideProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<ISocialVisibilityUseCase> socialVisibilityUseCaseProvider,
      Provider<ISocialMyProfileDirectionUseCase> socialMyProfileDirectionUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IIsReferFriendAvailableUseCase> isReferFriendAvailableUseCaseProvider,
      Provider<IReferFriendMenuMoreBadgeUseCase> referFriendMenuMoreBadgeUseCaseProvider,
      Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider,
      Provider<IGiveShareAvailabilityUseCase> giveShareAvailabilityUseCaseProvider,
      Provider<IEducationMovieActivityStarter> educationMovieActivityStarterProvider,
      Provider<ISettingsNavigation> settingsNavigationProvider,
      Provider<IDeveloperNavigation> developerNavigationProvider,
      Provider<IFeatureFlagsNavigation> featureFlagsNavigationProvider) {
    // Assignments follow parameter order. A skipped assignment would leave the field null, and
    // get() would then throw NullPointerException when it reaches that provider.
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.releaseProvider = releaseProvider;
    this.getMoreAccountInfoProvider = getMoreAccountInfoProvider;
    this.storeProvider = storeProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.saveEnabledUseCaseProvider = saveEnabledUseCaseProvider;
    this.eWalletEnabledUseCaseProvider = eWalletEnabledUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.welcomeVideoAnalyticsProvider = welcomeVideoAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.checkWelcomeVideoStatusUseCaseProvider = checkWelcomeVideoStatusUseCaseProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
    this.glideProvider = glideProvider;
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
    this.socialVisibilityUseCaseProvider = socialVisibilityUseCaseProvider;
    this.socialMyProfileDirectionUseCaseProvider = socialMyProfileDirectionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isReferFriendAvailableUseCaseProvider = isReferFriendAvailableUseCaseProvider;
    this.referFriendMenuMoreBadgeUseCaseProvider = referFriendMenuMoreBadgeUseCaseProvider;
    this.selfTradeFeaturesEnabledUseCaseProvider = selfTradeFeaturesEnabledUseCaseProvider;
    this.giveShareAvailabilityUseCaseProvider = giveShareAvailabilityUseCaseProvider;
    this.educationMovieActivityStarterProvider = educationMovieActivityStarterProvider;
    this.settingsNavigationProvider = settingsNavigationProvider;
    this.developerNavigationProvider = developerNavigationProvider;
    this.featureFlagsNavigationProvider = featureFlagsNavigationProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameters, for callers that obtain a
   * factory without using new.
   */
  public static MoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<IIsRelease> releaseProvider,
      Provider<GetMoreAccountInfo> getMoreAccountInfoProvider, Provider<Store> storeProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<IIsSaveEnabledUseCase> saveEnabledUseCaseProvider,
      Provider<IIsEWalletEnabledUseCase> eWalletEnabledUseCaseProvider,
      Provider<IMoreAnalytics> analyticsProvider,
      Provider<IWelcomeVideoAnalytics> welcomeVideoAnalyticsProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IWelcomeVideoUseCase> checkWelcomeVideoStatusUseCaseProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider,
      Provider<Glide> glideProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<ISocialVisibilityUseCase> socialVisibilityUseCaseProvider,
      Provider<ISocialMyProfileDirectionUseCase> socialMyProfileDirectionUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IIsReferFriendAvailableUseCase> isReferFriendAvailableUseCaseProvider,
      Provider<IReferFriendMenuMoreBadgeUseCase> referFriendMenuMoreBadgeUseCaseProvider,
      Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider,
      Provider<IGiveShareAvailabilityUseCase> giveShareAvailabilityUseCaseProvider,
      Provider<IEducationMovieActivityStarter> educationMovieActivityStarterProvider,
      Provider<ISettingsNavigation> settingsNavigationProvider,
      Provider<IDeveloperNavigation> developerNavigationProvider,
      Provider<IFeatureFlagsNavigation> featureFlagsNavigationProvider) {
    // Passes every argument straight through in the same order. Provider generics are invariant
    // and every slot has its own element type, so a misplaced provider here is a compile error.
    return new MoreViewModel_Factory(applicationProvider, loggerProvider, releaseProvider, getMoreAccountInfoProvider, storeProvider, featureAvailabilityUseCaseProvider, saveEnabledUseCaseProvider, eWalletEnabledUseCaseProvider, analyticsProvider, welcomeVideoAnalyticsProvider, schedulersFacadeProvider, loginUseCaseProvider, stringFormatterProvider, checkWelcomeVideoStatusUseCaseProvider, appCoordinatorProvider, singleRootActivityStarterProvider, glideProvider, newOnboardingEnabledUseCaseProvider, socialVisibilityUseCaseProvider, socialMyProfileDirectionUseCaseProvider, dispatcherProvider, isReferFriendAvailableUseCaseProvider, referFriendMenuMoreBadgeUseCaseProvider, selfTradeFeaturesEnabledUseCaseProvider, giveShareAvailabilityUseCaseProvider, educationMovieActivityStarterProvider, settingsNavigationProvider, developerNavigationProvider, featureFlagsNavigationProvider);
  }

  /**
   * Adding a dependency means adding a field, a constructor and create() parameter, a get() argument
   * and a newInstance parameter, all at the same position.
   */
  @Override
  public MoreViewModel get() {
    // Resolves providers left to right. For example, if the 21st (dispatcherProvider) throws, the
    // call stops before the remaining eight are read and no view model is built.
    return newInstance(applicationProvider.get(), loggerProvider.get(), releaseProvider.get(), getMoreAccountInfoProvider.get(), storeProvider.get(), featureAvailabilityUseCaseProvider.get(), saveEnabledUseCaseProvider.get(), eWalletEnabledUseCaseProvider.get(), analyticsProvider.get(), welcomeVideoAnalyticsProvider.get(), schedulersFacadeProvider.get(), loginUseCaseProvider.get(), stringFormatterProvider.get(), checkWelcomeVideoStatusUseCaseProvider.get(), appCoordinatorProvider.get(), singleRootActivityStarterProvider.get(), glideProvider.get(), newOnboardingEnabledUseCaseProvider.get(), socialVisibilityUseCaseProvider.get(), socialMyProfileDirectionUseCaseProvider.get(), dispatcherProvider.get(), isReferFriendAvailableUseCaseProvider.get(), referFriendMenuMoreBadgeUseCaseProvider.get(), selfTradeFeaturesEnabledUseCaseProvider.get(), giveShareAvailabilityUseCaseProvider.get(), educationMovieActivityStarterProvider.get(), settingsNavigationProvider.get(), developerNavigationProvider.get(), featureFlagsNavigationProvider.get());
  }

  /**
   * Each argument lands in the MoreViewModel constructor at the same index. Parameter names here
   * do not always match the factory's field names, so edits must line up positions across the
   * field list, get() and this method.
   */
  public static MoreViewModel newInstance(Application application, ILogger logger,
      IIsRelease isRelease, GetMoreAccountInfo getMoreAccountInfo, Store store,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, IIsSaveEnabledUseCase saveEnabledUseCase,
      IIsEWalletEnabledUseCase isEWalletEnabledUseCase, IMoreAnalytics analytics,
      IWelcomeVideoAnalytics welcomeVideoAnalytics, ISchedulersFacade schedulersFacade,
      ILoginUseCase loginUseCase, IStringFormatter stringFormatter,
      IWelcomeVideoUseCase checkWelcomeVideoStatusUseCase, IAppCoordinator appCoordinator,
      ISingleRootActivityStarter singleRootActivityStarter, Glide glide,
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase,
      ISocialVisibilityUseCase socialVisibilityUseCase,
      ISocialMyProfileDirectionUseCase socialMyProfileDirectionUseCase,
      DispatcherProvider dispatcherProvider,
      IIsReferFriendAvailableUseCase isReferFriendAvailableUseCase,
      IReferFriendMenuMoreBadgeUseCase referFriendMenuMoreBadgeUseCase,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      IGiveShareAvailabilityUseCase getGiveShareAvailabilityUseCase,
      IEducationMovieActivityStarter educationMovieActivityStarter,
      ISettingsNavigation settingsNavigation, IDeveloperNavigation developerNavigation,
      IFeatureFlagsNavigation featureFlagsNavigation) {
    // Only direct construction happens here. Any work the view model's constructor does runs
    // inside this call, on whichever thread called get().
    return new MoreViewModel(application, logger, isRelease, getMoreAccountInfo, store, featureAvailabilityUseCase, saveEnabledUseCase, isEWalletEnabledUseCase, analytics, welcomeVideoAnalytics, schedulersFacade, loginUseCase, stringFormatter, checkWelcomeVideoStatusUseCase, appCoordinator, singleRootActivityStarter, glide, newOnboardingEnabledUseCase, socialVisibilityUseCase, socialMyProfileDirectionUseCase, dispatcherProvider, isReferFriendAvailableUseCase, referFriendMenuMoreBadgeUseCase, selfTradeFeaturesEnabledUseCase, getGiveShareAvailabilityUseCase, educationMovieActivityStarter, settingsNavigation, developerNavigation, featureFlagsNavigation);
  }
}
