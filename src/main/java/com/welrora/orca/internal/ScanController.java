package com.welrora.orca.internal;

/**
 * The document scan of a flow: where its navigation goes, the scan state it fills and the analytics
 * context it reports under.
 */
public final class ScanController {
  private final OutboundChannel navigationChannel;
  private final DocumentScanState documentScanState;
  private final AnalyticsContext2 analyticsContext;

  public ScanController(OutboundChannel navigationChannel, DocumentScanState documentScanState,
      AnalyticsContext2 analyticsContext) {
    this.navigationChannel = navigationChannel;
    this.documentScanState = documentScanState;
    this.analyticsContext = analyticsContext;
  }
}
