/*
 * onCreate wires up the video view: an anchored media controller, play and pause callbacks that
 * report analyticsVideoData, autoplay once the video is prepared, and an end callback. It also
 * starts experiencedClientMeter with lambdas that read the live position and playing state.
 * onDestroy stops the meter first. It then passes the meter's watched ranges to educationUseCase,
 * subscribed through subscribeAndObserveOnBackground before super.onDestroy runs.
 */
package com.pelvonex.education.ui.play

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import androidx.core.content.IntentCompat
import com.pelvonex.education.databinding.EducationMovieBinding
import com.pelvonex.education.domain.usecase.IEducationUseCase
import com.pelvonex.education.domain.usecase.experiencedClient.IExperiencedClientMeter
import com.pelvonex.education.ui.analytics.IEducationDetailsAnalytics
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Plays an education movie full screen from the "videoUrl" extra. Play, pause and end go to the
 * video analytics with the "analyticsVideoData" extra; when an "expertCourseMovieId" extra is
 * given, the stretches watched are saved for it as the screen closes.
 */
@AndroidEntryPoint
class EducationMovieActivity : Hilt_EducationMovieActivity() {

    @Inject
    lateinit var educationUseCase: IEducationUseCase

    @Inject
    lateinit var educationDetailsAnalytics: IEducationDetailsAnalytics

    @Inject
    lateinit var experiencedClientMeter: IExperiencedClientMeter

    /**
     * Inflated on first access, at setContentView in onCreate; NONE drops the lazy's
     * synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { EducationMovieBinding.inflate(layoutInflater) }

    /**
     * A missing extra falls back to a default AnalyticsVideoData(), so play, pause and end
     * tracking still run.
     */
    private val analyticsVideoData by lazy {
        IntentCompat.getParcelableExtra(intent, ANALYTICS_VIDEO_DATA, AnalyticsVideoData::class.java)
            ?: AnalyticsVideoData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        educationDetailsAnalytics.trackScreenView()
        with(binding.videoView) {
            setMediaController(MediaController(this@EducationMovieActivity).also { it.setAnchorView(this) })
            playPauseListener = object : CustomVideoView.PlayPauseListener {
                override fun onPlay() = with(analyticsVideoData) {
                    educationDetailsAnalytics.trackPlay(videoTitle, albumTitle, workFlowName, isFromRecommended)
                }

                override fun onPause() = with(analyticsVideoData) {
                    educationDetailsAnalytics.trackPause(videoTitle, albumTitle, workFlowName, isFromRecommended)
                }
            }
            // Starting here goes through the overridden start, so autoplay also reports a play to
            // analytics.
            setOnPreparedListener { start() }
            setOnCompletionListener { trackEnd() }
            setVideoURI(Uri.parse(intent.getStringExtra(VIDEO_URL).orEmpty()))
        }
        // The meter gets readers rather than values, so each read sees the view's current position
        // and state.
        experiencedClientMeter.start({ binding.videoView.currentPosition }, { binding.videoView.isPlaying })
    }

    override fun onDestroy() {
        // Stopped before watchedRanges is read, so the saved list is taken after metering has
        // ended.
        experiencedClientMeter.stop()
        // Without the movie id extra nothing is saved, even though the meter ran for the whole
        // screen.
        intent.getStringExtra(EXPERT_COURSE_MOVIE_ID)?.let { expertCourseMovieId ->
            educationUseCase.saveWatchedRanges(expertCourseMovieId, experiencedClientMeter.watchedRanges.toList())
                .subscribeAndObserveOnBackground(schedulersFacade, logger)
        }
        super.onDestroy()
    }

    // The value is the share of the movie played when it ends, in percent.
    private fun trackEnd() = with(analyticsVideoData) {
        val duration = binding.videoView.duration
        // For example, a duration of 200000 and a position of 150000 give 150000 * 100 / 200000 =
        // 75. Integer division rounds down, so 1999 of 2000 gives 99. A duration of 0 or below
        // reports 100.
        val percent = if (duration > 0) binding.videoView.currentPosition * 100 / duration else 100
        educationDetailsAnalytics.trackEnd(percent.toString(), videoTitle, albumTitle, workFlowName, isFromRecommended)
    }

    private companion object {
        const val VIDEO_URL = "videoUrl"
        const val ANALYTICS_VIDEO_DATA = "analyticsVideoData"
        const val EXPERT_COURSE_MOVIE_ID = "expertCourseMovieId"
    }
}
