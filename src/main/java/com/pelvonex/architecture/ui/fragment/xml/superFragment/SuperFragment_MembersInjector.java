/*
 * Dagger members injector for SuperFragment. It holds five providers and copies one value from
 * each into the fragment's navigation, loader, schedulers, logger and login-navigation fields.
 * injectMembers calls the five static setters in a fixed order, and each setter can also be called
 * alone.
 */
package com.pelvonex.architecture.ui.fragment.xml.superFragment;

import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuperFragment_MembersInjector implements MembersInjector<SuperFragment> {
  private final Provider<IAppNavigation> appNavigationProvider;

  private final Provider<ILoaderProvider> loaderProviderProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * ILoginNavigation is used without an import, so it resolves within this package.
   */
  private final Provider<ILoginNavigation> loginNavigationProvider;

  /**
   * Stores the providers exactly as passed; nothing is fetched until injectMembers runs, so
   * construction succeeds even if a provider would fail later.
   */
  public SuperFragment_MembersInjector(Provider<IAppNavigation> appNavigationProvider, Provider<ILoaderProvider> loaderProviderProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider, Provider<ILoginNavigation> loginNavigationProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.loaderProviderProvider = loaderProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.loginNavigationProvider = loginNavigationProvider;
  }

  /**
   * Static factory that forwards the five providers in the constructor's order; each has a
   * distinct type, so two cannot be swapped without a compile error.
   */
  public static MembersInjector<SuperFragment> create(Provider<IAppNavigation> appNavigationProvider, Provider<ILoaderProvider> loaderProviderProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider, Provider<ILoginNavigation> loginNavigationProvider) {
    return new SuperFragment_MembersInjector(appNavigationProvider, loaderProviderProvider, schedulersFacadeProvider, loggerProvider, loginNavigationProvider);
  }

  @Override
  public void injectMembers(SuperFragment instance) {
    // Order: navigation, loader provider, schedulers, logger, login navigation; if one provider's
    // get throws, the fields after it keep their previous values.
    injectAppNavigation(instance, appNavigationProvider.get());
    injectLoaderProvider(instance, loaderProviderProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoginNavigation(instance, loginNavigationProvider.get());
  }

  public static void injectAppNavigation(SuperFragment instance, IAppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectLoaderProvider(SuperFragment instance,
      ILoaderProvider loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectSchedulersFacade(SuperFragment instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectLogger(SuperFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigation(SuperFragment instance,
      ILoginNavigation loginNavigation) {
    // A direct field write; calling a setter again simply overwrites the earlier value.
    instance.loginNavigation = loginNavigation;
  }
}
