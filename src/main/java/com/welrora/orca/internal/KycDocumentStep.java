package com.welrora.orca.internal;

import com.welrora.core.DocumentType;

public interface KycDocumentStep extends DocumentScanState2, Listener2, IdentityRecord {
  /**
   * Static helpers that forward to DocumentScanState2.DocumentFlowDefaults, so callers get the
   * shared default behaviour unchanged.
   */
  public abstract static class Helpers {
    public static DocumentReadyPopupConfig getDelegateState(KycDocumentStep $this) {
      return DocumentScanState2.DocumentFlowDefaults.getDelegateState($this);
    }

    public static DocumentType getDocumentType(KycDocumentStep $this) {
      return DocumentScanState2.DocumentFlowDefaults.getDocumentType($this);
    }
  }
}
