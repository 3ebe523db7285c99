/*
 * Records video watching progress, fetches education albums and accepts the education consent.
 * Each operation combines login data with the CRM info snapshot and hands a built request to the
 * education data provider. Every public method returns a lazy Rx chain, so nothing is requested
 * until it is subscribed, and the first error from any source ends the chain with that error. CRM
 * info is taken as the first emission of its observable, so a stream that completes without
 * emitting fails the Single with NoSuchElementException. The progress and consent responses are
 * discarded, so callers see only completion or error.
 */
package com.pelvonex.education.data.repository

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.education.data.mapper.toAlbum
import com.pelvonex.education.data.mapper.toConsent
import com.pelvonex.education.data.mapper.toWatchedRange
import com.pelvonex.education.data.network.IEducationDataProvider
import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest
import com.pelvonex.education.data.service.response.GetEducationMovieFoldersResponse
import com.pelvonex.education.data.service.response.RegisterEducationVideoWatchingProgressResponse
import com.pelvonex.education.domain.model.EducationAlbumsResponse
import com.pelvonex.education.domain.model.WatchedRange
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Person
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class EducationRepository
@Inject constructor(
    private val educationDataProvider: IEducationDataProvider,
    private val crmInfoRepository: ICrmInfoRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : IEducationRepository {

    // Maps each domain WatchedRange through the mapper, keeping order, and sends one request; the
    // provider's response is returned unchanged.
    private fun registerVideoWatchingProgress(
        personId: String,
        tgt: String,
        expertCourseMovieId: String,
        watchedRanges: List<WatchedRange>
    ): Single<RegisterEducationVideoWatchingProgressResponse> {
        return educationDataProvider.registerEducationVideoWatchingProgress(
            RegisterEducationVideoWatchingProgressRequest(
                personId = personId,
                tgt = tgt,
                videoId = expertCourseMovieId,
                watchedRanges = watchedRanges.map(WatchedRange::toWatchedRange)
            )
        )
    }

    override fun registerEducationVideoWatchingProgress(expertCourseMovieId: String, watchedRanges: List<WatchedRange>): Completable {
        // The permissions lookup starts only after the accounts value arrives, so the two lookups
        // run one after another rather than in parallel; the movie id is sent as videoId.
        return loginDataUseCase
            .getAccounts()
            .flatMap { tgt ->
                loginDataUseCase
                    .getPermissions()
                    .map(Person::personId)
                    .flatMap { personId ->
                        registerVideoWatchingProgress(
                            personId = personId,
                            tgt = tgt,
                            expertCourseMovieId = expertCourseMovieId,
                            watchedRanges = watchedRanges,
                        )
                    }
            }
            .ignoreElement()
    }

    override fun getEducationAlbums(): Single<EducationAlbumsResponse> {
        // Singles.zip waits for both sources, and if either fails the folders request is never
        // sent. The account status goes out as its toString text and isActive as activeThisYear.
        return Singles.zip(
            loginDataUseCase.getAccounts(),
            crmInfoRepository.observeCrmInfo().firstOrError()
        )
            .flatMap { (tgt, crmInfo) ->
                educationDataProvider.getEducationAlbums(
                    request = GetEducationMovieFoldersRequest(
                        tgt = tgt,
                        personaStatus = crmInfo.accountStatus.toString(),
                        activeThisYear = crmInfo.isActive
                    )
                )
            }
            .map {
                // Folders are mapped one to one in order, and a null consent in the response stays
                // null instead of being mapped.
                EducationAlbumsResponse(
                    albums = it.folders.map(GetEducationMovieFoldersResponse.Folder::toAlbum),
                    consent = it.consent?.toConsent()
                )
            }
    }

    override fun acceptEducationConsent(): Completable {
        // The zipped pair is named permissions and account but holds the person id and the CRM
        // info, and only the branch is taken from the CRM info.
        return Singles.zip(
            loginDataUseCase.getPermissions().map(Person::personId),
            crmInfoRepository.observeCrmInfo().firstOrError()
        ).flatMap { (permissions, account) ->
            educationDataProvider.acceptEducationConsent(
                AcceptEducationConsentRequest(
                    personId = permissions,
                    branch = account.branch
                )
            )
        }.ignoreElement()
    }

}
