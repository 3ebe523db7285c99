/*
 * Supplies the DebugConsumer from the scanner module; the module method takes no arguments, so get
 * simply forwards to the static method.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugConsumerFactory implements Factory<DebugConsumer> {
  private final ScannerModule module;

  public DebugConsumerFactory(ScannerModule module) {
    this.module = module;
  }

  @Override
  public DebugConsumer get() {
    return provideDebugConsumer(module);
  }

  public static DebugConsumer provideDebugConsumer(ScannerModule instance) {
    // Rejects a null consumer with NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugConsumer());
  }

  public static DebugConsumerFactory create(ScannerModule module) {
    return new DebugConsumerFactory(module);
  }
}
