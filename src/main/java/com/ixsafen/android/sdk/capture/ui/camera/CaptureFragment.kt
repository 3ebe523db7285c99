package com.ixsafen.android.sdk.capture.ui.camera

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

/**
 * The camera screen of a document side (the back camera) or a face photo (the front camera): the
 * camera's preview and a button that takes the photo, uploads it to the capture backend and hands
 * the upload to the hosting [CaptureHost]. [PoaHostFragment] takes a proof of address the same way.
 */
open class CaptureFragment internal constructor(private val screen: Screen?) : Fragment() {

    /** The screen that hosts the capture screens: the session they upload in, and where their results go. */
    interface CaptureHost {
        val sdkComponent: SdkComponent
        fun onDocumentCaptureResult(result: DocumentCaptureScreen.DocumentCaptureResult)
        fun onSelfieCaptureResult(result: SelfieCaptureScreen.SelfieCaptureResult)
        fun onPoaResult(result: PoaHostFragment.PoaResult)
    }

    private val imageCapture = ImageCapture.Builder().build()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        cameraView(inflater.context, "Take photo", if (screen is SelfieCaptureScreen) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA, imageCapture) { takePhoto() }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun takePhoto() {
        imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val buffer = image.planes[0].buffer
                val jpeg = ByteArray(buffer.remaining()).also { buffer.get(it) }
                image.close()
                if (view != null) upload(jpeg)
            }

            override fun onError(exception: ImageCaptureException) {
                Timber.e(exception, "Photo capture failed")
            }
        })
    }

    private fun upload(jpeg: ByteArray) {
        val host = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<CaptureHost>().first()
        disposables.add(upload(host, Base64.encodeToString(jpeg, Base64.NO_WRAP)).observeOn(host.sdkComponent.schedulersProvider().ui).subscribe(
            { deliver -> deliver() },
            { Timber.e(it, "Photo upload failed") },
        ))
    }

    /** Uploads the photo (its base64 JPEG [file]); the answer hands the result to the [host]. */
    internal open fun upload(host: CaptureHost, file: String): Single<() -> Unit> {
        val api = host.sdkComponent.ixsafenApiService()
        return if (screen is DocumentCaptureScreen) {
            val data = screen.captureStepDataBundle
            val side = requireNotNull(data.docSide)
            api.uploadDocument(buildJsonObject { put("type", data.documentType?.name); put("side", side.name); put("file", file) })
                .map { { host.onDocumentCaptureResult(DocumentCaptureScreen.DocumentCaptureResult.Completed(side, data, it.id, null, null, false)) } }
        } else {
            api.uploadLivePhoto(buildJsonObject { put("file", file) })
                .map { { host.onSelfieCaptureResult(SelfieCaptureScreen.SelfieCaptureResult.Completed(it)) } }
        }
    }
}
