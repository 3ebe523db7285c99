/*
 * Builds the ScannerLifecycle that wraps the DocumentScannerCallback. The document module receives
 * that callback together with a timestamp source, a location provider, primary and fallback error
 * converters, and the analytics sink.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;
import com.welrora.core.location.LocationProvider;
import com.welrora.vision.document.DocumentScannerCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentScannerCallbackProxyFactory implements Factory<ScannerLifecycle> {
  public static ScannerLifecycle provideDocumentScannerCallbackProxy(
      DocumentModuleCallbacks module, DocumentScannerCallback callback,
      TimestampProvider timestampProvider, LocationProvider locationProvider,
      ErrorConverter errorConverter, ErrorConverter fallbackErrorConverter,
      VisionAnalytics analytics) {
    // Arguments pass through in declaration order; swapping the two ErrorConverter parameters
    // would compile but reverse their roles.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentScannerCallbackProxy(callback, timestampProvider, locationProvider, errorConverter, fallbackErrorConverter, analytics));
  }
}
