package com.pelvonex.designsystem.profit.components

/**
 * How a video thumbnail is decorated; Play overlays the play button.
 */
@Deprecated("")
enum class VideoStyle {
    Play,
}
