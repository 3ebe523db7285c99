/*
 * Builds the MlKitTextDetector used for OCR by passing an ML Kit TextRecognizer, a
 * PlayServicesAvailability and the document scanner feature config to
 * DetectorModule.provideOcrTextDetector. get() draws all three from their providers in field order
 * and defers to the static method, which throws NullPointerException when the module returns null.
 * TextRecognizerFactory builds a recognizer from the same config type.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OcrTextDetectorFactory implements Factory<MlKitTextDetector> {
  private final DetectorModule module;

  private final Provider<TextRecognizer> textRecognizerProvider;

  /**
   * Yields the PlayServicesAvailability that the module receives as its second argument.
   */
  private final Provider<PlayServicesAvailability> taskExecutorProvider;

  private final Provider<VisionDocumentScannerFeatureConfig> configProvider;

  public OcrTextDetectorFactory(DetectorModule module,
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<PlayServicesAvailability> taskExecutorProvider,
      Provider<VisionDocumentScannerFeatureConfig> configProvider) {
    this.module = module;
    this.textRecognizerProvider = textRecognizerProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MlKitTextDetector get() {
    // The argument order must match the module signature: recognizer, availability, config. The
    // three types differ, so a mismatch would not compile.
    return provideOcrTextDetector(module, textRecognizerProvider.get(), taskExecutorProvider.get(), configProvider.get());
  }

  public static OcrTextDetectorFactory create(DetectorModule module,
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<PlayServicesAvailability> taskExecutorProvider,
      Provider<VisionDocumentScannerFeatureConfig> configProvider) {
    return new OcrTextDetectorFactory(module, textRecognizerProvider, taskExecutorProvider, configProvider);
  }

  public static MlKitTextDetector provideOcrTextDetector(DetectorModule module,
      TextRecognizer textRecognizer, PlayServicesAvailability playServicesAvailability,
      VisionDocumentScannerFeatureConfig config) {
    return (MlKitTextDetector) Preconditions.checkNotNullFromProvides(module.provideOcrTextDetector(textRecognizer, playServicesAvailability, config));
  }
}
