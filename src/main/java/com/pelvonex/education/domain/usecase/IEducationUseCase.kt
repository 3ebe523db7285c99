/*
 * Defines the education use case: reporting watched ranges for one movie, fetching albums with
 * consent, and accepting consent, each returned as an Rx Single or Completable.
 */
package com.pelvonex.education.domain.usecase

import com.pelvonex.education.domain.model.EducationAlbumsResponse
import com.pelvonex.education.domain.model.WatchedRange
import com.pelvonex.utils.usecase.IBaseUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IEducationUseCase : IBaseUseCase {
    fun saveWatchedRanges(expertCourseMovieId: String, watchedRanges: List<WatchedRange>): Completable
    fun fetchAlbums(): Single<EducationAlbumsResponse>
    fun acceptEducationConsent() : Completable
}
