/*
 * Builds LandingViewModel instances that need a ReferFriendDirections supplied by the caller, plus
 * seven injected dependencies. The constructor stores one Provider for each dependency.
 * createViewModel takes the caller's directions, pulls one value from each provider, and passes
 * all eight to the static newInstance, which calls the LandingViewModel constructor.
 * LandingViewModel_IFactory_Impl wraps this class and forwards its create calls to
 * createViewModel.
 */
package com.pelvonex.referFriend.ui.landing;

import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections;
import com.pelvonex.referFriend.domain.useCase.awaitingRewardsBadge.GetReferFriendAwaitingRewardsBadge;
import com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks.GetInstructionAndFAQLinks;
import com.pelvonex.referFriend.domain.useCase.inviteInformation.GetInviteInformation;
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingViewModel_Factory {
  // The providers are raw-typed, so createViewModel casts each get() result back to its parameter
  // type.
  private Provider linksProvider;

  private Provider informationProvider;

  private Provider badgeProvider;

  private Provider analyticsProvider;

  private Provider pdfFileUseCaseProvider;

  private Provider loggerProvider;

  private Provider dispatcherProvider;

  // Argument order must match LandingViewModel's constructor, with directions first and the seven
  // dependencies in field order.
  public static LandingViewModel newInstance(ReferFriendDirections directions,
      GetInstructionAndFAQLinks links, GetInviteInformation information,
      GetReferFriendAwaitingRewardsBadge badge, IReferFriendAnalytics analytics,
      IOpenPdfFileUseCase pdfFileUseCase, ILogger logger, DispatcherProvider dispatcherProvider) {
    return new LandingViewModel(directions, links, information, badge, analytics, pdfFileUseCase, logger, dispatcherProvider);
  }

  // Package-private, so only code in this package can build the factory.
  LandingViewModel_Factory(Provider<GetInstructionAndFAQLinks> linksProvider,
      Provider<GetInviteInformation> informationProvider,
      Provider<GetReferFriendAwaitingRewardsBadge> badgeProvider,
      Provider<IReferFriendAnalytics> analyticsProvider,
      Provider<IOpenPdfFileUseCase> pdfFileUseCaseProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.linksProvider = linksProvider;
    this.informationProvider = informationProvider;
    this.badgeProvider = badgeProvider;
    this.analyticsProvider = analyticsProvider;
    this.pdfFileUseCaseProvider = pdfFileUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Every call pulls each provider again and builds a new view model. Directions pass through
  // unchanged and are not checked for null here. A provider bound to the wrong type fails with
  // ClassCastException at its cast.
  public LandingViewModel createViewModel(ReferFriendDirections directions) {
    return newInstance(directions, (GetInstructionAndFAQLinks) linksProvider.get(), (GetInviteInformation) informationProvider.get(), (GetReferFriendAwaitingRewardsBadge) badgeProvider.get(), (IReferFriendAnalytics) analyticsProvider.get(), (IOpenPdfFileUseCase) pdfFileUseCaseProvider.get(), (ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }
}
