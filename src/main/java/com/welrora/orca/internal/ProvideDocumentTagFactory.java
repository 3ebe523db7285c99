/*
 * Dagger factory that supplies an AnalyticsContext2 from KycFlowModule.documentTag(). get()
 * delegates to the static provider, which throws through checkNotNullFromProvides if the module
 * returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDocumentTagFactory implements Factory<AnalyticsContext2> {
  private final KycFlowModule module;

  public ProvideDocumentTagFactory(KycFlowModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsContext2 get() {
    return provideDocumentTag(module);
  }

  public static ProvideDocumentTagFactory create(KycFlowModule module) {
    return new ProvideDocumentTagFactory(module);
  }

  public static AnalyticsContext2 provideDocumentTag(KycFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.documentTag());
  }
}
