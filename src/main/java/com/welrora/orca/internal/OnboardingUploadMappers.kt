/*
 * Maps the collected KycInfo into upload parts for identity verification, each paired with the
 * result to report. JSON parts are built by jsonBody as UTF-8 text. File parts are multipart forms
 * whose images are JPEG-compressed at quality 90 and whose fields travel as a JSON part named
 * data. Video parts report only Skipped; storedVideo later reads the Location header of the
 * upload's answer to build the real video result for the same path.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import android.os.Build
import com.welrora.core.DocumentType
import com.welrora.core.VideoDuration
import com.welrora.core.VideoRecording
import com.welrora.kyc.Attachment
import com.welrora.kyc.KycInfo
import com.welrora.orca.workflow.WorkflowResults
import com.welrora.orca.workflow.toUploadAttachment
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// What each part of the identity verification uploads, built from the collected KycInfo, paired
// with the result reported once the servers accepted it. Null: the part has nothing to upload.

private typealias JsonPart = Pair<UploadContent, IdvResultProvider.UploadResult>
private typealias FilePart = Pair<MultipartContent, IdvResultProvider.UploadResult>

internal fun userIdPair(kycInfo: KycInfo, userId: String): JsonPart {
    val metadata = kycInfo.metadata
    // The locale is read once so the uploaded JSON and the reported DeviceMetadata carry the same
    // value, e.g. "en_US".
    val locale = Locale.getDefault().toString()
    val body = jsonBody {
        put("userId", userId)
        put("locale", locale)
        put("model", metadata.deviceModel)
        put("osVersion", metadata.osVersion)
        put("sdkVersion", metadata.sdkVersion)
        // Latitude and longitude are both left out when there is no location; one is never sent
        // without the other.
        metadata.location?.let {
            put("latitude", it.latitude)
            put("longitude", it.longitude)
        }
    }
    // ipAddress and networkType are reported as null, and isEmulator is true only when
    // Build.FINGERPRINT starts with "generic".
    val result = WorkflowResults.IDV.DeviceMetadata(
        location = metadata.location,
        locale = locale,
        ipAddress = null,
        model = metadata.deviceModel,
        osVersion = metadata.osVersion,
        sdkVersion = metadata.sdkVersion,
        isEmulator = Build.FINGERPRINT.startsWith("generic"),
        networkType = null,
    )
    return UploadContent("metadata", body) to IdvResultProvider.UploadResult.Success(result)
}

/**
 * Null for an empty video; otherwise a liveness form reporting Skipped, with storedVideo building
 * the SelfieVideo result from the answer to this path.
 */
internal fun livenessPair(kycInfo: KycInfo, video: ByteArray): FilePart? =
    videoPart(LIVENESS, video)

internal fun documentBundlePair(kycInfo: KycInfo, video: ByteArray): FilePart? =
    videoPart(DOCUMENT_VIDEO, video)

internal fun addressPair(kycInfo: KycInfo): JsonPart? = kycInfo.address?.let { address ->
    val body = jsonBody {
        put("street", address.street)
        put("houseNumber", address.houseNumber)
        put("houseNumberSuffix", address.houseNumberSuffix)
        put("postalCode", address.postalCode)
        put("city", address.city)
        put("region", address.region)
        put("countryCode", address.countryCode)
    }
    // Address, contacts and tax info upload data but report Skipped rather than adding a workflow
    // result.
    UploadContent("address", body) to IdvResultProvider.UploadResult.Skipped
}

internal fun contactsPair(kycInfo: KycInfo): JsonPart? = kycInfo.contacts?.let { contacts ->
    val body = jsonBody {
        put("email", contacts.email)
        put("mobileNumber", contacts.mobileNumber)
    }
    UploadContent("contacts", body) to IdvResultProvider.UploadResult.Skipped
}

internal fun taxInfoPair(kycInfo: KycInfo): JsonPart? = kycInfo.taxInfo?.let { taxInfo ->
    val body = jsonBody {
        put("country", taxInfo.country)
        put("number", taxInfo.number)
    }
    UploadContent("tax_info", body) to IdvResultProvider.UploadResult.Skipped
}

internal fun personPair(kycInfo: KycInfo): JsonPart {
    val person = kycInfo.person
    val body = jsonBody {
        put("firstName", person.firstName)
        put("middleName", person.middleName)
        put("lastName", person.lastName)
        put("gender", person.gender?.name)
        put("nationality", person.nationality)
        // Dates are sent as yyyy-MM-dd with a fixed US locale, so the digits do not follow the
        // device locale; a null value is written as JSON null.
        put("birthDate", person.birthDate?.let(::formatDate))
        put("birthPlace", person.birthPlace)
        put("countryCode", person.countryCode)
    }
    val result = WorkflowResults.IDV.Person(
        firstName = person.firstName,
        middleName = person.middleName,
        lastName = person.lastName,
        gender = person.gender,
        nationality = person.nationality,
        birthPlace = person.birthPlace,
        countryCode = person.countryCode,
        birthDate = person.birthDate,
    )
    return UploadContent("person", body) to IdvResultProvider.UploadResult.Success(result)
}

internal fun documentPair(kycInfo: KycInfo): FilePart? = kycInfo.document?.let { document ->
    val data = jsonBody {
        // The type is sent as its enum constant name, while the reported result keeps the Date
        // objects that the body sends as formatted text.
        put("type", document.type?.name)
        put("number", document.number)
        put("issueDate", document.issueDate?.let(::formatDate))
        put("expirationDate", document.expirationDate?.let(::formatDate))
    }
    val result = WorkflowResults.IDV.Document(
        documentType = document.type,
        documentNumber = document.number,
        issueDate = document.issueDate,
        expirationDate = document.expirationDate,
        attachments = document.attachments.map { it.toUploadAttachment() },
    )
    // The form holds the JSON data part first, followed by one JPEG part per attachment in the
    // attachments' order.
    MultipartContent("document", listOf(dataPart(data)) + document.attachments.map(::imagePart)) to
        IdvResultProvider.UploadResult.Success(result)
}

