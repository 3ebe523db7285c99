package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Supplies the proof of address document type.
 */
public final class ProofOfAddressDocumentsProvider implements Listable {

    /**
     * A new DocumentTypeList holding only ProofOfAddress is built on each call.
     */
    @Override
    public List items() {
        // Populates the list with ProofOfAddress type
        List types = CollectionsKt.listOf(IdvPart.ProofOfAddress);
        return CollectionsKt.listOf(new DocumentTypeList(types));
    }
}
