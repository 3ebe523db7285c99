/*
 * Contract for starting movie playback from a video URL, with analytics data passed alongside it.
 */
package com.pelvonex.educationCommon

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData

/**
 * Interactor for starting [EducationMovieActivity].
 * */
interface IEducationMovieActivityStarter {

    fun startMovie(videoUrl: String, analyticsVideoData: AnalyticsVideoData)
}
