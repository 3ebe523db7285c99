/*
 * Assisted factory for BasicInfoViewModel: it holds nineteen providers for the view model's
 * dependencies and combines them with a featureKey string that is known only at call time.
 * BasicInfoViewModel_IBasicInfoViewModelFactory_Impl wraps an instance of this class and forwards
 * create(key) to get(key). get resolves every provider once and passes the values, with the key
 * first, to newInstance. newInstance calls the BasicInfoViewModel constructor with the same twenty
 * arguments in the same order. The field list, the constructor parameters, both method signatures
 * and the view model's constructor must therefore change together.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.ISubAssetClassTranslationUseCase;
import com.pelvonex.legacychart.IRolloverUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.android.extensions.LocaleDateFormatter;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.data.instrumentinfo.repo.IInstrumentInfoRepository;
import com.pelvonex.xmobile2.data.leverage.repo.ILeverageRepository;
import com.pelvonex.xmobile2.data.marketidentifier.repo.IMarketIdentifierRepository;
import com.pelvonex.xmobile2.data.tradinghours.repo.ITradingHoursRepository;
import com.pelvonex.xmobile2.domain.usecase.commission.IZeroCommissionLimitedTurnoverUseCase;
import com.pelvonex.xmobile2.domain.usecase.fundamentals.IFundamentalsUseCase;
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase;
import com.pelvonex.xmobile2.ui.instrumentinfo2.analytics.IInstrumentInfoAnalytics;
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours.PolishTimeZoneProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicInfoViewModel_Factory {
  /**
   * Supplies the application object, which is the second constructor argument. Like every provider
   * field here, it is set once in the constructor and only read in get.
   */
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider;

  private final Provider<IFundamentalsUseCase> fundamentalsUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ITradingHoursRepository> tradingHoursRepositoryProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Holds a provider of PolishTimeZoneProvider, hence the repeated word in its name. In this
   * document, PolishTimeZoneProvider_Factory builds that type with no arguments.
   */
  private final Provider<PolishTimeZoneProvider> polishTimeZoneProviderProvider;

  private final Provider<ILeverageRepository> leverageRepositoryProvider;

  private final Provider<IInstrumentInfoRepository> instrumentInfoRepositoryProvider;

  private final Provider<IMarketIdentifierRepository> marketIdentifierRepositoryProvider;

  private final Provider<IZeroCommissionLimitedTurnoverUseCase> zeroCommissionUseCaseProvider;

  private final Provider<IRolloverUseCase> rolloverUseCaseProvider;

  /**
   * Requests the IInstrumentInfoAnalytics interface. InstrumentInfoAnalytics_Factory in this
   * document builds the concrete InstrumentInfoAnalytics type.
   */
  private final Provider<IInstrumentInfoAnalytics> analyticsProvider;

  private final Provider<Store> storeProvider;

  private final Provider<ISubAssetClassTranslationUseCase> subAssetClassTranslationUseCaseProvider;

  private final Provider<LocaleDateFormatter> localeDateFormatterProvider;

  private final Provider<ILocaleProvider> localeProviderProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers and resolves none of them, so building this factory builds no
   * dependency. Resolution waits until get is called.
   */
  public BasicInfoViewModel_Factory(Provider<XMobileApplication> applicationProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider, Provider<IFundamentalsUseCase> fundamentalsUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<ITradingHoursRepository> tradingHoursRepositoryProvider, Provider<IStringFormatter> stringFormatterProvider, Provider<PolishTimeZoneProvider> polishTimeZoneProviderProvider, Provider<ILeverageRepository> leverageRepositoryProvider, Provider<IInstrumentInfoRepository> instrumentInfoRepositoryProvider, Provider<IMarketIdentifierRepository> marketIdentifierRepositoryProvider, Provider<IZeroCommissionLimitedTurnoverUseCase> zeroCommissionUseCaseProvider, Provider<IRolloverUseCase> rolloverUseCaseProvider, Provider<IInstrumentInfoAnalytics> analyticsProvider, Provider<Store> storeProvider, Provider<ISubAssetClassTranslationUseCase> subAssetClassTranslationUseCaseProvider, Provider<LocaleDateFormatter> localeDateFormatterProvider, Provider<ILocaleProvider> localeProviderProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.fundSelectorUseCaseProvider = fundSelectorUseCaseProvider;
    this.fundamentalsUseCaseProvider = fundamentalsUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.tradingHoursRepositoryProvider = tradingHoursRepositoryProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.polishTimeZoneProviderProvider = polishTimeZoneProviderProvider;
    this.leverageRepositoryProvider = leverageRepositoryProvider;
    this.instrumentInfoRepositoryProvider = instrumentInfoRepositoryProvider;
    this.marketIdentifierRepositoryProvider = marketIdentifierRepositoryProvider;
    this.zeroCommissionUseCaseProvider = zeroCommissionUseCaseProvider;
    this.rolloverUseCaseProvider = rolloverUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeProvider = storeProvider;
    this.subAssetClassTranslationUseCaseProvider = subAssetClassTranslationUseCaseProvider;
    this.localeDateFormatterProvider = localeDateFormatterProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Produces a new BasicInfoViewModel on every call, because nothing is cached here: two calls
   * with the same key give two separate instances. featureKey is passed through unchecked, so a
   * null or empty key reaches the constructor as it is.
   */
  public BasicInfoViewModel get(String featureKey) {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // provider throws, the providers after it are not asked and no view model is built.
    return newInstance(featureKey, applicationProvider.get(), schedulersFacadeProvider.get(), fundSelectorUseCaseProvider.get(), fundamentalsUseCaseProvider.get(), instrumentRepositoryProvider.get(), tradingHoursRepositoryProvider.get(), stringFormatterProvider.get(), polishTimeZoneProviderProvider.get(), leverageRepositoryProvider.get(), instrumentInfoRepositoryProvider.get(), marketIdentifierRepositoryProvider.get(), zeroCommissionUseCaseProvider.get(), rolloverUseCaseProvider.get(), analyticsProvider.get(), storeProvider.get(), subAssetClassTranslationUseCaseProvider.get(), localeDateFormatterProvider.get(), localeProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so a caller that already holds all twenty values can build the view model without any
   * providers.
   */
  public static BasicInfoViewModel newInstance(String featureKey, XMobileApplication application,
      ISchedulersFacade schedulersFacade, IFundSelectorUseCase fundSelectorUseCase,
      IFundamentalsUseCase fundamentalsUseCase, IInstrumentRepository instrumentRepository,
      ITradingHoursRepository tradingHoursRepository, IStringFormatter stringFormatter,
      PolishTimeZoneProvider polishTimeZoneProvider, ILeverageRepository leverageRepository,
      IInstrumentInfoRepository instrumentInfoRepository,
      IMarketIdentifierRepository marketIdentifierRepository,
      IZeroCommissionLimitedTurnoverUseCase zeroCommissionUseCase,
      IRolloverUseCase rolloverUseCase, IInstrumentInfoAnalytics analytics, Store store,
      ISubAssetClassTranslationUseCase subAssetClassTranslationUseCase,
      LocaleDateFormatter localeDateFormatter, ILocaleProvider localeProvider, ILogger logger) {
    // Argument order mirrors the parameter list exactly. Apart from the String key, no two of
    // these parameter types are the same, so a swap between two dependencies would fail to compile
    // rather than pass silently.
    return new BasicInfoViewModel(featureKey, application, schedulersFacade, fundSelectorUseCase, fundamentalsUseCase, instrumentRepository, tradingHoursRepository, stringFormatter, polishTimeZoneProvider, leverageRepository, instrumentInfoRepository, marketIdentifierRepository, zeroCommissionUseCase, rolloverUseCase, analytics, store, subAssetClassTranslationUseCase, localeDateFormatter, localeProvider, logger);
  }
}
