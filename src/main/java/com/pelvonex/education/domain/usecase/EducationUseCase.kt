/*
 * Serves as the domain entry point for the education screens, forwarding each call straight to the
 * repository. Each method returns the repository's Single or Completable unchanged, so errors and
 * emissions reach subscribers exactly as the repository produces them.
 */
package com.pelvonex.education.domain.usecase

import com.pelvonex.education.data.repository.IEducationRepository
import com.pelvonex.education.domain.model.EducationAlbumsResponse
import com.pelvonex.education.domain.model.WatchedRange
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class EducationUseCase @Inject constructor(
    private val educationRepository: IEducationRepository,
    private val schedulersFacade: ISchedulersFacade
) : IEducationUseCase {

    /**
     * There is no emptiness check, so an empty list goes to the repository like any other.
     */
    override fun saveWatchedRanges(
        expertCourseMovieId: String,
        watchedRanges: List<WatchedRange>
    ) =
        educationRepository.registerEducationVideoWatchingProgress(
            expertCourseMovieId,
            watchedRanges
        )

    override fun fetchAlbums(): Single<EducationAlbumsResponse> =
        educationRepository.getEducationAlbums()

    override fun acceptEducationConsent(): Completable = educationRepository.acceptEducationConsent()
}
