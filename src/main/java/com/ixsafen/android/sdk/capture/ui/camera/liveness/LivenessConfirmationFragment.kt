/*
 * Shows a recorded liveness video and uploads it when the button is pressed. newInstance stores
 * the video path and a show-video flag in the arguments, and onCreateView reads them back. The
 * button disables itself and calls upload. upload reads and base64-encodes the file on the host's
 * io scheduler, posts it as a live video, and delivers the answer on the ui scheduler to the
 * nearest ancestor LivenessHost. A failed upload is logged and turns the button back on so the
 * user can retry.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

/**
 * Shows the recorded liveness video (when the task asks for it) and a button that uploads it to the
 * capture backend and hands the upload to the hosting [LivenessHost].
 */
class LivenessConfirmationFragment : Fragment() {

    /**
     * Holds the upload subscription. It is cleared in onDestroyView, so an answer that arrives
     * late never reaches the host or a view that is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val videoPath = requireNotNull(requireArguments().getString(ARG_VIDEO_PATH))
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            if (requireArguments().getBoolean(ARG_SHOW_VIDEO)) addView(VideoView(context).apply { setVideoPath(videoPath) })
            addView(Button(context).apply {
                text = "Upload"
                setOnClickListener {
                    // Disabling the button before the upload starts stops a second click from
                    // starting a second upload. The error path turns it back on.
                    isEnabled = false
                    upload(videoPath)
                }
            })
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun upload(videoPath: String) {
        // Walks up the parent fragments to the first one that implements LivenessHost. first()
        // throws when none does, so this fragment must be shown inside such a host, as
        // IxsafenCaptureFragment does.
        val host = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<LivenessHost>().first()
        // The file is read inside fromCallable on io, before flatMap posts it. The result is
        // observed on ui because the host's callbacks replace fragments.
        disposables.add(
            Single.fromCallable { Base64.encodeToString(File(videoPath).readBytes(), Base64.NO_WRAP) }
                .subscribeOn(host.sdkComponent.schedulersProvider().io)
                .flatMap { file -> host.sdkComponent.ixsafenApiService().uploadLiveVideo(buildJsonObject { put("file", file) }) }
                .observeOn(host.sdkComponent.schedulersProvider().ui)
                .subscribe(
                    { host.onLivenessConfirmationResult(LivenessConfirmationResult.VideoUploadedSuccessfully(it)) },
                    {
                        // After logging, each direct Button child of the root is enabled again.
                        // The as? cast skips this when there is no view.
                        Timber.e(it, "Liveness video upload failed")
                        (view as? ViewGroup)?.let { root ->
                            for (i in 0 until root.childCount) (root.getChildAt(i) as? Button)?.isEnabled = true
                        }
                    },
                )
        )
    }

    sealed class LivenessConfirmationResult {
        /** The user chose to record again. */
        object Exit : LivenessConfirmationResult()

        class VideoUploadedSuccessfully(val uploadResult: UploadedArtifact) : LivenessConfirmationResult()

        sealed class OnError : LivenessConfirmationResult() {
            class OnInvalidCertificate : OnError()

            object OnTokenExpired : OnError()
        }
    }

    companion object {
        private const val ARG_VIDEO_PATH = "video_path"
        private const val ARG_SHOW_VIDEO = "show_recorded_video"

        /**
         * onCreateView fails through requireNotNull when the path is missing, so a fragment built
         * without newInstance has no video to show.
         */
        fun newInstance(videoPath: String, showRecordedVideo: Boolean) = LivenessConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIDEO_PATH, videoPath)
                putBoolean(ARG_SHOW_VIDEO, showRecordedVideo)
            }
        }
    }
}
