/*
 * Builds a ResourceHandle by resolving a Context, an OrcaDestroyer and a CoroutineScope and
 * passing them with the ActivityModule to createResourceHandle. The constructor and create only
 * store the module and providers, so nothing is resolved until get() runs.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Uses ActivityModule as its module, as LocationProviderFactory does, and resolves three providers
 * on every get().
 */
public final class ResourceHandleFactory implements Factory<ResourceHandle> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the OrcaDestroyer handed to createResourceHandle as its second argument.
   */
  private final Provider<OrcaDestroyer> orcaDestroyerProvider;

  /**
   * Supplies the CoroutineScope passed last to createResourceHandle.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ResourceHandleFactory(ActivityModule module, Provider<Context> contextProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orcaDestroyerProvider = orcaDestroyerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ResourceHandle get() {
    // Resolution order is Context, OrcaDestroyer, then CoroutineScope, matching the module's
    // parameter order.
    return provideResourceHandle(module, contextProvider.get(), orcaDestroyerProvider.get(), coroutineScopeProvider.get());
  }

  public static ResourceHandleFactory create(ActivityModule module, Provider<Context> contextProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ResourceHandleFactory(module, contextProvider, orcaDestroyerProvider, coroutineScopeProvider);
  }

  public static ResourceHandle provideResourceHandle(ActivityModule instance, Context context,
      OrcaDestroyer orcaDestroyer, CoroutineScope coroutineScope) {
    // A null handle from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createResourceHandle(context, orcaDestroyer, coroutineScope));
  }
}
