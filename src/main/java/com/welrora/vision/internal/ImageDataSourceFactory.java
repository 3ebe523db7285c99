/*
 * Produces a StepsConfig for injection from an ImageReader, a Handler and a CoroutineContext
 * through the scanner module's image data source provider. The constructor and create only store
 * the module and the three providers, and all the work happens when get runs.
 */
package com.welrora.vision.internal;

import android.media.ImageReader;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ImageDataSourceFactory implements Factory<StepsConfig> {
  private final ScannerModule module;

  private final Provider<ImageReader> readerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<CoroutineContext> contextProvider;

  public ImageDataSourceFactory(ScannerModule module, Provider<ImageReader> readerProvider,
      Provider<Handler> handlerProvider, Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.handlerProvider = handlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepsConfig get() {
    // The providers are read in the order reader, handler, context on each call before the module
    // builds the result, and nothing is cached.
    return provideImageDataSource(module, readerProvider.get(), handlerProvider.get(), contextProvider.get());
  }

  public static StepsConfig provideImageDataSource(ScannerModule instance, ImageReader reader,
      Handler handler, CoroutineContext context) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDataSource(reader, handler, context));
  }

  public static ImageDataSourceFactory create(ScannerModule module,
      Provider<ImageReader> readerProvider, Provider<Handler> handlerProvider,
      Provider<CoroutineContext> contextProvider) {
    return new ImageDataSourceFactory(module, readerProvider, handlerProvider, contextProvider);
  }
}
