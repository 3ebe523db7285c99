/*
 * Builds SelectCardViewModel objects from a RecurringPaymentsFlow supplied at call time plus eight
 * injected dependencies. The constructor only stores providers; createViewModel() takes one object
 * from each and passes them, after the flow, to newInstance(), which calls the view model
 * constructor. SelectCardViewModel_IFactory_Impl forwards each request to createViewModel().
 */
package com.pelvonex.recurringPayments.ui.selectCard;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase;
import com.pelvonex.recurringPayments.domain.usecase.common.GetDebitCardFee;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.ui.selectCard.analytics.ISelectCardAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCardViewModel_Factory {
  /**
   * The same ISelectCardAnalytics type is also injected into SelectCardFragment by its members
   * injector; whether both receive one object depends on the provider's scope.
   */
  private Provider<ISelectCardAnalytics> analyticsProvider;

  private Provider<ISelectCardViewMapper> mapperProvider;

  private Provider<ICardInfoUseCase> cardInfoUseCaseProvider;

  private Provider<GetDebitCardFee> debitCardFeeProvider;

  private Provider<GetRecurringPaymentsEntry> recurringPaymentsEntryProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Stores the eight providers without calling them, so a provider that fails does so only in
   * createViewModel().
   */
  public SelectCardViewModel_Factory(Provider<ISelectCardAnalytics> analyticsProvider,
      Provider<ISelectCardViewMapper> mapperProvider,
      Provider<ICardInfoUseCase> cardInfoUseCaseProvider,
      Provider<GetDebitCardFee> debitCardFeeProvider,
      Provider<GetRecurringPaymentsEntry> recurringPaymentsEntryProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
    this.cardInfoUseCaseProvider = cardInfoUseCaseProvider;
    this.debitCardFeeProvider = debitCardFeeProvider;
    this.recurringPaymentsEntryProvider = recurringPaymentsEntryProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public SelectCardViewModel createViewModel(RecurringPaymentsFlow flow) {
    // The flow goes first, then one get() per provider in field order; every call gives a new view
    // model, and if a provider throws, the ones after it are not called and nothing is built.
    return newInstance(flow, analyticsProvider.get(), mapperProvider.get(), cardInfoUseCaseProvider.get(), debitCardFeeProvider.get(), recurringPaymentsEntryProvider.get(), formatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Builds from values already in hand without any Provider; the arguments go to the constructor
   * in the same positions.
   */
  public static SelectCardViewModel newInstance(RecurringPaymentsFlow flow,
      ISelectCardAnalytics analytics, ISelectCardViewMapper mapper,
      ICardInfoUseCase cardInfoUseCase, GetDebitCardFee debitCardFeeUseCase,
      GetRecurringPaymentsEntry recurringPaymentsEntryUseCase, IStringFormatter formatter,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new SelectCardViewModel(flow, analytics, mapper, cardInfoUseCase, debitCardFeeUseCase, recurringPaymentsEntryUseCase, formatter, dispatcherProvider, logger);
  }
}
