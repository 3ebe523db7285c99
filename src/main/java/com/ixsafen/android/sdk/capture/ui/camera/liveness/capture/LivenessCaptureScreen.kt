/*
 * Records a liveness video with the front camera and reports the file's path.
 * LivenessCaptureScreen creates the fragment and defines its result. LivenessCaptureFragment binds
 * its VideoCapture through cameraView, and its one button toggles recording. The first click
 * records into a new cache file and shows "Stop"; the second click stops the recording and
 * disables the button. The Finalize event then hands the path to the nearest LivenessHost or, on
 * error, resets the button for another try.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.camera.core.CameraSelector
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.ui.camera.cameraView
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessHost
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import java.io.File
import timber.log.Timber

/** The camera screen that records a liveness video. */
object LivenessCaptureScreen : Screen {
    override fun createFragment(): Fragment = LivenessCaptureFragment()

    sealed class LivenessCaptureResult : java.io.Serializable {
        class Completed(val videoPath: String, val performedChallenges: LivenessPerformedChallenges) : LivenessCaptureResult()
    }
}

/**
 * The front camera's preview and a button that starts the video's recording and, clicked again, stops
 * it; the recorded video's path goes to the hosting [LivenessHost].
 */
internal class LivenessCaptureFragment : Fragment() {

    private val recorder = Recorder.Builder().build()
    private val videoCapture = VideoCapture.withOutput(recorder)
    /**
     * Non-null while a recording runs. It is cleared on the stop click and on a failed Finalize.
     */
    private var recording: Recording? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        cameraView(inflater.context, "Record", CameraSelector.DEFAULT_FRONT_CAMERA, videoCapture) { record(it) }

    override fun onDestroyView() {
        // Closing ends a recording that is still running. The view != null checks in the listener
        // keep its Finalize from reaching the host once the view is gone.
        recording?.close()
        recording = null
        super.onDestroyView()
    }

    private fun record(button: Button) {
        // A non-null recording means this is the stop click. Stopping leads to Finalize, which
        // delivers the result, and the disabled button blocks a new recording in the meantime.
        recording?.let {
            it.stop()
            recording = null
            button.isEnabled = false
            return
        }
        // The current milliseconds in the name give each recording its own file in the cache
        // directory.
        val file = File(requireContext().cacheDir, "liveness-${System.currentTimeMillis()}.mp4")
        // The host is looked up when recording starts, and the listener uses it later. first()
        // throws if no ancestor implements LivenessHost.
        val host = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<LivenessHost>().first()
        recording = recorder.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
            .start(ContextCompat.getMainExecutor(requireContext())) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    // On error the recording is dropped and, while the view exists, the button
                    // reads "Record" and is enabled again.
                    if (event.hasError()) {
                        Timber.e(event.cause, "Liveness recording failed: ${event.error}")
                        recording = null
                        if (view != null) {
                            button.text = "Record"
                            button.isEnabled = true
                        }
                    } else if (view != null) host.onLivenessCaptureResult(LivenessCaptureScreen.LivenessCaptureResult.Completed(file.path, LivenessPerformedChallenges()))
                }
            }
        // Set after start() returns. The label stays until the stop click disables the button.
        button.text = "Stop"
    }
}
