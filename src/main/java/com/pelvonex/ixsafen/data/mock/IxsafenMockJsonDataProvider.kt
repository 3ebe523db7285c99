/*
 * Reads the verification status from the application's assets on each subscription and decodes it
 * with the injected Json configuration. The asset's keys must therefore match what that
 * configuration accepts for GetIndentityVerificationStatusResponse. A missing asset, malformed
 * JSON or a literal null all end as an error on the returned Single, not as an exception thrown at
 * call time. Status events never arrive.
 */
package com.pelvonex.ixsafen.data.mock

import android.app.Application
import com.pelvonex.ixsafen.data.network.IIxsafenDataProvider
import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.co.GetClientOfficeUrlResponse
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Serves the verification status from a bundled JSON asset and delegates every other call to
 * IxsafenMockDataProvider.
 */
class IxsafenMockJsonDataProvider(
    private val json: Json,
    private val application: Application
) : IIxsafenDataProvider {

    /**
     * A private instance is created with each provider, and since it holds no state, forwarding to
     * it keeps the same results as calling IxsafenMockDataProvider directly.
     */
    private val mockDataProvider = IxsafenMockDataProvider()

    override fun getDocuments(tgt: String, language: String): Single<GetDocumentsResponse> {
        return mockDataProvider.getDocuments(tgt, language)
    }

    override fun getSdkToken(tgt: String, applicationId: String): Single<IxsafenTokens> {
        return mockDataProvider.getSdkToken(tgt, applicationId)
    }

    override fun getIdentityVerificationStatus(
        tgt: String,
        languageCode: String,
        platform: String
    ): Single<GetIndentityVerificationStatusResponse> {
        return Single.fromCallable {
            // The deserializer allows a top-level null, so !! turns a JSON null into a
            // NullPointerException, which fromCallable delivers through onError. The file read
            // also runs at subscription, on the subscribing thread.
            loadNotStartedVerificationFromAssets()!!
        }
    }

    override fun subscribeIxsafenStatus(): Observable<Unit> {
        // Never emits and never completes, unlike the in-memory provider's single event after five
        // seconds, so subscribers wait until they dispose.
        return Observable.never()
    }

    override fun changePersonalInformation(
        tgt: String,
        fields: Map<String, String>
    ): Single<ChangePersonalInformationForIdentityVerificationResponse> {
        return mockDataProvider.changePersonalInformation(tgt, fields)
    }

    override fun acceptConsent(tgt: String): Completable {
        return mockDataProvider.acceptConsent(tgt)
    }

    override fun createCheck(tgt: String): Completable {
        return mockDataProvider.createCheck(tgt)
    }

    override fun getClientOfficeUrl(
        tgt: String,
        hasToContinue: Boolean,
        platform: String
    ): Single<GetClientOfficeUrlResponse> {
        return mockDataProvider.getClientOfficeUrl(tgt, hasToContinue, platform)
    }

    private fun loadNotStartedVerificationFromAssets(): GetIndentityVerificationStatusResponse? {
        // open throws an IOException if the asset is missing, which reaches the Single as an
        // error.
        val inputStream = application.assets.open("Verification-Ixsafen-CO-NotStarted.json")
        // use closes the reader, and with it the asset stream, even when reading fails.
        val jsonString = inputStream.bufferedReader().use { it.readText() }

        // The nullable serializer accepts a top-level null; malformed input or type mismatches
        // make decodeFromString throw instead.
        return json.decodeFromString(
            GetIndentityVerificationStatusResponse.serializer().nullable,
            jsonString
        )
    }
}
