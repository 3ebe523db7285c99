/*
 * Static provider for ScannerStepsDataSource. It forwards fourteen dependencies, including the
 * config, timeouts, event and result handlers, frame sources, the OCR recognizer and the parent
 * CoroutineContext, to DocumentModuleCallbacks.provideStepsDataSource and rejects a null result.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public abstract class ScannerStepsDataSourceFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerStepsDataSource provideStepsDataSource(DocumentModuleCallbacks module,
      ScannerConfig scannerConfig, TimeoutFactory timeoutFactory,
      ScannerEventHandler onEventListener, ScannerResultHandler onResultListener,
      DocumentBoundsProvider documentBoundsProvider,
      ScannerImageToDocumentStep scannerImageToDocumentStep,
      FrameSizeProvider frameSizeProvider, FrameSizeProvider frameSizeProvider2,
      ScannerImageSource scannerImageSource, TriggerGate triggerThrottler,
      ScannerTextProcessor scannerTextProcessor, TextRecognizer textRecognizer,
      CoroutineContext parentScope, VisionDocumentScannerFeatureConfig featureConfig) {
    // frameSizeProvider and frameSizeProvider2 share a type and reach the module in the order
    // given, so swapping them here would compile and silently swap their roles.
    return (ScannerStepsDataSource) Preconditions.checkNotNullFromProvides(module.provideStepsDataSource(scannerConfig, timeoutFactory, onEventListener, onResultListener, documentBoundsProvider, scannerImageToDocumentStep, frameSizeProvider, frameSizeProvider2, scannerImageSource, triggerThrottler, scannerTextProcessor, textRecognizer, parentScope, featureConfig));
  }
}
