/*
 * Returns one DocumentTypeList holding only IdvPart.Contacts, as read-only Kotlin lists built anew
 * on each items() call.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactsTypesProvider implements Listable {
  @Override
  public List<DocumentTypeList> items() {
    List<IdvPart> types = CollectionsKt.listOf(IdvPart.Contacts);
    return CollectionsKt.listOf(new DocumentTypeList(types));
  }
}
