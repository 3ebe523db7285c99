/*
 * Drives one face motion recording from start to upload. A click on the camera view's button goes
 * to record, which either starts a CameraX recording into a cache file or stops the running one.
 * The recording's Finalize event then triggers upload, which base64-encodes the file off the main
 * thread, posts it through AvcUploadApi using the host's session fetcher, and reports the returned
 * uuid to the Host. The recording field doubles as the started or stopped state. The button is
 * disabled on stop and re-enabled only on failure.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import android.os.Bundle
import android.util.Base64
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
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.AvcUploadApi
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

/**
 * Records and uploads a face motion video: the front camera's preview and a button that starts the
 * recording and, clicked again, stops it (with sound when the task asks for it); the video is uploaded
 * and the upload handed to the hosting [Host].
 */
class MotionHostFragment : Fragment() {

    /** The screen that hosts the motion screen: the session it uploads in, and where its result goes. */
    interface Host {
        val sdkComponent: SdkComponent
        fun onMotionResult(result: AvcHostResult)
    }

    /**
     * The recorder and its VideoCapture belong to this fragment instance. cameraView receives the
     * VideoCapture, and record prepares each recording from the same recorder.
     */
    private val recorder = Recorder.Builder().build()
    private val videoCapture = VideoCapture.withOutput(recorder)
    private var recording: Recording? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        cameraView(inflater.context, "Record", CameraSelector.DEFAULT_FRONT_CAMERA, videoCapture) { record(it) }

    override fun onDestroyView() {
        // Closing stops an active recording. Clearing the disposables drops a pending upload, so
        // its callbacks no longer touch the button.
        recording?.close()
        recording = null
        disposables.clear()
        super.onDestroyView()
    }

    private fun record(button: Button) {
        // A non-null recording means one is running, so this click stops it. The button stays
        // disabled until a failure sets it back to Record.
        recording?.let {
            it.stop()
            recording = null
            button.isEnabled = false
            return
        }
        val file = File(requireContext().cacheDir, "motion-${System.currentTimeMillis()}.mp4")
        val pending = recorder.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
        @Suppress("MissingPermission")
        if (arguments?.getBoolean(ARG_RECORD_AUDIO) == true) pending.withAudioEnabled()
        // Events arrive on the main thread, so the callback can change the button directly. Only
        // Finalize is acted on. Once the view is gone, for instance after onDestroyView, a
        // finished recording is not uploaded.
        recording = pending.start(ContextCompat.getMainExecutor(requireContext())) { event ->
            if (event is VideoRecordEvent.Finalize) {
                if (event.hasError()) {
                    Timber.e(event.cause, "Motion recording failed: ${event.error}")
                    recording = null
                    button.isEnabled = true
                    button.text = "Record"
                } else if (view != null) upload(file, button)
            }
        }
        button.text = "Stop"
    }

    private fun upload(file: File, button: Button) {
        // The host is the nearest parent fragment that implements Host. first throws
        // NoSuchElementException if no ancestor does, and the hosting activity is not checked.
        val host = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Host>().first()
        val api = host.sdkComponent.ixsafenFetcher().create(AvcUploadApi::class.java)
        // The whole file is read and encoded on the io scheduler, and the upload follows. Both
        // outcomes come back on the ui scheduler, where the host and the button are touched.
        disposables.add(
            Single.fromCallable { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }
                .subscribeOn(host.sdkComponent.schedulersProvider().io)
                .flatMap { video -> api.upload(buildJsonObject { put("file", video) }) }
                .observeOn(host.sdkComponent.schedulersProvider().ui)
                .subscribe(
                    { host.onMotionResult(AvcHostResult.Completed(UploadedArtifact(it.uuid))) },
                    {
                        Timber.e(it, "Motion video upload failed")
                        button.isEnabled = true
                        button.text = "Record"
                    },
                )
        )
    }

    sealed class AvcHostResult {
        class Completed(val uploadedArtifact: UploadedArtifact) : AvcHostResult()
    }

    companion object {
        private const val ARG_RECORD_AUDIO = "record_audio"

        fun newInstance(recordAudio: Boolean) = MotionHostFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_RECORD_AUDIO, recordAudio) }
        }
    }
}
