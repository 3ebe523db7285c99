package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Supplies the TIN document and tax info document types.
 */
public final class TinDocumentsProvider implements Listable {

    /**
     * TinDocument and then TaxInfo are passed in as written, and a new DocumentTypeList is built
     * per call.
     */
    @Override
    public List items() {
        // Populates the list with TinDocument and TaxInfo types
        List types = CollectionsKt.listOf(
                IdvPart.TinDocument,
                IdvPart.TaxInfo
        );
        return CollectionsKt.listOf(new DocumentTypeList(types));
    }
}
