/*
 * Fills the injectable fields of a RebalanceFragment from ten providers. injectMembers runs from
 * the base classes down: first the SuperFragment fields, then the SingleActivityFragment fields,
 * then the SingleActivityComposeFragment field, and last the fragment's own viewModelFactory and
 * analytics. Each provider is asked once per injectMembers call, so each fragment gets whatever
 * instance that binding yields at that moment. The static create and per-field setters let other
 * code build the injector or set one field on its own.
 */
package com.pelvonex.savingsportfolio.ui.rebalance;

import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment_MembersInjector;
import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment_MembersInjector;
import com.pelvonex.architecture.ui.fragment.xml.superFragment.ILoginNavigation;
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment_MembersInjector;
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RebalanceFragment_MembersInjector implements MembersInjector<RebalanceFragment> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<IAppNavigation> appNavigationProvider;

  private final Provider<ILoaderProvider> loaderProviderProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ILoginNavigation> loginNavigationProvider;

  /**
   * This Store provider feeds the field that SingleActivityFragment_MembersInjector sets as the
   * navigation event bus.
   */
  private final Provider<Store> storeProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<RebalanceViewModel.IFactory> viewModelFactoryProvider;

  private final Provider<IRebalanceAnalytics> analyticsProvider;

  /**
   * All ten providers have distinct type arguments, so passing them in the wrong order fails to
   * compile instead of wiring the wrong field.
   */
  public RebalanceFragment_MembersInjector(Provider<IAppNavigation> appNavigationProvider,
      Provider<ILoaderProvider> loaderProviderProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILoginNavigation> loginNavigationProvider, Provider<Store> storeProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<RebalanceViewModel.IFactory> viewModelFactoryProvider,
      Provider<IRebalanceAnalytics> analyticsProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.loaderProviderProvider = loaderProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.loginNavigationProvider = loginNavigationProvider;
    this.storeProvider = storeProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only forwards to it.
   */
  public static MembersInjector<RebalanceFragment> create(
      Provider<IAppNavigation> appNavigationProvider,
      Provider<ILoaderProvider> loaderProviderProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILoginNavigation> loginNavigationProvider, Provider<Store> storeProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<RebalanceViewModel.IFactory> viewModelFactoryProvider,
      Provider<IRebalanceAnalytics> analyticsProvider) {
    return new RebalanceFragment_MembersInjector(appNavigationProvider, loaderProviderProvider, schedulersFacadeProvider, loggerProvider, loginNavigationProvider, storeProvider, backButtonAnalyticsProvider, stringFormatterProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RebalanceFragment instance) {
    // Inherited fields go first, using each base class's own setter, so the base-class state is in
    // place before the subclass fields.
    SuperFragment_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
    SuperFragment_MembersInjector.injectLoaderProvider(instance, loaderProviderProvider.get());
    SuperFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    SuperFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SuperFragment_MembersInjector.injectLoginNavigation(instance, loginNavigationProvider.get());
    // The Store instance lands in the navigation event bus field, not in a field named after
    // Store.
    SingleActivityFragment_MembersInjector.injectNavigationEventBus(instance, storeProvider.get());
    SingleActivityFragment_MembersInjector.injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    SingleActivityComposeFragment_MembersInjector.injectStringFormatter(instance, stringFormatterProvider.get());
    // The fragment's own two fields are set last. A provider that throws here leaves the inherited
    // fields already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private on RebalanceFragment;
   * otherwise this setter cannot compile.
   */
  public static void injectViewModelFactory(RebalanceFragment instance,
      RebalanceViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment for analytics, which has the same visibility rule.
   */
  public static void injectAnalytics(RebalanceFragment instance, IRebalanceAnalytics analytics) {
    instance.analytics = analytics;
  }
}
