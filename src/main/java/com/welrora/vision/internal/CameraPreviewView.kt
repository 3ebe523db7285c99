package com.welrora.vision.internal

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.lang.ref.WeakReference

/**
 * Shows the camera preview. Once its surface exists it hands it, with the encoder's surface, to
 * the view model to start the camera; it also records the video while the scanner asks it to.
 */
class CameraPreviewView internal constructor(
    context: Context,
    private val mediaCodecDataSource: MediaCodecDataSource,
) : SurfaceView(context), SurfaceHolder.Callback, VideoRecorderDelegate by SurfaceVideoEncoder(mediaCodecDataSource) {
    private var listener = WeakReference<VisionViewModel>(null)

    init {
        holder.addCallback(this)
    }

    fun setListener(listener: WeakReference<VisionViewModel>) {
        this.listener = listener
        listener.get()?.previewSize?.let { holder.setFixedSize(it.width, it.height) }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        listener.get()?.onSurfacesReady(holder.surface, mediaCodecDataSource.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        listener.get()?.onSurfacesDestroyed()
    }
}
