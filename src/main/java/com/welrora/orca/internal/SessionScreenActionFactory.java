/*
 * get resolves an AnalyticsContext2, then an AnalyticsDispatcher, and passes both to
 * OrcaFlowModule.provideScreenAction through the static provideScreenAction. That static method
 * can be called directly with ready values and throws NullPointerException if the module returns
 * null. OrcaFlowModule also supplies FlowAnalytics from the same dispatcher type. ScreenAction is
 * one of the arguments that AbstractDocumentCountryHandlerFactory passes to HelpModule.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScreenAction from OrcaFlowModule, passing an AnalyticsContext2 and an AnalyticsDispatcher.
 */
public final class SessionScreenActionFactory implements Factory<ScreenAction> {
  private final OrcaFlowModule module;

  private final Provider<AnalyticsContext2> arg1Provider;

  private final Provider<AnalyticsDispatcher> arg2Provider;

  public SessionScreenActionFactory(OrcaFlowModule module, Provider<AnalyticsContext2> arg1Provider,
      Provider<AnalyticsDispatcher> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static ScreenAction provideScreenAction(OrcaFlowModule instance, AnalyticsContext2 arg1,
      AnalyticsDispatcher arg2) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAction(arg1, arg2));
  }

  public static SessionScreenActionFactory create(OrcaFlowModule module,
      Provider<AnalyticsContext2> arg1Provider, Provider<AnalyticsDispatcher> arg2Provider) {
    return new SessionScreenActionFactory(module, arg1Provider, arg2Provider);
  }

  @Override
  public ScreenAction get() {
    return provideScreenAction(module, arg1Provider.get(), arg2Provider.get());
  }
}
