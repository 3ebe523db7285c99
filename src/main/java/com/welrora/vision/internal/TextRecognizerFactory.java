/*
 * Creates the ML Kit TextRecognizer from a VisionDocumentScannerFeatureConfig using
 * DetectorModule.provideTextRecognizer. get() resolves the config provider and defers to the
 * static method, so a null recognizer from the module fails at once with NullPointerException.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextRecognizerFactory implements Factory<TextRecognizer> {
  private final DetectorModule module;

  private final Provider<VisionDocumentScannerFeatureConfig> configProvider;

  public TextRecognizerFactory(DetectorModule module,
      Provider<VisionDocumentScannerFeatureConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TextRecognizer get() {
    // Each call resolves the config again, so a recognizer reflects whatever config the provider
    // returns at that moment.
    return provideTextRecognizer(module, configProvider.get());
  }

  public static TextRecognizerFactory create(DetectorModule module,
      Provider<VisionDocumentScannerFeatureConfig> configProvider) {
    return new TextRecognizerFactory(module, configProvider);
  }

  public static TextRecognizer provideTextRecognizer(DetectorModule module,
      VisionDocumentScannerFeatureConfig config) {
    return (TextRecognizer) Preconditions.checkNotNullFromProvides(module.provideTextRecognizer(config));
  }
}
