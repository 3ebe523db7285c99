/*
 * Fills the eight injected fields of SocialProfileFragment: two analytics objects, an alert
 * presenter factory and five view-model factories. injectMembers reads each stored provider once
 * per call and passes the value to a matching static setter, which assigns the fragment field
 * directly. The providers are handed in through the constructor and nothing is fetched until
 * injectMembers runs, so the fragment gets whatever the bindings behind those providers return at
 * that moment. The static setters can also be called on their own to set a single field without
 * any provider.
 */
package com.pelvonex.social.ui.profile;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.social.ui.profile.history.SocialHistoryViewModel;
import com.pelvonex.social.ui.profile.investorprofile.InvestorProfileViewModel;
import com.pelvonex.social.ui.profile.investorprofile.analytics.IInvestorProfileAnalytics;
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics;
import com.pelvonex.social.ui.profile.overview.SocialOverviewViewModel;
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioViewModel;
import com.pelvonex.social.ui.profile.share.ShareProfileViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialProfileFragment_MembersInjector implements MembersInjector<SocialProfileFragment> {
  @Override
  public void injectMembers(SocialProfileFragment instance) {
    // Fields are set one after another in this fixed order; a provider that throws leaves the
    // fields after it unset, with the earlier ones already assigned.
    SocialProfileFragment_MembersInjector.injectInvestorProfileAnalytics(instance, investorProfileAnalyticsProvider.get());
    SocialProfileFragment_MembersInjector.injectMyProfileAnalytics(instance, myProfileAnalyticsProvider.get());
    // From here the values are view-model factories rather than view models; the history and
    // investor-profile ones shown in this package take call-time arguments such as an investor id
    // in their create methods.
    SocialProfileFragment_MembersInjector.injectSocialProfileFactory(instance, socialProfileFactoryProvider.get());
    SocialProfileFragment_MembersInjector.injectSocialOverviewFactory(instance, socialOverviewFactoryProvider.get());
    SocialProfileFragment_MembersInjector.injectSocialHistoryFactory(instance, socialHistoryFactoryProvider.get());
    SocialProfileFragment_MembersInjector.injectSocialPortfolioFactory(instance, socialPortfolioFactoryProvider.get());
    SocialProfileFragment_MembersInjector.injectShareProfileFactory(instance, shareProfileFactoryProvider.get());
    SocialProfileFragment_MembersInjector.injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
  }

  /**
   * Providers are stored rather than resolved values, so each injectMembers call asks the graph
   * again instead of reusing one instance.
   */
  private final Provider<IInvestorProfileAnalytics> investorProfileAnalyticsProvider;

  private final Provider<IMyProfileAnalytics> myProfileAnalyticsProvider;

  /**
   * Typed by the factory interface nested in InvestorProfileViewModel;
   * InvestorProfileViewModel_ISocialProfileViewModelFactory_Impl is an implementation of it.
   */
  private final Provider<InvestorProfileViewModel.ISocialProfileViewModelFactory> socialProfileFactoryProvider;

  private final Provider<SocialOverviewViewModel.ISocialOverviewViewModelFactory> socialOverviewFactoryProvider;

  private final Provider<SocialHistoryViewModel.ISocialHistoryViewModelFactory> socialHistoryFactoryProvider;

  private final Provider<SocialPortfolioViewModel.ISocialPortfolioViewModelFactory> socialPortfolioFactoryProvider;

  private final Provider<ShareProfileViewModel.IShareProfileViewModelFactory> shareProfileFactoryProvider;

  private final Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  /**
   * Only stores the providers; calling get on them is deferred to injectMembers, so building this
   * injector creates none of the dependencies.
   */
  public SocialProfileFragment_MembersInjector(
      Provider<IInvestorProfileAnalytics> investorProfileAnalyticsProvider,
      Provider<IMyProfileAnalytics> myProfileAnalyticsProvider,
      Provider<InvestorProfileViewModel.ISocialProfileViewModelFactory> socialProfileFactoryProvider,
      Provider<SocialOverviewViewModel.ISocialOverviewViewModelFactory> socialOverviewFactoryProvider,
      Provider<SocialHistoryViewModel.ISocialHistoryViewModelFactory> socialHistoryFactoryProvider,
      Provider<SocialPortfolioViewModel.ISocialPortfolioViewModelFactory> socialPortfolioFactoryProvider,
      Provider<ShareProfileViewModel.IShareProfileViewModelFactory> shareProfileFactoryProvider,
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    this.investorProfileAnalyticsProvider = investorProfileAnalyticsProvider;
    this.myProfileAnalyticsProvider = myProfileAnalyticsProvider;
    this.socialProfileFactoryProvider = socialProfileFactoryProvider;
    this.socialOverviewFactoryProvider = socialOverviewFactoryProvider;
    this.socialHistoryFactoryProvider = socialHistoryFactoryProvider;
    this.socialPortfolioFactoryProvider = socialPortfolioFactoryProvider;
    this.shareProfileFactoryProvider = shareProfileFactoryProvider;
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
  }

  /**
   * Each static setter writes straight into the fragment's field, so those fields must be visible
   * to this package; a null argument is stored unchanged, with no check.
   */
  public static void injectAlertPresenterFactory(SocialProfileFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectInvestorProfileAnalytics(SocialProfileFragment instance,
      IInvestorProfileAnalytics investorProfileAnalytics) {
    instance.investorProfileAnalytics = investorProfileAnalytics;
  }

  public static void injectMyProfileAnalytics(SocialProfileFragment instance,
      IMyProfileAnalytics myProfileAnalytics) {
    instance.myProfileAnalytics = myProfileAnalytics;
  }

  public static void injectShareProfileFactory(SocialProfileFragment instance,
      ShareProfileViewModel.IShareProfileViewModelFactory shareProfileFactory) {
    instance.shareProfileFactory = shareProfileFactory;
  }

  public static void injectSocialHistoryFactory(SocialProfileFragment instance,
      SocialHistoryViewModel.ISocialHistoryViewModelFactory socialHistoryFactory) {
    instance.socialHistoryFactory = socialHistoryFactory;
  }

  public static void injectSocialOverviewFactory(SocialProfileFragment instance,
      SocialOverviewViewModel.ISocialOverviewViewModelFactory socialOverviewFactory) {
    instance.socialOverviewFactory = socialOverviewFactory;
  }

  public static void injectSocialPortfolioFactory(SocialProfileFragment instance,
      SocialPortfolioViewModel.ISocialPortfolioViewModelFactory socialPortfolioFactory) {
    instance.socialPortfolioFactory = socialPortfolioFactory;
  }

  public static void injectSocialProfileFactory(SocialProfileFragment instance,
      InvestorProfileViewModel.ISocialProfileViewModelFactory socialProfileFactory) {
    // Stored in the field named socialProfileFactory, though its type is the investor-profile
    // view-model factory interface.
    instance.socialProfileFactory = socialProfileFactory;
  }
}
