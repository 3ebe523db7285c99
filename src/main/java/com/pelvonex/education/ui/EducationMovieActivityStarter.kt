/*
 * Opens EducationMovieActivity from the injected application context and passes the video URL and
 * analytics data as extras, putting IEducationMovieActivityStarter into practice.
 */
package com.pelvonex.education.ui

import android.content.Context
import android.content.Intent
import com.pelvonex.education.ui.play.EducationMovieActivity
import com.pelvonex.educationCommon.IEducationMovieActivityStarter
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * These keys use the same names as the arguments built by EducationFragmentDirections.
 */
private const val VIDEO_URL = "videoUrl"
private const val ANALYTICS_VIDEO_DATA = "analyticsVideoData"

class EducationMovieActivityStarter @Inject constructor(@ApplicationContext private val context: Context) : IEducationMovieActivityStarter {

	override fun startMovie(videoUrl: String, analyticsVideoData: AnalyticsVideoData) {
		// NEW_TASK is needed because this context is the application context rather than an
		// Activity, and Android refuses to start an activity from it without that flag.
		context.startActivity(Intent(context,  EducationMovieActivity::class.java)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			.putExtra(VIDEO_URL, videoUrl)
			.putExtra(ANALYTICS_VIDEO_DATA, analyticsVideoData))
	}
}
