/*
 * Fetches the maintenance description by running a blocking OkHttp call on the URL emitted by an
 * assisted-injected Single, then decoding the response with the injected Json. A successful
 * response with a body yields a description whose time bounds are converted from seconds to
 * milliseconds. Every other response is mapped to an exception thrown inside map, so subscribers
 * receive it as onError.
 */
package com.pelvonex.maintenance.data.client

import com.pelvonex.backend.xapi.maintenance.MaintenanceModeDescription
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Reads the maintenance description from the URL that [url] emits, one request per subscription.
 */
class MaintenanceClient @AssistedInject constructor(
    @Assisted private val url: Single<String>,
    private val json: Json,
) : IMaintenanceClient {

    /**
     * Built on the first fetch and reused for every later request of this instance.
     */
    private val client by lazy { OkHttpClient() }

    override fun fetchMaintenanceDescription(): Single<MaintenanceModeDescription> =
        url.map { client.newCall(Request.Builder().url(it).build()).execute() }
            .mapToMaintenanceDescription(json)

    @AssistedFactory
    interface IMaintenanceClientFactory {
        fun create(url: Single<String>): MaintenanceClient
    }
}

private fun Response.toMaintenanceException(): Exception =
    when {
        // The 404 case is tested before the general failure case; a successful response reaches
        // the else branch only when its body is null.
        !isSuccessful && code == 404 -> JsonNotFoundException()
        !isSuccessful -> MaintenanceHttpException(
            httpCode = code,
            httpErrorMessage = message
        )
        else -> MaintenanceInternalException()
    }

private fun Response.parseMaintenanceDescription(json: Json): MaintenanceModeDescription =
    body.run { this?.string().orEmpty() }.run {
        json.decodeFromString(MaintenanceModeDescription.serializer(), this)
    }.let {
        MaintenanceModeDescription(
            timeFrom = it.timeFrom.secondsToMillis(),
            timeTo = it.timeTo.secondsToMillis(),
            statusCode = it.statusCode
        )
    }


private fun Single<Response>.mapToMaintenanceDescription(json: Json): Single<MaintenanceModeDescription> =
    this.map { response ->
        response.use {
            // Runs inside use, so the response is closed whether parsing returns or the exception
            // is thrown.
            if (response.isSuccessful && response.body != null) {
                response.parseMaintenanceDescription(json)
            } else {
                throw response.toMaintenanceException()
            }
        }
    }

/**
 * Example: 90 seconds becomes 90000 milliseconds.
 */
private fun Long.secondsToMillis(): Long =
    this.times(1000L)
