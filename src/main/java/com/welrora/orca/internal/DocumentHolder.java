package com.welrora.orca.internal;

/**
 * Holds a captured document's info, whose details name the document.
 */
public interface DocumentHolder {
  DocumentInfo getDocumentInfo();

  interface DocumentInfo {
    DocumentDetails getDetails();
  }
}
