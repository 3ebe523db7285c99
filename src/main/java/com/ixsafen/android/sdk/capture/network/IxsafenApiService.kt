package com.ixsafen.android.sdk.capture.network

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The capture backend's API.
 */
interface IxsafenApiService {

    /** Stores the data read from a document's chip as a media upload. */
    @POST("nfc_media")
    fun uploadNfcData(@Body nfcData: JsonObject): Single<UploadedArtifact>

    /** Stores the photo of a document's side (its type, side and base64 JPEG "file") as a media upload. */
    @POST("documents")
    fun uploadDocument(@Body document: JsonObject): Single<UploadedArtifact>

    /** Stores a face photo (its base64 JPEG "file") as a media upload. */
    @POST("live_photos")
    fun uploadLivePhoto(@Body photo: JsonObject): Single<UploadedArtifact>

    /** Stores a recorded liveness video (its base64 "file") as a media upload. */
    @POST("live_videos")
    fun uploadLiveVideo(@Body video: JsonObject): Single<UploadedArtifact>
}
