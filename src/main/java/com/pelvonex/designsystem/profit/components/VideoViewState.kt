/*
 * Immutable state for a video tile: thumbnail and video URLs, a click callback given the video
 * URL, plus style, ratio and optional title.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Deprecated("")
@Immutable
data class VideoViewState(
    val thumbnailUrl: String,
    val videoUrl: String,
    val onVideoClick: (videoUrl: String) -> Unit,
    val videoStyle: VideoStyle = VideoStyle.Play,
    val aspectRatio: PhotoAspectRatio = PhotoAspectRatio.RATIO_16_9,
    val videoTitle: String? = null
)
