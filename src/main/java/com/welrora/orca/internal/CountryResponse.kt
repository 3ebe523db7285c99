package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * A country as the servers send it: its code and the documents it issues.
 */
@Serializable
data class CountryResponse(
    val countryCode: String,
    val documents: List<CountryDocumentResponse> = emptyList(),
)

/**
 * A document of a country as the servers send it; [expiryDate] is a "yyyy-MM-dd'T'HH:mm:ss" UTC
 * time.
 */
@Serializable
data class CountryDocumentResponse(
    val type: String,
    val mrzPatterns: List<String> = emptyList(),
    val expiryDate: String? = null,
    val expiryMonths: Int? = null,
)
