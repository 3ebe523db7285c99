package com.welrora.orca.internal;

import com.welrora.core.DocumentType;
import com.welrora.nfc.NfcScannerResult;

/**
 * nfcResult is the only writable property; the other four are read-only.
 */
public interface CaptureScanner {
    CommandPayload getCapture();

    DocumentType getDocumentType();

    KeySource getFlowState();

    NfcScannerResult getNfcResult();

    void setNfcResult(NfcScannerResult nfcScannerResult);
}
