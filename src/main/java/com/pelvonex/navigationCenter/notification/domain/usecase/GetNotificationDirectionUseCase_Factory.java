/*
 * Assembles GetNotificationDirectionUseCase from nine per-category direction use cases, covering
 * news, workflows, social, assistant panel, refer-friend, investment plans, price alert, IKE and
 * trading. Each dependency arrives through its own Provider field set in the constructor; get()
 * resolves all nine and hands them to newInstance(), which calls the constructor in the same fixed
 * order. Of those nine, the factories for investment plans and price alert take dependencies of
 * their own, while the other seven build their use cases with no arguments.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase;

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
public final class GetNotificationDirectionUseCase_Factory implements Factory<GetNotificationDirectionUseCase> {
  // Providers, not resolved objects, are stored, so resolution of every direction use case waits
  // until get() runs.
  private Provider<GetNewsNotificationDirectionUseCase> newsDirectionProvider;

  private Provider<GetWorkflowsNotificationDirectionUseCase> workflowsDirectionProvider;

  private Provider<GetSocialNotificationDirectionUseCase> socialDirectionProvider;

  private Provider<GetAssistantPanelNotificationDirectionUseCase> assistantPanelDirectionProvider;

  private Provider<GetReferFriendNotificationDirection> referFriendDirectionProvider;

  private Provider<GetInvestmentPlansDirectionUseCase> investmentPlansDirectionProvider;

  private Provider<GetPriceAlertNotificationDirection> priceAlertDirectionProvider;

  private Provider<GetIKENotificationDirection> ikeDirectionProvider;

  private Provider<GetTradingNotificationDirectionUseCase> tradingDirectionProvider;

  // Stores each provider as given, with no null check; a null provider would raise
  // NullPointerException only when get() dereferences it.
  public GetNotificationDirectionUseCase_Factory(
      Provider<GetNewsNotificationDirectionUseCase> newsDirectionProvider,
      Provider<GetWorkflowsNotificationDirectionUseCase> workflowsDirectionProvider,
      Provider<GetSocialNotificationDirectionUseCase> socialDirectionProvider,
      Provider<GetAssistantPanelNotificationDirectionUseCase> assistantPanelDirectionProvider,
      Provider<GetReferFriendNotificationDirection> referFriendDirectionProvider,
      Provider<GetInvestmentPlansDirectionUseCase> investmentPlansDirectionProvider,
      Provider<GetPriceAlertNotificationDirection> priceAlertDirectionProvider,
      Provider<GetIKENotificationDirection> ikeDirectionProvider,
      Provider<GetTradingNotificationDirectionUseCase> tradingDirectionProvider) {
    this.newsDirectionProvider = newsDirectionProvider;
    this.workflowsDirectionProvider = workflowsDirectionProvider;
    this.socialDirectionProvider = socialDirectionProvider;
    this.assistantPanelDirectionProvider = assistantPanelDirectionProvider;
    this.referFriendDirectionProvider = referFriendDirectionProvider;
    this.investmentPlansDirectionProvider = investmentPlansDirectionProvider;
    this.priceAlertDirectionProvider = priceAlertDirectionProvider;
    this.ikeDirectionProvider = ikeDirectionProvider;
    this.tradingDirectionProvider = tradingDirectionProvider;
  }

  @Override
  public GetNotificationDirectionUseCase get() {
    // Resolves the nine providers left to right, news first and trading last, and each call
    // produces a new GetNotificationDirectionUseCase; if any provider throws, the later providers
    // are not queried and no use case is built.
    return newInstance(newsDirectionProvider.get(), workflowsDirectionProvider.get(), socialDirectionProvider.get(), assistantPanelDirectionProvider.get(), referFriendDirectionProvider.get(), investmentPlansDirectionProvider.get(), priceAlertDirectionProvider.get(), ikeDirectionProvider.get(), tradingDirectionProvider.get());
  }

  // Accepts already-resolved direction use cases so a GetNotificationDirectionUseCase can be built
  // without providers; the parameter order matches the constructor's.
  public static GetNotificationDirectionUseCase newInstance(
      GetNewsNotificationDirectionUseCase newsDirectionUseCase,
      GetWorkflowsNotificationDirectionUseCase workflowsDirectionUseCase,
      GetSocialNotificationDirectionUseCase socialDirectionUseCase,
      GetAssistantPanelNotificationDirectionUseCase assistantPanelDirectionUseCase,
      GetReferFriendNotificationDirection referFriendDirection,
      GetInvestmentPlansDirectionUseCase investmentPlansDirectionUseCase,
      GetPriceAlertNotificationDirection priceAlertDirection,
      GetIKENotificationDirection ikeDirection, GetTradingNotificationDirectionUseCase tradingDirectionUseCase) {
    return new GetNotificationDirectionUseCase(newsDirectionUseCase, workflowsDirectionUseCase, socialDirectionUseCase, assistantPanelDirectionUseCase, referFriendDirection, investmentPlansDirectionUseCase, priceAlertDirection, ikeDirection, tradingDirectionUseCase);
  }
}
