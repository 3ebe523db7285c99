/*
 * Creates JoinCommunityViewModel instances that need a SocialEntry known only at the call site,
 * along with eight dependencies taken from Providers. The constructor stores the providers.
 * get(SocialEntry) resolves each provider at call time and passes the results plus the entry to
 * newInstance, which calls the view model's constructor. Because get takes an argument, this class
 * does not implement Factory. JoinCommunityViewModel_IJoinCommunityViewModelFactory_Impl wraps it
 * to expose the IJoinCommunityViewModelFactory interface.
 */
package com.pelvonex.social.ui.joincommunity;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry;
import com.pelvonex.social.domain.usecase.feature.ISocialFeatureAvailabilityUseCase;
import com.pelvonex.social.domain.usecase.joincommunity.CommunityRegisterInvestor;
import com.pelvonex.social.domain.usecase.navigation.RefineEntryData;
import com.pelvonex.social.ui.joincommunity.avatar.AvatarColorGenerator;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinCommunityViewModel_Factory {
  /**
   * Each field holds a Provider, not a value, so dependencies are fetched for each view model and
   * not when the factory is constructed.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<CommunityRegisterInvestor> communityRegisterInvestorProvider;

  private Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProvider;

  private Provider<AvatarColorGenerator> avatarColorGeneratorProvider;

  private Provider<ISocialFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<RefineEntryData> refineEntryDataProvider;

  public JoinCommunityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<CommunityRegisterInvestor> communityRegisterInvestorProvider,
      Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProvider,
      Provider<AvatarColorGenerator> avatarColorGeneratorProvider,
      Provider<ISocialFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<RefineEntryData> refineEntryDataProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.communityRegisterInvestorProvider = communityRegisterInvestorProvider;
    this.networkConnectionStateDataProvider = networkConnectionStateDataProvider;
    this.avatarColorGeneratorProvider = avatarColorGeneratorProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.refineEntryDataProvider = refineEntryDataProvider;
  }

  /**
   * Each call reads all eight providers anew and passes socialEntry through last, unchanged. Two
   * view models created with different entries therefore share only what the providers themselves
   * share.
   */
  public JoinCommunityViewModel get(SocialEntry socialEntry) {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), communityRegisterInvestorProvider.get(), networkConnectionStateDataProvider.get(), avatarColorGeneratorProvider.get(), featureAvailabilityUseCaseProvider.get(), refineEntryDataProvider.get(), socialEntry);
  }

  /**
   * The parameter order mirrors the JoinCommunityViewModel constructor. Adding or reordering a
   * dependency means changing, together, this signature, the call in get, the fields and this
   * factory's constructor.
   */
  public static JoinCommunityViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      CommunityRegisterInvestor communityRegisterInvestor,
      INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      AvatarColorGenerator avatarColorGenerator,
      ISocialFeatureAvailabilityUseCase featureAvailabilityUseCase,
      RefineEntryData refineEntryData, SocialEntry socialEntry) {
    return new JoinCommunityViewModel(application, schedulersFacade, logger, communityRegisterInvestor, networkConnectionStateDataProvider, avatarColorGenerator, featureAvailabilityUseCase, refineEntryData, socialEntry);
  }
}
