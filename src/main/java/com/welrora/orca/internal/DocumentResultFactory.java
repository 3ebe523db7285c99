/*
 * Turns a scanner step and document type into a TextResource; the second method also takes a
 * flipped flag.
 */
package com.welrora.orca.internal;

import com.welrora.core.DocumentType;
import com.welrora.vision.document.DocumentScannerStep;

public interface DocumentResultFactory {
  TextResource createResult(DocumentScannerStep step, DocumentType docType);

  TextResource createResultWithSide(DocumentScannerStep step,
      DocumentType docType, boolean flipped);
}
