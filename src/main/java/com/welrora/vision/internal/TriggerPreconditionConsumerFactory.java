/*
 * Builds the TriggerGate by giving the document module config the ScannerSession it reads,
 * rejecting a null result.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TriggerPreconditionConsumerFactory implements Factory<TriggerGate> {
  public static TriggerGate provideTriggerPreconditionConsumer(DocumentModuleConfig module,
      ScannerSession repository) {
    return Preconditions.checkNotNullFromProvides(module.provideTriggerPreconditionConsumer(repository));
  }
}
