/*
 * Supplies StateAnalytics by resolving a DocumentFlowCoordinator, a DefaultHelpState and a
 * HelpAnalytics and passing them to DocumentFlowModule.provideStateAnalytics. Its DefaultHelpState
 * argument is the type that ProvideDefaultHelpStateFactory builds from the same module. The static
 * provideStateAnalytics throws NullPointerException if the module returns null. No result is
 * cached, so every get calls the module again with newly resolved arguments.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds StateAnalytics from DocumentFlowModule out of a DocumentFlowCoordinator plus DefaultHelpState and
 * HelpAnalytics, types that module also supplies through their own factories.
 */
public final class ProvideStateAnalyticsFactory implements Factory<StateAnalytics> {
  private final DocumentFlowModule module;

  private final Provider<DocumentFlowCoordinator> arg1Provider;

  private final Provider<DefaultHelpState> arg2Provider;

  /**
   * Typed HelpAnalytics, so only a binding of that exact type can fill the third argument.
   */
  private final Provider<HelpAnalytics> arg3Provider;

  public ProvideStateAnalyticsFactory(DocumentFlowModule module, Provider<DocumentFlowCoordinator> arg1Provider,
      Provider<DefaultHelpState> arg2Provider, Provider<HelpAnalytics> arg3Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static ProvideStateAnalyticsFactory create(DocumentFlowModule module,
      Provider<DocumentFlowCoordinator> arg1Provider, Provider<DefaultHelpState> arg2Provider,
      Provider<HelpAnalytics> arg3Provider) {
    return new ProvideStateAnalyticsFactory(module, arg1Provider, arg2Provider, arg3Provider);
  }

  public static StateAnalytics provideStateAnalytics(DocumentFlowModule instance, DocumentFlowCoordinator arg1,
      DefaultHelpState arg2, HelpAnalytics arg3) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateAnalytics(arg1, arg2, arg3));
  }

  /**
   * Resolves DocumentFlowCoordinator, help state, then flow analytics on each call.
   */
  @Override
  public StateAnalytics get() {
    return provideStateAnalytics(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
