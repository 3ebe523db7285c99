package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import java.util.Date

/**
 * The document being recorded: its country and kind, the values read from it and whether they
 * pass. Only the dates and the number can be set through this interface.
 */
interface IdentityRecord {
    val documentIssuingCountry: CommandPayload?
    val selectedDocument: CountryNetworkModel.Document?
    var expiryDate: Date?
    var birthDate: Date?
    var documentNumber: String?
    val isOverMinAge: Boolean
    val isDocumentValid: Boolean
    val isNumberValid: Boolean
    val isManualEntryAllowed: Boolean

    fun setScanCompleted(value: Boolean)
}
