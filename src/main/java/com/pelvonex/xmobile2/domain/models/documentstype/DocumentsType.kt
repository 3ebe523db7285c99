package com.pelvonex.xmobile2.domain.models.documentstype

/**
 * A documents-status push copied field by field (see toDocumentsType).
 */
data class DocumentsType(
    val birthCertificate: String,
    val companyRegistration: String,
    val document: String,
    val idCard: String,
    val firstPage: String,
    val secondPage: String
)
