/*
 * Builds the navigation step from the education list to the movie screen. The companion factory
 * wraps the video URL, the analytics data and the optional course movie id in a private
 * NavDirections. Its arguments getter packs these values into a new Bundle each time it is read,
 * and it reports R.id.consentText as its action id.
 */
package com.pelvonex.education.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.education.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import java.io.Serializable

class EducationFragmentDirections {
    private data class EducationToEducationMovie(
	val videoUrl: String,
	val analyticsVideoData: AnalyticsVideoData,
	val expertCourseMovieId: String?
    ) : NavDirections {
	override val actionId: Int = R.id.consentText
	override val arguments: Bundle
	    get() {
		val result = Bundle()
		result.putString("videoUrl", this.videoUrl)
		// A null expertCourseMovieId is stored as null under its key.
		result.putString("expertCourseMovieId", this.expertCourseMovieId)
		// The analytics data goes in as Parcelable if its class implements Parcelable, and
		// otherwise as Serializable. If the class implements neither, reading arguments throws
		// UnsupportedOperationException.
		if (Parcelable::class.java.isAssignableFrom(AnalyticsVideoData::class.java)) {
		    result.putParcelable("analyticsVideoData", this.analyticsVideoData as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(AnalyticsVideoData::class.java))
		    {
		    result.putSerializable("analyticsVideoData", this.analyticsVideoData as
			    Serializable)
		} else {
		    throw UnsupportedOperationException(AnalyticsVideoData::class.java.name +
			    " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	    }
    }

    companion object {
	public fun toEducationMovie(
		videoUrl: String,
		analyticsVideoData: AnalyticsVideoData,
		expertCourseMovieId: String?
	): NavDirections = EducationToEducationMovie(videoUrl =  videoUrl, analyticsVideoData =
			analyticsVideoData, expertCourseMovieId =  expertCourseMovieId)
    }
}
