/*
 * Constructs a ScanController directly from an OutboundChannel, a DocumentScanState and an
 * AnalyticsContext2, with no module involved. get() resolves the three providers and forwards them
 * to newInstance, which calls the constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanControllerFactory implements Factory<ScanController> {
  private final Provider<OutboundChannel> outboundChannelProvider;

  private final Provider<DocumentScanState> documentScanStateProvider;

  /**
   * Supplies the AnalyticsContext2 passed to the ScanController constructor as its third argument,
   * documentKey.
   */
  private final Provider<AnalyticsContext2> documentKeyProvider;

  public ScanControllerFactory(Provider<OutboundChannel> outboundChannelProvider,
      Provider<DocumentScanState> documentScanStateProvider,
      Provider<AnalyticsContext2> documentKeyProvider) {
    this.outboundChannelProvider = outboundChannelProvider;
    this.documentScanStateProvider = documentScanStateProvider;
    this.documentKeyProvider = documentKeyProvider;
  }

  @Override
  public ScanController get() {
    return newInstance(outboundChannelProvider.get(), documentScanStateProvider.get(), documentKeyProvider.get());
  }

  public static ScanControllerFactory create(Provider<OutboundChannel> outboundChannelProvider,
      Provider<DocumentScanState> documentScanStateProvider,
      Provider<AnalyticsContext2> documentKeyProvider) {
    return new ScanControllerFactory(outboundChannelProvider, documentScanStateProvider, documentKeyProvider);
  }

  public static ScanController newInstance(OutboundChannel outboundChannel,
      DocumentScanState documentScanState, AnalyticsContext2 documentKey) {
    // A constructor call cannot yield null, so no checkNotNullFromProvides step is used here.
    return new ScanController(outboundChannel, documentScanState, documentKey);
  }
}
