/*
 * Supplies a NavigationRouter through NavigationModule.provideNavigationRouter. Five untyped
 * providers yield a flow context, a destroyer, a navigator, a system bars controller and a text
 * formatter. On each get() all five are resolved in that order and cast to the module's parameter
 * types. The module method then runs, and its result is checked for null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NavigationRouter that NavigationModule.provideNavigationRouter builds. Each get()
 * calls the module again.
 */
public final class NavigationRouterFactory implements Factory<NavigationRouter> {
  private final NavigationModule module;

  /**
   * The provider fields are raw, so nothing here enforces the types until the casts in get() run.
   */
  private final Provider flavorProvider;

  private final Provider screenEnvironmentProvider;

  private final Provider navigatorProvider;

  private final Provider backNavigationHandlerProvider;

  private final Provider textFormatterProvider;

  public NavigationRouterFactory(NavigationModule module, Provider flavorProvider,
      Provider screenEnvironmentProvider, Provider navigatorProvider,
      Provider backNavigationHandlerProvider, Provider textFormatterProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.screenEnvironmentProvider = screenEnvironmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.backNavigationHandlerProvider = backNavigationHandlerProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public NavigationRouter get() {
    // If any provider yields the wrong type, this fails with a ClassCastException at its cast, and
    // the later providers are not resolved.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (OrcaDestroyer) this.screenEnvironmentProvider.get(),
        (Navigator2) this.navigatorProvider.get(),
        (SystemBarsController) this.backNavigationHandlerProvider.get(),
        (TextFormatter) this.textFormatterProvider.get());
  }

  /**
   * create stores the providers without resolving any of them.
   */
  public static NavigationRouterFactory create(NavigationModule module, Provider flavorProvider,
      Provider screenEnvironmentProvider, Provider navigatorProvider,
      Provider backNavigationHandlerProvider, Provider textFormatterProvider) {
    return new NavigationRouterFactory(module, flavorProvider, screenEnvironmentProvider,
        navigatorProvider, backNavigationHandlerProvider, textFormatterProvider);
  }

  public static NavigationRouter provide(NavigationModule instance, FlowContext flavor,
      OrcaDestroyer screenEnvironment, Navigator2 navigator,
      SystemBarsController backNavigationHandler, TextFormatter textFormatter) {
    // A null from provideNavigationRouter fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationRouter(flavor,
        screenEnvironment, navigator, backNavigationHandler, textFormatter));
  }
}
