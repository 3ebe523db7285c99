/*
 * Builds a StepsAdapter from the DocumentScannerConfig, a StepsConfig, a StepsProvider, a
 * DocumentStepsHelper and a ScannerTimeoutConsumer through DocumentModuleCallbacks. The raw get()
 * is abstract, so callers use the static method, which enforces a non-null result.
 */
package com.welrora.vision.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StepsAdapterFactory implements Factory {
  @Override
  public abstract Object get();

  public static StepsAdapter provideStepsAdapter(DocumentModuleCallbacks module,
      DocumentScannerConfig scannerConfig, StepsConfig scannerConfig2,
      StepsProvider scannerStepsProvider, DocumentStepsHelper scannerStepResultBuilder,
      ScannerTimeoutConsumer scannerTimeoutConsumer) {
    return (StepsAdapter) Preconditions.checkNotNullFromProvides(module.provideStepsAdapter(scannerConfig, scannerConfig2, scannerStepsProvider, scannerStepResultBuilder, scannerTimeoutConsumer));
  }
}
