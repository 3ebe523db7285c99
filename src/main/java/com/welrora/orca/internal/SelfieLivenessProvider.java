/*
 * Returns a fresh one-element list whose single DocumentTypeList holds Selfie then Liveness.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelfieLivenessProvider implements Listable {
  @Override
  public List<DocumentTypeList> items() {
    return CollectionsKt.listOf(new DocumentTypeList(CollectionsKt.listOf(new IdvPart[] {IdvPart.Selfie, IdvPart.Liveness})));
  }
}
