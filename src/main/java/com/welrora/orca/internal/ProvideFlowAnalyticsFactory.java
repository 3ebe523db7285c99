/*
 * Supplies FlowAnalytics by resolving an AnalyticsDispatcher and passing it to
 * OrcaFlowModule.provideFlowAnalytics. get calls the static provideFlowAnalytics, which callers
 * may also use directly with a ready dispatcher; it throws NullPointerException if the module
 * returns null. Each get repeats the module call, since nothing is cached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FlowAnalytics from OrcaFlowModule; ProvideStateAnalyticsFactory takes this type as
 * its third dependency.
 */
public final class ProvideFlowAnalyticsFactory implements Factory<FlowAnalytics> {
  private final OrcaFlowModule module;

  private final Provider<AnalyticsDispatcher> arg1Provider;

  public ProvideFlowAnalyticsFactory(OrcaFlowModule module,
      Provider<AnalyticsDispatcher> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static FlowAnalytics provideFlowAnalytics(OrcaFlowModule instance,
      AnalyticsDispatcher arg1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowAnalytics(arg1));
  }

  public static ProvideFlowAnalyticsFactory create(OrcaFlowModule module,
      Provider<AnalyticsDispatcher> arg1Provider) {
    return new ProvideFlowAnalyticsFactory(module, arg1Provider);
  }

  @Override
  public FlowAnalytics get() {
    return provideFlowAnalytics(module, arg1Provider.get());
  }
}
