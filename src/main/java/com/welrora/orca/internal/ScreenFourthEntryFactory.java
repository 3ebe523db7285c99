package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the identity verification result of the workflow.
 */
public final class ScreenFourthEntryFactory implements Factory<IdvResultProvider> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FlowContext> mainRepositoryProvider;

  private final Provider<NetworkService> onboardingNetworkServiceProvider;

  public ScreenFourthEntryFactory(ServiceModule module, Provider<Context> contextProvider, Provider<FlowContext> mainRepositoryProvider, Provider<NetworkService> onboardingNetworkServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.onboardingNetworkServiceProvider = onboardingNetworkServiceProvider;
  }

  @Override
  public IdvResultProvider get() {
    return provide(module, contextProvider.get(), mainRepositoryProvider.get(), onboardingNetworkServiceProvider.get());
  }

  public static ScreenFourthEntryFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<FlowContext> mainRepositoryProvider, Provider<NetworkService> onboardingNetworkServiceProvider) {
    return new ScreenFourthEntryFactory(module, contextProvider, mainRepositoryProvider, onboardingNetworkServiceProvider);
  }

  public static IdvResultProvider provide(ServiceModule instance, Context context, FlowContext mainRepository, NetworkService onboardingNetworkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(context, mainRepository, onboardingNetworkService));
  }
}
