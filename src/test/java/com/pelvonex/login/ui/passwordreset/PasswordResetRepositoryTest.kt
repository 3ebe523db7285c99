/*
 * Checks that the password-reset repository sends one request built from the given e-mail and the
 * locale provider's country. It also checks that the service's reply becomes a reset status, field
 * for field. The service, its provider and the locale provider are hand-written fakes. The
 * provider runs whatever method the repository passes, with the fake service as its receiver, so
 * no network is involved.
 */
package com.pelvonex.login.ui.passwordreset

import com.pelvonex.login.ui.passwordreset.data.ResetPasswordStatus
import com.pelvonex.login.ui.passwordreset.data.repository.PasswordResetRepository
import com.pelvonex.login.ui.passwordreset.data.service.IPasswordResetServiceProvider
import com.pelvonex.login.ui.passwordreset.data.service.PasswordResetService
import com.pelvonex.login.ui.passwordreset.data.service.request.ResetPasswordRequest
import com.pelvonex.login.ui.passwordreset.data.service.response.ResetPasswordResponse
import com.pelvonex.utils.android.ILocaleProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Reset a forgotten password: the request carries the e-mail and country, the reply becomes the status. */
class PasswordResetRepositoryTest {

    @Test
    fun resetPasswordSendsEmailAndCountryAndMapsTheReply() {
        // Collects every request the fake service gets, so the test can check both how many there
        // were and what they held.
        val sent = mutableListOf<ResetPasswordRequest>()
        val service = object : PasswordResetService {
            override fun resetPassword(request: ResetPasswordRequest): Single<ResetPasswordResponse> {
                sent += request
                // A fixed reply, emitted at once, whose three fields the status below must carry
                // over in the same order.
                return Single.just(ResetPasswordResponse("Done", "Check your inbox", false))
            }
        }
        // Each wrapper calls the given method on the fake service with the request and adds no
        // threading or error handling of its own.
        val provider = object : IPasswordResetServiceProvider {
            override suspend fun withSuspend(method: suspend Any.(requestModel: Any) -> Any?, requestModel: Any) =
                service.method(requestModel)
            override fun withCompletable(method: Any.(requestModel: Any) -> Completable, requestModel: Any) =
                service.method(requestModel)
            override fun withSingle(method: Any.(requestModel: Any) -> Single<Any>, requestModel: Any) =
                service.method(requestModel)
        }
        // Both countryCode and getIsoCountryCode give PL, so the request's country checks out
        // whichever of them the repository reads.
        val locale = object : ILocaleProvider {
            override val countryCode = "PL"
            override val locale: Locale = Locale.US
            override fun mapLanguageCode(language: String) = language
            override fun getLanguageDisplayName(language: String) = language
            override fun getIsoCountryCode() = "PL"
            override fun getLanguageCode() = "pl"
            override fun getDefaultLanguage() = "en"
        }

        // blockingGet waits on the test thread for the single result and rethrows any error it
        // ends with.
        val status = PasswordResetRepository(provider, locale).resetPassword("a@b.example").blockingGet()

        assertEquals(listOf(ResetPasswordRequest("a@b.example", "PL")), sent)
        assertEquals(ResetPasswordStatus("Done", "Check your inbox", false), status)
    }
}
