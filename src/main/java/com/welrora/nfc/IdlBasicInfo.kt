package com.welrora.nfc

import java.util.Date

/**
 * The three dates are nullable while every text field is non-null, so callers must handle a
 * missing date but never a missing string.
 */
data class IdlBasicInfo(

    /**
     * The issuing country
     */
    val issuingCountry: String,

    /**
     * The issuing authority
     */
    val issuingAuthority: String,

    /**
     * The document number
     */
    val documentNumber: String,

    /**
     * The date of issue
     */
    val issueDate: Date?,

    /**
     * The expiration date of the document
     */
    val expirationDate: Date?,

    /**
     * The date of birth
     */
    val birthDate: Date?,

    /**
     * The place of birth
     */
    val birthPlace: String,

    /**
     * The first name form the document
     */
    val firstName: String,

    /**
     * The last name from the document
     */
    val lastName: String,

)
