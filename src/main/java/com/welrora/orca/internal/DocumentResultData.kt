/*
 * Holds the document fields read by a scan, each of them nullable, and prints them under the name
 * Result.
 */
package com.welrora.orca.internal

import java.util.Date

internal data class DocumentResultData(
    val documentNumber: String?,
    val expirationDate: Date?,
    val birthDate: Date?
) : DocumentScanResult {

    override fun toString(): String =
        "Result(documentNumber=$documentNumber, expirationDate=$expirationDate, birthDate=$birthDate)"
}
