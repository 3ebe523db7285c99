/*
 * Builds the workflow screens' ScreenNavigator by passing an OutboundChannel from its provider to
 * WorkflowModule.createNavigator. The channel is fetched anew on every get(), and nothing is
 * cached here.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the workflow screens' coordinator.
 */
public final class WorkflowNavigatorFactory implements Factory<ScreenNavigator> {
  private final WorkflowModule module;

  private final Provider<OutboundChannel> navigationChannelProvider;

  public WorkflowNavigatorFactory(WorkflowModule module, Provider<OutboundChannel> navigationChannelProvider) {
    this.module = module;
    this.navigationChannelProvider = navigationChannelProvider;
  }

  @Override
  public ScreenNavigator get() {
    return provide(module, navigationChannelProvider.get());
  }

  public static WorkflowNavigatorFactory create(WorkflowModule module, Provider<OutboundChannel> navigationChannelProvider) {
    return new WorkflowNavigatorFactory(module, navigationChannelProvider);
  }

  public static ScreenNavigator provide(WorkflowModule instance, OutboundChannel navigationChannel) {
    // checkNotNullFromProvides turns a null navigator from createNavigator into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createNavigator(navigationChannel));
  }
}
