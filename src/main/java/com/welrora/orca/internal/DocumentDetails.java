package com.welrora.orca.internal;

/**
 * What names a captured document: the country that issued it, its type and the side captured.
 */
public interface DocumentDetails {
  String getIssuingCountry();

  String getDocumentType();

  String getDocumentSide();
}
