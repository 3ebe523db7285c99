/*
 * Turns video playback actions on the education details screen into tracker events. Play, pause
 * and end each build one Event.Video and share the same optional source, location and workflow
 * fields. A missing video title or workflow name leaves that field null instead of sending an
 * empty value. resolveLocation picks the location: the recommended location takes priority over
 * the album folder. End is the only action that also carries a value.
 */
package com.pelvonex.education.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen

import javax.inject.Singleton
import javax.inject.Inject

/**
 * Marked as a singleton, so one instance is held by the injection graph. It keeps no state of its
 * own beyond the facade.
 */
@Singleton
class EducationDetailsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IEducationDetailsAnalytics {

    override fun trackScreenView() {
        analyticsTrackerFacade.trackScreen(Screen.EDUCATION)
    }

    override fun trackPause(
        videoTitle: String?,
        albumTitle: String?,
        workflowName: String?,
        isFromRecommended: Boolean,
    ) {
        // A pause event has no value field, unlike trackEnd, so only action, source, location and
        // workflow are set.
        analyticsTrackerFacade.trackEvent(
            Event.Video(
                action = Param.Action.Pause,
                source = videoTitle?.let { Param.Source.Video(title = videoTitle) },
                location = resolveLocation(
                    isFromRecommended = isFromRecommended,
                    albumTitle = albumTitle
                ),
                workflowName = workflowName?.let { Param.WorkflowName(value = workflowName) }
            )
        )
    }

    override fun trackEnd(
        value: String,
        videoTitle: String?,
        albumTitle: String?,
        workflowName: String?,
        isFromRecommended: Boolean,
    ) {
        // The caller's value string is wrapped as is into Param.Value with no check. For example,
        // an empty string is sent as an empty value.
        analyticsTrackerFacade.trackEvent(
            Event.Video(
                action = Param.Action.End,
                value = Param.Value(value = value),
                source = videoTitle?.let { Param.Source.Video(title = videoTitle) },
                location = resolveLocation(
                    isFromRecommended = isFromRecommended,
                    albumTitle = albumTitle
                ),
                workflowName = workflowName?.let { Param.WorkflowName(value = workflowName) }
            )
        )
    }

    override fun trackPlay(
        videoTitle: String?,
        albumTitle: String?,
        workflowName: String?,
        isFromRecommended: Boolean,
    ) {
        analyticsTrackerFacade.trackEvent(
            Event.Video(
                action = Param.Action.Play,
                source = videoTitle?.let { Param.Source.Video(title = videoTitle) },
                location = resolveLocation(
                    isFromRecommended = isFromRecommended,
                    albumTitle = albumTitle
                ),
                workflowName = workflowName?.let { Param.WorkflowName(value = workflowName) }
            )
        )
    }

    /**
     * Returns null only when the video did not come from recommendations and no album title is
     * known. In that case the event carries no location.
     */
    private fun resolveLocation(
        isFromRecommended: Boolean,
        albumTitle: String?,
    ): Param.Location? {
        // Recommended wins even when an album title is given. For example, isFromRecommended =
        // true with albumTitle "Basics" still yields the recommended location through fromFirst.
        return if (isFromRecommended) {
            Param.Location.fromFirst(
                location = Location.Recommended,
            )
        } else {
            // Non-recommended videos are placed under an education folder named by the album
            // title, built through fromSecond.
            albumTitle?.let {
                Param.Location.fromSecond(
                    location = Location.Education.Folder(folderName = albumTitle),
                )
            }
        }
    }
}