/**
 * The chip photo part comes first, and only when present. Each raw data group becomes an
 * octet-stream part named dg plus its group key, so group 1 gives dg1. The result reports mrz as
 * null.
 */
internal fun nfcPicturePair(kycInfo: KycInfo): FilePart? = kycInfo.document?.attachment?.let { nfc ->
    val parts = listOfNotNull(nfc.chipPhoto?.let { Request2.MultipartRequest.BodyPart("chipPhoto", it.toJpeg(), JPEG) }) +
        nfc.rawData.map { (group, bytes) ->
            Request2.MultipartRequest.BodyPart("dg$group", ContentBody(bytes), OCTET_STREAM)
        }
    val result = WorkflowResults.IDV.Nfc(
        mrz = null,
        chipPhoto = nfc.chipPhoto,
        documentNumber = nfc.documentNumber,
        scanDate = nfc.scanDate,
        rawData = nfc.rawData,
    )
    MultipartContent("nfc", parts) to IdvResultProvider.UploadResult.Success(result)
}

/**
 * Only the first secondary document of the requested type is uploaded, and its result carries no
 * document number.
 */
internal fun documentTypePair(kycInfo: KycInfo, type: DocumentType): FilePart? =
    kycInfo.secondaryDocuments.firstOrNull { it.type == type }?.let { document ->
        val data = jsonBody {
            put("type", type.name)
            put("expirationDate", document.expirationDate?.let(::formatDate))
        }
        val result = WorkflowResults.IDV.SecondaryDocument(
            documentType = type,
            documentNumber = null,
            expirationDate = document.expirationDate,
            attachments = document.attachments.map { it.toUploadAttachment() },
        )
        MultipartContent("secondary_document", listOf(dataPart(data)) + document.attachments.map(::imagePart)) to
            IdvResultProvider.UploadResult.Success(result)
    }

/**
 * A selfie without an image is treated the same as no selfie, so nothing is uploaded.
 */
internal fun selfiePair(kycInfo: KycInfo): FilePart? {
    val selfie = kycInfo.selfie ?: return null
    val image = selfie.image ?: return null
    val result = WorkflowResults.IDV.Selfie(image, selfie.location, selfie.captureDate)
    return MultipartContent("selfie", listOf(Request2.MultipartRequest.BodyPart("image", image.toJpeg(), JPEG))) to
        IdvResultProvider.UploadResult.Success(result)
}

/**
 * The video the servers stored for the upload at [path], from the Location header of their
 * answer, as the result of that part.
 */
internal fun NetworkResponse.storedVideo(path: String): IdvResultProvider.UploadResult? {
    // Without a Location header, null is returned; otherwise VideoDuration.DEFAULT stands for the
    // length, and a malformed location makes URI throw URISyntaxException.
    val location = headers.entries.firstOrNull { it.key.equals("Location", ignoreCase = true) }?.value
        ?: return null
    val video = VideoRecording(URI(location), VideoDuration.DEFAULT)
    // Paths other than the two video paths give null, so only liveness and document_video uploads
    // yield a stored-video result.
    return when (path) {
        LIVENESS -> IdvResultProvider.UploadResult.Success(WorkflowResults.IDV.SelfieVideo(video))
        DOCUMENT_VIDEO -> IdvResultProvider.UploadResult.Success(WorkflowResults.IDV.DocumentVideo(video))
        else -> null
    }
}

/**
 * takeIf turns an empty array into null, so an empty recording produces no part.
 */
private fun videoPart(path: String, video: ByteArray): FilePart? = video.takeIf { it.isNotEmpty() }?.let {
    MultipartContent(path, listOf(Request2.MultipartRequest.BodyPart("video", ContentBody(it), MP4))) to
        IdvResultProvider.UploadResult.Skipped
}

/**
 * The key is the lowercased side name, with _angled added when an angled photo was captured; a
 * side named FRONT with an angled photo gives front_angled.
 */
private fun imagePart(attachment: Attachment.Document) = Request2.MultipartRequest.BodyPart(
    key = attachment.fileSide.name.lowercase() + if (attachment.angledPhotoCaptured) "_angled" else "",
    value = attachment.image.toJpeg(),
    headers = JPEG,
)

private fun dataPart(body: ContentBody) = Request2.MultipartRequest.BodyPart("data", body, JSON)

private inline fun jsonBody(build: JsonObjectBuilder.() -> Unit) =
    ContentBody(buildJsonObject(build).toString().toByteArray(Charsets.UTF_8))

/**
 * Compresses the whole bitmap into memory at quality 90 on Android's 0 to 100 scale and wraps the
 * bytes.
 */
private fun Bitmap.toJpeg(): ContentBody {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
    return ContentBody(out.toByteArray())
}

/**
 * A new SimpleDateFormat is made per call; the class is not thread-safe, so one instance is never
 * shared between callers.
 */
private fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

private const val LIVENESS = "liveness"
private const val DOCUMENT_VIDEO = "document_video"
private const val JPEG_QUALITY = 90
/**
 * uploadRequest reads the body's media type from these header maps and strips Content-Type from
 * the part headers it sends.
 */
private val JPEG = mapOf("Content-Type" to "image/jpeg")
private val MP4 = mapOf("Content-Type" to "video/mp4")
private val JSON = mapOf("Content-Type" to "application/json")
private val OCTET_STREAM = mapOf("Content-Type" to "application/octet-stream")
