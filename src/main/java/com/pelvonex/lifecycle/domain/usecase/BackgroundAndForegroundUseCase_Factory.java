/*
 * Dagger factory that builds BackgroundAndForegroundUseCase around an
 * IBackgroundAndForegroundDetector. The graph hands a detector provider to the constructor or to
 * create(), and get() resolves it and passes the result to newInstance(). Code outside the graph
 * can call newInstance() directly with its own detector.
 */
package com.pelvonex.lifecycle.domain.usecase;

import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundAndForegroundUseCase_Factory implements Factory<BackgroundAndForegroundUseCase> {
  private final Provider<IBackgroundAndForegroundDetector> detectorProvider;

  public BackgroundAndForegroundUseCase_Factory(
      Provider<IBackgroundAndForegroundDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public BackgroundAndForegroundUseCase get() {
    // The detector is fetched on every call. Whether two use cases share one detector depends on
    // how that provider is scoped, not on this factory.
    return newInstance(detectorProvider.get());
  }

  public static BackgroundAndForegroundUseCase_Factory create(
      Provider<IBackgroundAndForegroundDetector> detectorProvider) {
    return new BackgroundAndForegroundUseCase_Factory(detectorProvider);
  }

  public static BackgroundAndForegroundUseCase newInstance(
      IBackgroundAndForegroundDetector detector) {
    return new BackgroundAndForegroundUseCase(detector);
  }
}
