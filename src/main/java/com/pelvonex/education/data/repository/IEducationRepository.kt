/*
 * Declares the education data operations for callers: two Completables that report only success or
 * failure, and one Single carrying the album result.
 */
package com.pelvonex.education.data.repository

import com.pelvonex.education.domain.model.EducationAlbumsResponse
import com.pelvonex.education.domain.model.WatchedRange
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IEducationRepository {
    fun registerEducationVideoWatchingProgress(expertCourseMovieId: String, watchedRanges: List<WatchedRange>): Completable
    fun getEducationAlbums(): Single<EducationAlbumsResponse>
    fun acceptEducationConsent(): Completable
}
