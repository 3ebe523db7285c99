package com.ixsafen.android.sdk.capture.ui.nfc

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Sends the data read from a document's chip to the backend.
 */
class NfcDataRepository @Inject constructor(
    private val ixsafenApiService: IxsafenApiService,
    @Suppress("unused") private val json: Json,
) {
    /** Emits the id of the media upload that now holds the chip data. */
    fun uploadNfcData(nfcData: JsonObject): Single<String> = ixsafenApiService.uploadNfcData(nfcData).map { it.id }
}
