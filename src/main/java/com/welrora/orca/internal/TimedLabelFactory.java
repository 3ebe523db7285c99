/*
 * Static-only provider that hands a FlowContext and a DocumentScanState to
 * ScanScreenModule.createTimedLabel, rejecting a null result with NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TimedLabelFactory implements Factory<TimedLabel> {
  public static TimedLabel provideTimedLabel(ScanScreenModule module,
      FlowContext flowContext, DocumentScanState timedLabelTransformer) {
    return Preconditions.checkNotNullFromProvides(module.createTimedLabel(flowContext, timedLabelTransformer));
  }
}
