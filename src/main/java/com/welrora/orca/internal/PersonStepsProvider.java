/*
 * Returns one DocumentTypeList that requests only IdvPart.Person, building new lists on every
 * call.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PersonStepsProvider implements Listable {
    @Override
    public List<DocumentTypeList> items() {
        List<IdvPart> requested = CollectionsKt.listOf(IdvPart.Person);
        return CollectionsKt.listOf(new DocumentTypeList(requested));
    }
}
