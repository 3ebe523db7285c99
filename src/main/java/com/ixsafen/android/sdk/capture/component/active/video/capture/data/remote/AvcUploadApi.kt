package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCUploadResponse
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/** The capture backend's upload of a face motion video (its base64 "file"), answered as [AVCUploadResponse]. */
internal interface AvcUploadApi {
    @POST("active_video_captures")
    fun upload(@Body video: JsonObject): Single<AVCUploadResponse>
}
