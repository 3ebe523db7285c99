/*
 * Builds the DocumentStepsHelper by passing the scanner steps data source and the steps validator
 * to the document module, rejecting a null result with NullPointerException.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentCompositeStepInteractorFactory implements Factory<DocumentStepsHelper> {
  public static DocumentStepsHelper provideCompositeStepInteractor(DocumentModuleCallbacks module,
      ScannerStepsDataSource compositeStepsDataSource, StepsValidator stepsValidator) {
    return Preconditions.checkNotNullFromProvides(module.provideCompositeStepInteractor(compositeStepsDataSource, stepsValidator));
  }
}
