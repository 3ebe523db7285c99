/*
 * Checks two parts of the education feature. ExperiencedClientMeter is fed playback ticks, each a
 * playing flag with a millisecond position, and is read for the watched ranges it builds.
 * EducationRepository is wired to a recording data provider and to login and CRM fakes. The test
 * compares the domain albums it returns, and the request objects in the order they were sent, with
 * what the account data should produce.
 */
package com.pelvonex.education

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.education.data.network.IEducationDataProvider
import com.pelvonex.education.data.repository.EducationRepository
import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest
import com.pelvonex.education.data.service.response.AcceptEducationConsentResponse
import com.pelvonex.education.data.service.response.GetEducationMovieFoldersResponse
import com.pelvonex.education.data.service.response.GetEducationMovieFoldersResponse.Folder
import com.pelvonex.education.data.service.response.RegisterEducationVideoWatchingProgressResponse
import com.pelvonex.education.domain.model.Consent
import com.pelvonex.education.domain.model.EducationAvailability
import com.pelvonex.education.domain.model.WatchedRange
import com.pelvonex.education.domain.usecase.experiencedClient.ExperiencedClientMeter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What the education screens rest on: the stretches of a movie counted as watched, and how albums
 * and watched stretches travel to and from the server.
 */
class EducationRulesTest {

    /**
     * The given lambda answers every interface call with the called method's name, so one fake can
     * answer different methods differently.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun `forward playback counts in whole seconds, a seek starts a new stretch, and an early start counts from zero`() {
        // The meter's dependency answers every call with Unit, and the test reads only the ranges.
        val meter = ExperiencedClientMeter(fake { Unit })
        // Ticks one second apart build one stretch: the first tick is at 1000, yet the stretch
        // starts at 0, and 4700 ms gives a duration of 4 whole seconds.
        listOf(1000, 2000, 3000, 4000, 4700).forEach { meter.onPlaybackTick(true, it) }
        // The jump from 4700 to 20000 starts a new stretch at 20, and ending at 23500 ms counts as
        // 3 seconds.
        listOf(20000, 21000, 22000, 23500).forEach { meter.onPlaybackTick(true, it) } // after a seek forward
        // A paused tick closes the open stretch, so that stretch appears in watchedRanges.
        meter.onPlaybackTick(false, 23500)

        assertEquals(listOf(WatchedRange(start = 0, duration = 4), WatchedRange(start = 20, duration = 3)), meter.watchedRanges)
    }

    /**
     * Each call records its request in order and answers with an empty response, and folders must
     * be set before getEducationAlbums or the double bang throws.
     */
    private class Provider : IEducationDataProvider {
        val requests = mutableListOf<Any>()
        var folders: GetEducationMovieFoldersResponse? = null
        override fun acceptEducationConsent(request: AcceptEducationConsentRequest) =
            Single.just(AcceptEducationConsentResponse()).also { requests.add(request) }
        override fun registerEducationVideoWatchingProgress(request: RegisterEducationVideoWatchingProgressRequest) =
            Single.just(RegisterEducationVideoWatchingProgressResponse()).also { requests.add(request) }
        override fun getEducationAlbums(request: GetEducationMovieFoldersRequest) =
            Single.just(folders!!).also { requests.add(request) }
    }

    /**
     * Builds a movie from positional fields and reuses its id in the title and the expert key, so
     * the key expert-7 refers to movie 7.
     */
    private fun movie(id: Int, availability: Folder.Availability) = Folder.Movie(
        id, 60, "movie $id", id, "expert-$id", "author", "abstract", "short", null, "basic", false,
        availability, false, "link", 0, "https://example.com/$id.mp4", "https://example.com/$id.jpg",
    )

    @Test
    fun `albums come with their availability and consent, and watched stretches go out as start and duration`() {
        val provider = Provider()
        // The folder and its movie carry different availabilities, so the test can see each one
        // mapped from its own field.
        provider.folders = GetEducationMovieFoldersResponse(
            listOf(Folder(1, 60, "Basics", Folder.Availability.UNAVAILABLE_DUE_TO_STATUS, "l", listOf(movie(7, Folder.Availability.AVAILABLE)))),
            GetEducationMovieFoldersResponse.Consent("I agree"),
        )
        val repository = EducationRepository(
            provider,
            fake<ICrmInfoRepository> { Observable.just(CrmInfo(AccountStatus.Open, "PL", "pl", true, emptyList())) },
            fake<ILoginDataUseCase> { if (it == "getAccounts") Single.just("tgt") else Single.just(Person("login", "person", "phone")) },
        )

        val albums = repository.getEducationAlbums().blockingGet()
        // The domain range of 30 for 15 goes out as the service's own WatchedRange type with the
        // same two numbers.
        repository.registerEducationVideoWatchingProgress("expert-7", listOf(WatchedRange(start = 30, duration = 15))).blockingAwait()

        assertEquals(Consent("I agree"), albums.consent)
        assertEquals(EducationAvailability.UNAVAILABLE_DUE_TO_STATUS, albums.albums.single().educationAvailability)
        assertEquals(EducationAvailability.AVAILABLE, albums.albums.single().movies.single().educationAvailability)
        // The list also fixes the order: the album request goes before the progress request, and
        // nothing else is sent.
        assertEquals(
            listOf(
                GetEducationMovieFoldersRequest("tgt", "Open", true),
                RegisterEducationVideoWatchingProgressRequest(
                    "person", "tgt", "expert-7",
                    listOf(com.pelvonex.education.data.service.request.WatchedRange(30, 15)),
                ),
            ),
            provider.requests,
        )
    }
}
