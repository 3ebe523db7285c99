package com.welrora.orca.internal

/**
 * A request to upload the given parts of the identity verification.
 */
data class DocumentTypeList(val documents: List<IdvPart>) : Marker
