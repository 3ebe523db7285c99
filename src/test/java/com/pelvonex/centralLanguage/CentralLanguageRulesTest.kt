/*
 * Tests the language choice through simple fakes: a code mapper that converts only Chinese, a data
 * provider that counts requests and stores what is written, and a login whose value the test can
 * change. The tests cover turning a data code and fallback into a CentralLanguage, caching
 * supported languages per login, and mapping each get or set server error to its own domain error.
 * The repository test relies on call order, because the request counts and the read-back language
 * depend on the calls before them.
 */
package com.pelvonex.centralLanguage

import com.pelvonex.centralLanguage.data.mapper.MapGetPersonLanguageError
import com.pelvonex.centralLanguage.data.mapper.MapSetPersonLanguageError
import com.pelvonex.centralLanguage.data.mapper.MapToCentralLanguage
import com.pelvonex.centralLanguage.data.provider.ICentralLanguageDataProvider
import com.pelvonex.centralLanguage.data.repository.CentralLanguageRepository
import com.pelvonex.centralLanguage.domain.error.CentralLanguageError
import com.pelvonex.centralLanguage.domain.model.CentralLanguage
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.android.IIsoCodeMapper
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageError
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageSuccessResponse
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageError

/**
 * The rules the language choice rests on: codes in domain form, Arabic replaced by its fallback,
 * one supported-language request per login, and each server error as its own domain error.
 */
class CentralLanguageRulesTest {

    /** The server writes Chinese as "zh-rCN"; the app calls it "zh". */
    private val isoCodeMapper = object : IIsoCodeMapper {
        // Only Chinese differs between the two forms, and every other code passes through
        // unchanged.
        override fun toDataCode(domainCode: String) = if (domainCode == "zh") "zh-rCN" else domainCode
        override fun toDomainCode(dataCode: String) = if (dataCode == "zh-rCN") "zh" else dataCode
    }

    private class FakeDataProvider(var language: String, val fallback: String) : ICentralLanguageDataProvider {
        var supportedRequests = 0
        /**
         * The list holds both "zh-rCN" and "zh", which share one domain code, so the result has
         * one fewer entry than the list.
         */
        override suspend fun getSupportedLanguages(): List<String> {
            supportedRequests++
            return listOf("en", "zh-rCN", "zh", "ar")
        }
        /**
         * Built from the current `language`, so a read after `setLanguage` returns the stored
         * code.
         */
        override suspend fun getLanguage(): GetPersonLanguageSuccessResponse =
            GetPersonLanguageSuccessResponse.newBuilder().setLanguage(language).setFallbackLanguage(fallback).build()
        override suspend fun setLanguage(language: String) {
            this.language = language
        }
    }

    /**
     * Only `getLastLogin` answers. Any other call throws NotImplementedError and fails the test.
     */
    private class FakeLogin(var login: String) : ILoginDataUseCase {
        override fun getLastLogin(): Single<String> = Single.just(login)
        override fun getPersonData() = TODO()
        override fun getAccounts() = TODO()
        override fun getServerInfo() = TODO()
        override fun getSessionData() = TODO()
        override fun getUserProfile() = TODO()
        override fun getTradingData() = TODO()
        override fun getSettings() = TODO()
        override fun getPermissions() = TODO()
        override fun getCountry() = TODO()
    }

    @Test
    fun `arabic gives way to the fallback language, in domain codes`() = runBlocking {
        val map = MapToCentralLanguage(isoCodeMapper)

        // "ar" is replaced by the fallback, so the result is "en" in both fields.
        assertEquals(CentralLanguage("en", "en"), map("ar", "en"))
        // The data code "zh-rCN" comes back as "zh", and the fallback is unchanged.
        assertEquals(CentralLanguage("zh", "en"), map("zh-rCN", "en"))
    }

    @Test
    fun `supported languages are asked once per login and a chosen language goes out in data form`() = runBlocking {
        val provider = FakeDataProvider(language = "en", fallback = "en")
        val login = FakeLogin("1")
        val repository = CentralLanguageRepository(provider, MapToCentralLanguage(isoCodeMapper), isoCodeMapper, login)

        // Both Chinese forms collapse to "zh", giving three codes, and "ar" is still listed as
        // supported.
        assertEquals(setOf("en", "zh", "ar"), repository.getSupportedLanguages())
        repository.getSupportedLanguages()
        // A second call under the same login must not reach the provider again.
        assertEquals(1, provider.supportedRequests)
        login.login = "2"
        // After the login changes, the list is requested again.
        repository.getSupportedLanguages()
        assertEquals(2, provider.supportedRequests)

        repository.setLanguage("zh")
        // The domain code "zh" must reach the provider in its data form.
        assertEquals("zh-rCN", provider.language)
        // Reads back through `getLanguage` and MapToCentralLanguage, turning "zh-rCN" into "zh"
        // again.
        assertEquals(CentralLanguage("zh", "en"), repository.getCentralLanguage())
    }

    @Test
    fun `each server error becomes its own domain error`() {
        val get = MapGetPersonLanguageError()
        val set = MapSetPersonLanguageError()

        assertTrue(get.map(GetPersonLanguageError.GET_LANGUAGE_NOT_SET) is CentralLanguageError.GetLanguageNotSet)
        assertTrue(get.map(GetPersonLanguageError.GET_LANGUAGE_NOT_FOUND) is CentralLanguageError.GetLanguageNotFound)
        assertTrue(set.map(SetPersonLanguageError.SET_LANGUAGE_NOT_SET) is CentralLanguageError.SetLanguageNotSet)
        assertTrue(set.map(SetPersonLanguageError.SET_LANGUAGE_INVALID_FORMAT) is CentralLanguageError.SetLanguageInvalidFormat)
        assertTrue(set.map(SetPersonLanguageError.SET_LANGUAGE_EMPTY) is CentralLanguageError.SetLanguageEmpty)
        assertTrue(
            set.map(SetPersonLanguageError.SET_LANGUAGE_NOT_ALLOWED_FOR_BRANCH) is CentralLanguageError.SetLanguageNotAllowedForBranch
        )
        // UNRECOGNIZED, which protobuf uses for enum numbers it does not know, must map to its own
        // Unrecognized error.
        assertTrue(set.map(SetPersonLanguageError.UNRECOGNIZED) is CentralLanguageError.Unrecognized)
    }
}
