/*
 * Dagger factory that resolves three inputs per get() and forwards them in a fixed order to the
 * module. The static provideIdvResultProvider performs the same call for callers already holding
 * the inputs, and create wraps the constructor.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * IdvResultProvider is produced by ServiceModule.provideAuthenticator from an Android Context, the
 * FlowContext and a NetworkService.
 */
public final class IdvResultProviderFactory implements Factory<IdvResultProvider> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FlowContext> flowContextProvider;

  /**
   * Yields the NetworkService that is passed on under the name flow3.
   */
  private final Provider<NetworkService> flow3Provider;

  public IdvResultProviderFactory(ServiceModule module, Provider<Context> contextProvider,
      Provider<FlowContext> flowContextProvider, Provider<NetworkService> flow3Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flowContextProvider = flowContextProvider;
    this.flow3Provider = flow3Provider;
  }

  @Override
  public IdvResultProvider get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the
    // NetworkService provider last.
    return provideIdvResultProvider(module, contextProvider.get(), flowContextProvider.get(), flow3Provider.get());
  }

  public static IdvResultProvider provideIdvResultProvider(ServiceModule instance, Context context,
      FlowContext flowContext, NetworkService flow3) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(context, flowContext, flow3));
  }

  public static IdvResultProviderFactory create(ServiceModule module, Provider<Context> contextProvider,
      Provider<FlowContext> flowContextProvider, Provider<NetworkService> flow3Provider) {
    return new IdvResultProviderFactory(module, contextProvider, flowContextProvider, flow3Provider);
  }
}
