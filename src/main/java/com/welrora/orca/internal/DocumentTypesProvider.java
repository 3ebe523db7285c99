package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Offers one step: a single DocumentTypeList around these three document types.
 */
public final class DocumentTypesProvider implements Listable {
  @Override
  public List<DocumentTypesStep> items() {
    List<DocumentType2> types = CollectionsKt.r(new DocumentType2[]{DocumentType2.Document, DocumentType2.DocumentVideo, DocumentType2.NfcPicture});
    return CollectionsKt.e(new DocumentTypeList(types));
  }
}
