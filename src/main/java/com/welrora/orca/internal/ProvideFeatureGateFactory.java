/*
 * Each get() fetches a Context from its provider and passes it to createFeatureGate. The Context
 * is neither stored nor checked here; only the returned FeatureGate is null-checked, by
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FeatureGate that DocumentFlowModule creates from an Android Context.
 */
public final class ProvideFeatureGateFactory implements Factory<FeatureGate> {
  private final DocumentFlowModule module;

  /**
   * Read at get() time rather than at construction, so the factory never holds a Context itself.
   */
  private final Provider<Context> contextProvider;

  public ProvideFeatureGateFactory(DocumentFlowModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureGate get() {
    return provideFeatureGate(module, contextProvider.get());
  }

  public static ProvideFeatureGateFactory create(DocumentFlowModule module,
      Provider<Context> contextProvider) {
    return new ProvideFeatureGateFactory(module, contextProvider);
  }

  public static FeatureGate provideFeatureGate(DocumentFlowModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFeatureGate(context));
  }
}
