/*
 * Read access to a document step's payload, document type and readiness, plus reset.
 */
package com.welrora.orca.internal;

import com.welrora.core.DocumentType;

public interface DocumentSession {
  CommandPayload getStep();

  DocumentType getDocumentType();

  boolean isReady();

  void reset();
}
