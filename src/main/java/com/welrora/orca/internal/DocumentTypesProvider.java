/*
 * Returns one DocumentTypeList with three parts, Document, DocumentVideo and NfcPicture in that
 * order, as read-only Kotlin lists rebuilt on each call.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DocumentTypesProvider implements Listable {
  @Override
  public List<DocumentTypeList> items() {
    List<IdvPart> types = CollectionsKt.listOf(new IdvPart[]{IdvPart.Document, IdvPart.DocumentVideo, IdvPart.NfcPicture});
    return CollectionsKt.listOf(new DocumentTypeList(types));
  }
}
