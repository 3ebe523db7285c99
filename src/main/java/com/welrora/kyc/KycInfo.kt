package com.welrora.kyc

import android.graphics.Bitmap
import com.welrora.core.DeviceMetadata
import com.welrora.core.DocumentFileSide
import com.welrora.core.DocumentType
import com.welrora.core.Gender
import com.welrora.core.location.Coordinate
import java.util.Date

/**
 * Everything the identity verification collects about the user, filled step by step by the flows
 * and uploaded at the end.
 */
class KycInfo(
    var person: Person = Person(),
    var document: Document? = null,
    var selfie: Attachment.Selfie? = null,
    var secondaryDocuments: List<SecondaryDocument> = emptyList(),
    var taxInfo: TaxInfo? = null,
    var address: Address? = null,
    var contacts: Contacts? = null,
    val metadata: DeviceMetadata = DeviceMetadata(),
) {
    /** The person, under the name the flow configuration code reads it by. */
    val config: Person get() = person
}

/**
 * Returns a copy of [source] holding the same data objects, or a new empty KycInfo when none is
 * given.
 */
fun createKycInfo(source: KycInfo?): KycInfo = source?.let {
    KycInfo(it.person, it.document, it.selfie, it.secondaryDocuments, it.taxInfo, it.address, it.contacts, it.metadata)
} ?: KycInfo()

class Person(
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var gender: Gender? = null,
    var nationality: String? = null,
    var birthDate: Date? = null,
    var birthPlace: String? = null,
    var countryCode: String? = null,
) {
    /** The MRZ's word for [gender]. */
    var sex: Gender?
        get() = gender
        set(value) { gender = value }
}

class Document(
    var type: DocumentType? = null,
    var number: String? = null,
    var issueDate: Date? = null,
    var expirationDate: Date? = null,
    var isVideoRecorded: Boolean = false,
    var attachments: List<Attachment.Document> = emptyList(),
    var attachment: Attachment.Nfc? = null,
    var validationErrors: List<DocumentValidationError> = emptyList(),
) {
    var documentType: DocumentType?
        get() = type
        set(value) { type = value }

    var documentNumber: String?
        get() = number
        set(value) { number = value }

    /** The holder's personal number as printed on the document, when it has one. */
    var personalNumber: String? = null
}

class SecondaryDocument(
    var type: DocumentType? = null,
    var expirationDate: Date? = null,
    var attachments: List<Attachment.Document> = emptyList(),
) {
    var documentType: DocumentType?
        get() = type
        set(value) { type = value }
}

/**
 * A document check that failed on the collected data.
 */
enum class DocumentValidationError {
    INVALID_NUMBER,
    EXPIRED,
}

sealed class Attachment {
    class Document(
        val image: Bitmap,
        val fileSide: DocumentFileSide,
        val angledPhotoCaptured: Boolean,
        val capturedAtMs: Long,
        val location: Coordinate?,
    ) : Attachment()

    class Nfc(
        val chipPhoto: Bitmap?,
        val documentNumber: String?,
        val scanDate: Long,
        val coordinate: Coordinate?,
        val rawData: Map<Int, ByteArray>,
    ) : Attachment()

    class Selfie(
        var image: Bitmap? = null,
        var captureDate: Long? = null,
        var location: Coordinate? = null,
    ) : Attachment()
}

/**
 * A tax identification number and the country that issued it.
 */
data class TaxInfo(val country: String, val number: String) {
    /** The Dutch citizen service number, which is the TIN issued by the Netherlands. */
    val bsn: String? get() = number.takeIf { country == "NLD" }
}

class Address(
    var street: String? = null,
    var houseNumber: String? = null,
    var houseNumberSuffix: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var region: String? = null,
    var countryCode: String? = null,
)

class Contacts(
    var email: String? = null,
    var mobileNumber: String? = null,
)
