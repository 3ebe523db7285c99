/*
 * Derives DocumentSettings from the current FlowContext by passing it to
 * NavigationModule2.createCollectorConfig on every get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the device data collectors' settings from the FlowContext through NavigationModule2. Nothing is cached here.
 */
public final class CollectorConfigFactory implements Factory<DocumentSettings> {
  private final NavigationModule2 module;

  private final Provider<FlowContext> flowContextProvider;

  public CollectorConfigFactory(NavigationModule2 module, Provider<FlowContext> flowContextProvider) {
    this.module = module;
    this.flowContextProvider = flowContextProvider;
  }

  @Override
  public DocumentSettings get() {
    return provideCollectorConfig(module, flowContextProvider.get());
  }

  public static CollectorConfigFactory create(NavigationModule2 module, Provider<FlowContext> flowContextProvider) {
    return new CollectorConfigFactory(module, flowContextProvider);
  }

  public static DocumentSettings provideCollectorConfig(NavigationModule2 instance, FlowContext flowContext) {
    // Unlike the other factories here, the result is not passed through checkNotNullFromProvides,
    // so a null from the module reaches the caller unchanged.
    return instance.createCollectorConfig(flowContext);
  }
}
