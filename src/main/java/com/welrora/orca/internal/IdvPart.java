/*
 * Names the parts an identity verification can cover; entries lists every constant in declaration
 * order, built from values().
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdvPart {
    Document,
    DocumentVideo,
    NfcPicture,
    Person,
    TinDocument,
    TaxInfo,
    Selfie,
    Liveness,
    ProofOfAddress,
    Metadata,
    Address,
    Contacts;

    private static final EnumEntries<IdvPart> entries = EnumEntriesKt.enumEntries(values());
}
