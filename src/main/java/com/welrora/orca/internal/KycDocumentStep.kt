package com.welrora.orca.internal

/**
 * The document step of the KYC flow: its scan state (with the DocumentScanState2 defaults for
 * delegateState and documentType), its scan listener and the identity record it fills.
 */
internal interface KycDocumentStep : DocumentScanState2, Listener2, IdentityRecord
