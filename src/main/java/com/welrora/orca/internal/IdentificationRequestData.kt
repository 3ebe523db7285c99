package com.welrora.orca.internal

/**
 * Offers one DocumentTypeList step built around the Address type.
 */
internal class IdentificationRequestData : Listable {
    override fun items(): List<DocumentTypeList> = listOf(DocumentTypeList(listOf(IdvPart.Address)))
}
