/*
 * Supplies a ScannerSession from the vision module, which needs no further inputs. get routes
 * through the static method, which applies Dagger's null check.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TriggerRepositoryFactory implements Factory<ScannerSession> {
  private final VisionModule module;

  public TriggerRepositoryFactory(VisionModule module) {
    this.module = module;
  }

  public static ScannerSession provideTriggerRepository(VisionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTriggerRepository());
  }

  @Override
  public ScannerSession get() {
    // A new module call happens on every get, so sharing one session depends on the module or on
    // scoping.
    return provideTriggerRepository(module);
  }

  public static TriggerRepositoryFactory create(VisionModule module) {
    return new TriggerRepositoryFactory(module);
  }
}
