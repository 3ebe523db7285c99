package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerResult;

/**
 * isScanning is read-only here; only the result, scan mode and id have setters.
 */
public interface DocumentScanState {
  DocumentScannerResult getResult();

  void setResult(DocumentScannerResult result);

  DocumentAnalyzer.AnalysedDocument getScanMode();

  void setScanMode(DocumentAnalyzer.AnalysedDocument scanMode);

  String getScanId();

  void setScanId(String id);

  boolean isScanning();
}
