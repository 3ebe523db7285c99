package com.ixsafen.android.sdk.capture.ui.camera.document

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

/**
 * The camera screen of one document side: the back camera's preview and a button that takes the
 * photo, uploads it to the capture backend and hands the upload to the hosting [CaptureHost].
 */
internal class DocumentCaptureFragment(private val screen: DocumentCaptureScreen) : Fragment() {

    /** The screen that hosts the capture screens: the session they upload in, and where their results go. */
    interface CaptureHost {
        val sdkComponent: SdkComponent
        fun onDocumentCaptureResult(result: DocumentCaptureScreen.DocumentCaptureResult)
    }

    private val imageCapture = ImageCapture.Builder().build()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            val preview = PreviewView(context)
            addView(preview)
            addView(Button(context).apply {
                text = "Take photo"
                setOnClickListener { takePhoto() }
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM))
            val providerFuture = ProcessCameraProvider.getInstance(context)
            providerFuture.addListener({
                val useCase = Preview.Builder().build().also { it.setSurfaceProvider(preview.surfaceProvider) }
                providerFuture.get().bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, useCase, imageCapture)
            }, ContextCompat.getMainExecutor(context))
        }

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
                upload(jpeg)
            }

            override fun onError(exception: ImageCaptureException) {
                Timber.e(exception, "Document photo capture failed")
            }
        })
    }

    private fun upload(jpeg: ByteArray) {
        val host = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<CaptureHost>().first()
        val data = screen.captureStepDataBundle
        val side = requireNotNull(data.docSide)
        val document = buildJsonObject {
            put("type", data.documentType?.name)
            put("side", side.name)
            put("file", Base64.encodeToString(jpeg, Base64.NO_WRAP))
        }
        disposables.add(host.sdkComponent.ixsafenApiService().uploadDocument(document)
            .observeOn(host.sdkComponent.schedulersProvider().ui)
            .subscribe(
                { host.onDocumentCaptureResult(DocumentCaptureScreen.DocumentCaptureResult.Completed(side, data, it.id, null, null, false)) },
                { Timber.e(it, "Document photo upload failed") },
            ))
    }
}
