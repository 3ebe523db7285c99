package com.welrora.orca.internal;

import com.welrora.kyc.Attachment;
import com.welrora.vision.selfie.SelfieScannerConfig;
import com.welrora.vision.selfie.SelfieScannerResult;

/**
 * The CCR product's selfie scanner: a scanned selfie goes into the product's bundle, with its
 * capture time and place, which the bundle's device metadata also takes.
 */
public final class CcrSelfieScanner implements SelfieScanner {
  private final DataBundle bundle;
  private final SelfieScannerConfig config = new SelfieScannerConfig();
  private SelfieScannerResult result;

  public CcrSelfieScanner(DataBundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public SelfieScannerResult getResult() {
    return result;
  }

  @Override
  public void setResult(SelfieScannerResult selfieScannerResult) {
    if (selfieScannerResult == null) {
      return;
    }
    result = selfieScannerResult;
    bundle.setSelfie(new Attachment.Selfie(selfieScannerResult.getImage().getBitmap(), selfieScannerResult.getMetadata().getTimestamp().getTime(), selfieScannerResult.getMetadata().getLocation()));
    bundle.getMetadata().setLocation(selfieScannerResult.getMetadata().getLocation());
  }

  @Override
  public PageSource getState() {
    return null;
  }

  @Override
  public SelfieScannerConfig getConfig() {
    return config;
  }
}
