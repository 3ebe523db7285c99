/*
 * Fills NewOrderLegacyFragment's injected fields from eleven providers handed to the constructor.
 * injectMembers calls get on each provider in turn and passes the result to the matching static
 * setter, which writes the fragment field directly, so those fields must be visible from this
 * package. The static setters can also be called on their own to set a single field without a
 * MembersInjector.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy;

import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics;
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel;
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevelsViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.minmax.MinMaxViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.OpenPositionsViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.PendingOrdersViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.PriceAlertsViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.StatisticViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Setters for NewOrderLegacyFragment's injected fields: the view models' assisted factories and
 * the screen's analytics.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewOrderLegacyFragment_MembersInjector implements MembersInjector<NewOrderLegacyFragment> {
  /**
   * Providers are stored rather than their values: get is called again on every injectMembers
   * call, so whether the same factory comes back depends on the binding behind each provider.
   */
  private final Provider<NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory> newOrderLegacyFactoryProvider;

  private final Provider<StatisticViewModel.IStatisticViewModelFactory> statisticsFactoryProvider;

  private final Provider<OpenPositionsViewModel.IOpenPositionsViewModelFactory> openPositionsFactoryProvider;

  private final Provider<PendingOrdersViewModel.IPendingOrdersViewModelFactory> pendingOrdersFactoryProvider;

  private final Provider<PriceAlertsViewModel.IPriceAlertsViewModelFactory> priceAlertsFactoryProvider;

  private final Provider<ExpirationDateViewModel.IExpirationDateViewModelFactory> expirationDateFactoryProvider;

  private final Provider<MinMaxViewModel.IMinMaxViewModelFactory> minMaxFactoryProvider;

  private final Provider<PriceLevelsViewModel.IPriceLevelsViewModelFactory> priceLevelsFactoryProvider;

  private final Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider;

  private final Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider;

  /**
   * The analytics provider is the only one whose type is not a nested view model factory
   * interface.
   */
  private final Provider<INewOrderLegacyAnalytics> analyticsProvider;

  /**
   * Parameters arrive in the same order as the fields and are stored unchanged; no provider is
   * called here, so nothing is resolved until injectMembers runs.
   */
  public NewOrderLegacyFragment_MembersInjector(
      Provider<NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory> newOrderLegacyFactoryProvider,
      Provider<StatisticViewModel.IStatisticViewModelFactory> statisticsFactoryProvider,
      Provider<OpenPositionsViewModel.IOpenPositionsViewModelFactory> openPositionsFactoryProvider,
      Provider<PendingOrdersViewModel.IPendingOrdersViewModelFactory> pendingOrdersFactoryProvider,
      Provider<PriceAlertsViewModel.IPriceAlertsViewModelFactory> priceAlertsFactoryProvider,
      Provider<ExpirationDateViewModel.IExpirationDateViewModelFactory> expirationDateFactoryProvider,
      Provider<MinMaxViewModel.IMinMaxViewModelFactory> minMaxFactoryProvider,
      Provider<PriceLevelsViewModel.IPriceLevelsViewModelFactory> priceLevelsFactoryProvider,
      Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider,
      Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider,
      Provider<INewOrderLegacyAnalytics> analyticsProvider) {
    this.newOrderLegacyFactoryProvider = newOrderLegacyFactoryProvider;
    this.statisticsFactoryProvider = statisticsFactoryProvider;
    this.openPositionsFactoryProvider = openPositionsFactoryProvider;
    this.pendingOrdersFactoryProvider = pendingOrdersFactoryProvider;
    this.priceAlertsFactoryProvider = priceAlertsFactoryProvider;
    this.expirationDateFactoryProvider = expirationDateFactoryProvider;
    this.minMaxFactoryProvider = minMaxFactoryProvider;
    this.priceLevelsFactoryProvider = priceLevelsFactoryProvider;
    this.instrumentOpenPositionsFactoryProvider = instrumentOpenPositionsFactoryProvider;
    this.instrumentPendingOrdersFactoryProvider = instrumentPendingOrdersFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Fields are set one by one in this fixed order; if a provider's get throws, the fields set
   * before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(NewOrderLegacyFragment instance) {
    injectNewOrderLegacyFactory(instance, newOrderLegacyFactoryProvider.get());
    injectStatisticsFactory(instance, statisticsFactoryProvider.get());
    injectOpenPositionsFactory(instance, openPositionsFactoryProvider.get());
    injectPendingOrdersFactory(instance, pendingOrdersFactoryProvider.get());
    injectPriceAlertsFactory(instance, priceAlertsFactoryProvider.get());
    injectExpirationDateFactory(instance, expirationDateFactoryProvider.get());
    injectMinMaxFactory(instance, minMaxFactoryProvider.get());
    injectPriceLevelsFactory(instance, priceLevelsFactoryProvider.get());
    injectInstrumentOpenPositionsFactory(instance, instrumentOpenPositionsFactoryProvider.get());
    injectInstrumentPendingOrdersFactory(instance, instrumentPendingOrdersFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * First step of injectMembers; like every setter below it is public and static, so a field can
   * be set without an injector instance, and a later call overwrites the value.
   */
  public static void injectNewOrderLegacyFactory(NewOrderLegacyFragment instance,
      NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory newOrderLegacyFactory) {
    instance.newOrderLegacyFactory = newOrderLegacyFactory;
  }

  /**
   * Second step of injectMembers, fed by statisticsFactoryProvider; the value is stored as given,
   * null included.
   */
  public static void injectStatisticsFactory(NewOrderLegacyFragment instance,
      StatisticViewModel.IStatisticViewModelFactory statisticsFactory) {
    instance.statisticsFactory = statisticsFactory;
  }

  /**
   * Third step; being static, it touches only the instance it is given.
   */
  public static void injectOpenPositionsFactory(NewOrderLegacyFragment instance,
      OpenPositionsViewModel.IOpenPositionsViewModelFactory openPositionsFactory) {
    instance.openPositionsFactory = openPositionsFactory;
  }

  /**
   * Fourth step, fed by pendingOrdersFactoryProvider.
   */
  public static void injectPendingOrdersFactory(NewOrderLegacyFragment instance,
      PendingOrdersViewModel.IPendingOrdersViewModelFactory pendingOrdersFactory) {
    instance.pendingOrdersFactory = pendingOrdersFactory;
  }

  /**
   * Fifth step, fed by priceAlertsFactoryProvider.
   */
  public static void injectPriceAlertsFactory(NewOrderLegacyFragment instance,
      PriceAlertsViewModel.IPriceAlertsViewModelFactory priceAlertsFactory) {
    instance.priceAlertsFactory = priceAlertsFactory;
  }

  /**
   * Sixth step, fed by expirationDateFactoryProvider.
   */
  public static void injectExpirationDateFactory(NewOrderLegacyFragment instance,
      ExpirationDateViewModel.IExpirationDateViewModelFactory expirationDateFactory) {
    instance.expirationDateFactory = expirationDateFactory;
  }

  /**
   * Seventh step, fed by minMaxFactoryProvider.
   */
  public static void injectMinMaxFactory(NewOrderLegacyFragment instance,
      MinMaxViewModel.IMinMaxViewModelFactory minMaxFactory) {
    instance.minMaxFactory = minMaxFactory;
  }

  /**
   * Eighth step, fed by priceLevelsFactoryProvider.
   */
  public static void injectPriceLevelsFactory(NewOrderLegacyFragment instance,
      PriceLevelsViewModel.IPriceLevelsViewModelFactory priceLevelsFactory) {
    instance.priceLevelsFactory = priceLevelsFactory;
  }

  /**
   * Ninth step, fed by instrumentOpenPositionsFactoryProvider.
   */
  public static void injectInstrumentOpenPositionsFactory(NewOrderLegacyFragment instance,
      InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory instrumentOpenPositionsFactory) {
    instance.instrumentOpenPositionsFactory = instrumentOpenPositionsFactory;
  }

  /**
   * Tenth step, fed by instrumentPendingOrdersFactoryProvider.
   */
  public static void injectInstrumentPendingOrdersFactory(NewOrderLegacyFragment instance,
      InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory instrumentPendingOrdersFactory) {
    instance.instrumentPendingOrdersFactory = instrumentPendingOrdersFactory;
  }

  /**
   * Last step of injectMembers, and the only setter whose value is not a nested factory interface
   * type.
   */
  public static void injectAnalytics(NewOrderLegacyFragment instance,
      INewOrderLegacyAnalytics analytics) {
    instance.analytics = analytics;
  }
}
