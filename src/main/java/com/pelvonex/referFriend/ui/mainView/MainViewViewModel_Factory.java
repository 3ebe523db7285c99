/*
 * Supplies MainViewViewModel instances from nine injected dependencies, with no arguments per
 * call. It implements Factory, so get() is the entry point. get() pulls one value from each stored
 * provider, in the order the constructor takes them, and passes them to the static newInstance,
 * which calls the view model's constructor. The static create builds the factory from the same
 * providers as the public constructor.
 */
package com.pelvonex.referFriend.ui.mainView;

import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks.GetInstructionAndFAQLinks;
import com.pelvonex.referFriend.domain.useCase.inviteInformation.GetInviteInformation;
import com.pelvonex.referFriend.domain.useCase.referralLink.GetReferralLink;
import com.pelvonex.referFriend.domain.useCase.referralReward.GetReferralReward;
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MainViewViewModel_Factory implements Factory<MainViewViewModel> {
  // linkProvider (GetReferralLink) and linksProvider (GetInstructionAndFAQLinks) differ by one
  // letter, so keep them apart when changing the wiring. Every provider is raw-typed and cast in
  // get().
  private Provider linkProvider;

  private Provider informationProvider;

  private Provider linksProvider;

  private Provider pdfFileUseCaseProvider;

  private Provider rewardProvider;

  private Provider formatterProvider;

  private Provider analyticsProvider;

  private Provider loggerProvider;

  private Provider dispatcherProvider;

  // Parameter order here, in create, in get and in newInstance must line up. For example, swapping
  // linkProvider and linksProvider would throw ClassCastException at the first cast in get().
  public MainViewViewModel_Factory(Provider<GetReferralLink> linkProvider,
      Provider<GetInviteInformation> informationProvider,
      Provider<GetInstructionAndFAQLinks> linksProvider,
      Provider<IOpenPdfFileUseCase> pdfFileUseCaseProvider,
      Provider<GetReferralReward> rewardProvider, Provider<IStringFormatter> formatterProvider,
      Provider<IReferFriendAnalytics> analyticsProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.linkProvider = linkProvider;
    this.informationProvider = informationProvider;
    this.linksProvider = linksProvider;
    this.pdfFileUseCaseProvider = pdfFileUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Static equivalent of the constructor, taking the same nine providers in the same order.
  public static MainViewViewModel_Factory create(Provider<GetReferralLink> linkProvider,
      Provider<GetInviteInformation> informationProvider,
      Provider<GetInstructionAndFAQLinks> linksProvider,
      Provider<IOpenPdfFileUseCase> pdfFileUseCaseProvider,
      Provider<GetReferralReward> rewardProvider, Provider<IStringFormatter> formatterProvider,
      Provider<IReferFriendAnalytics> analyticsProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MainViewViewModel_Factory(linkProvider, informationProvider, linksProvider, pdfFileUseCaseProvider, rewardProvider, formatterProvider, analyticsProvider, loggerProvider, dispatcherProvider);
  }

  @Override
  public MainViewViewModel get() {
    // Calls get() on all nine providers on every call, so each result is a new view model. If any
    // provider throws, no view model is built.
    return newInstance((GetReferralLink) linkProvider.get(), (GetInviteInformation) informationProvider.get(), (GetInstructionAndFAQLinks) linksProvider.get(), (IOpenPdfFileUseCase) pdfFileUseCaseProvider.get(), (GetReferralReward) rewardProvider.get(), (IStringFormatter) formatterProvider.get(), (IReferFriendAnalytics) analyticsProvider.get(), (ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static MainViewViewModel newInstance(GetReferralLink link,
      GetInviteInformation information, GetInstructionAndFAQLinks links,
      IOpenPdfFileUseCase pdfFileUseCase, GetReferralReward reward, IStringFormatter formatter,
      IReferFriendAnalytics analytics, ILogger logger, DispatcherProvider dispatcherProvider) {
    // Arguments go to the constructor in exactly this order, so it must match MainViewViewModel's
    // parameter list.
    return new MainViewViewModel(link, information, links, pdfFileUseCase, reward, formatter, analytics, logger, dispatcherProvider);
  }
}
