package com.welrora.core.mrz

import com.welrora.core.Gender
import java.util.Date

/**
 * A check that a field of the machine readable zone failed.
 */
interface ValidationError

/**
 * What was read from a document's machine readable zone, with the fields whose checks failed.
 */
sealed class MrzInfo {
    abstract val mrzString: String
    abstract val documentNumber: String
    abstract val validationErrors: List<ValidationError>
}

enum class MrtdMrzInfoValidationError : ValidationError {
    INVALID_DOCUMENT_NUMBER,
    INVALID_BIRTH_DATE,
    INVALID_EXPIRATION_DATE,
    INVALID_COMPOSITE,
}

enum class IdlMrzInfoValidationError : ValidationError {
    INVALID_DOCUMENT_NUMBER,
}

/**
 * The zone of a machine readable travel document (passport, ID card, residence permit).
 */
data class MrtdMrzInfo(
    override val mrzString: String,
    override val documentNumber: String,
    val issuingCountry: String,
    val nationality: String,
    val firstNames: List<String>,
    val lastNames: List<String>,
    val gender: Gender,
    val birthDate: Date?,
    val expirationDate: Date?,
    val optionalData: String?,
    val dataGroups: List<Int>? = null,
    override val validationErrors: List<MrtdMrzInfoValidationError> = emptyList(),
) : MrzInfo() {
    val sex: Gender
        get() = gender
}

/**
 * The zone of a driving licence, which carries the document number only.
 */
data class IdlMrzInfo(
    override val mrzString: String,
    override val documentNumber: String,
    override val validationErrors: List<IdlMrzInfoValidationError> = emptyList(),
) : MrzInfo()
