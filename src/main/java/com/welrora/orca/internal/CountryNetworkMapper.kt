/*
 * Maps a country response and its document entries into CountryNetworkModel values, passing the
 * country code down so that each document's type is resolved per country.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.core.resolveDocumentType
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * This shared parser is not thread-safe, so callers lock on it. Its text is read as UTC.
 */
private val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
  .apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * Converts a country network response into a [CountryNetworkModel].
 */
internal fun CountryResponse.toCountryNetworkModel(): CountryNetworkModel {
  return CountryNetworkModel(countryCode, documents.map { it.toCountryDocument(countryCode) })
}

internal fun CountryDocumentResponse.toCountryDocument(
  countryCode: String,
): CountryNetworkModel.Document {
  return CountryNetworkModel.Document(
    documentType = resolveDocumentType(type, countryCode),
    mrzPatterns = mrzPatterns,
    expiryDate = expiryDate?.let { synchronized(utcDateFormat) { utcDateFormat.parse(it) } },
    expiryMonths = expiryMonths
  )
}
