/*
 * Dagger factory that supplies a SignatureStartWorker from
 * DependencyModule.provideFrameProcessor(). Both get() and the static method pass the result
 * through checkNotNullFromProvides, which throws on null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFrameProcessorFactory implements Factory<SignatureStartWorker> {
  private final DependencyModule module;

  public ProvideFrameProcessorFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public SignatureStartWorker get() {
    return provideFrameProcessor(module);
  }

  public static ProvideFrameProcessorFactory create(DependencyModule module) {
    return new ProvideFrameProcessorFactory(module);
  }

  public static SignatureStartWorker provideFrameProcessor(DependencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFrameProcessor());
  }
}
