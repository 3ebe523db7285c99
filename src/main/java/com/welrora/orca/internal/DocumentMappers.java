/*
 * Maps document holders, handler contexts and scanner steps into DocumentData, PersonInfo and
 * CompleteFileSide values. Each public method only forwards to a private builder that does the
 * mapping.
 */
package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerStep;

public abstract class DocumentMappers {
  public static final DocumentData toDocumentData(final DocumentHolder document) {
    return buildDocumentData(document);
  }

  public static final PersonInfo toPersonInfo(final HandlerContext handlerContext) {
    return buildPersonInfo(handlerContext);
  }

  public static final CompleteFileSide toCompleteFileSide(final DocumentScannerStep step) {
    return buildCompleteFileSide(step);
  }

  private static final DocumentData buildDocumentData(DocumentHolder document) {
    final DocumentDetails details = document.getDocumentInfo().getDetails();
    // A document without details yields DocumentData whose recognition data is null rather than
    // failing; when details exist, the third constructor argument is always null.
    final ValidationDocumentRecognitionData recognitionData = details != null ? new ValidationDocumentRecognitionData(
        details.getIssuingCountry(),
        details.getDocumentType(), null, details.getDocumentSide()) : null;
    return new DocumentData(recognitionData, null);
  }

  private static final PersonInfo buildPersonInfo(HandlerContext handlerContext) {
    final String issuingCountry = handlerContext.getIssuingCountry();
    // A missing issuing country throws IllegalArgumentException; the document type is passed on
    // unchecked, and getSideInfo is called twice, once for the side and once for the angled flag.
    if (issuingCountry == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return new PersonInfo(issuingCountry, handlerContext.getDocumentType(),
        handlerContext.getSideInfo().getFileSide(), handlerContext.getSideInfo().isAngled());
  }

  private static final CompleteFileSide buildCompleteFileSide(DocumentScannerStep step) {
    return new CompleteFileSide(step.getFileSide(), step.isAngled());
  }
}
