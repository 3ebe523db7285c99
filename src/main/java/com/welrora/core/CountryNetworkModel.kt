package com.welrora.core

import java.util.Date

/**
 * A country the servers support, with the documents it issues that are accepted.
 */
data class CountryNetworkModel(
    val code: String,
    val documents: List<Document>,
) {
    data class Document(
        val documentType: DocumentType?,
        val mrzPatterns: List<String>,
        val expiryDate: Date?,
        val expiryMonths: Int?,
    )
}
