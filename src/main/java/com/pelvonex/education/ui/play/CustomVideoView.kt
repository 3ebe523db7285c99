package com.pelvonex.education.ui.play

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that tells its listener when playback starts or pauses, whether from the media
 * controller or from code.
 */
class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {

    interface PlayPauseListener {
        fun onPlay()
        fun onPause()
    }

    var playPauseListener: PlayPauseListener? = null

    override fun start() {
        super.start()
        playPauseListener?.onPlay()
    }

    override fun pause() {
        super.pause()
        playPauseListener?.onPause()
    }
}
