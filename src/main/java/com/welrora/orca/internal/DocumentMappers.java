package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerStep;

/**
 * The public to-methods only delegate to the private builders below.
 */
public abstract class DocumentMappers {
  public static final DocumentData toDocumentData(final DocumentHolder $this$toDocumentData) {
    return buildDocumentData($this$toDocumentData);
  }

  public static final PersonInfo toPersonInfo(final HandlerContext $this$toPersonInfo) {
    return buildPersonInfo($this$toPersonInfo);
  }

  public static final CompleteFileSide toCompleteFileSide(final DocumentScannerStep $this$toCompleteFileSide) {
    return buildCompleteFileSide($this$toCompleteFileSide);
  }

  private static final DocumentData buildDocumentData(DocumentHolder $this$buildDocumentData) {
    final DocumentDetails details = $this$buildDocumentData.getDocumentInfo().getDetails();
    // Null details produce null recognition data, not an error; DocumentData is built either way.
    final ValidationDocumentRecognitionData recognitionData = details != null ? new ValidationDocumentRecognitionData(
        details.getIssuingCountry(),
        details.getDocumentType(), null, details.getDocumentSide()) : null;
    final DocumentData it = new DocumentData(recognitionData, null);
    return it;
  }

  private static final PersonInfo buildPersonInfo(HandlerContext $this$buildPersonInfo) {
    final String issuingCountry = $this$buildPersonInfo.getIssuingCountry();
    // The issuing country is required. Document type and side info pass through without a check.
    if (issuingCountry == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    final PersonInfo personInfo = new PersonInfo(issuingCountry, $this$buildPersonInfo.getDocumentType(),
        $this$buildPersonInfo.getSideInfo().getFileSide(), $this$buildPersonInfo.getSideInfo().isAngled());
    return personInfo;
  }

  private static final CompleteFileSide buildCompleteFileSide(DocumentScannerStep $this$buildCompleteFileSide) {
    // Only the file side and angled flag are copied from the scanner step.
    final CompleteFileSide completeFileSide = new CompleteFileSide($this$buildCompleteFileSide.getFileSide(), $this$buildCompleteFileSide.isAngled());
    return completeFileSide;
  }
}
