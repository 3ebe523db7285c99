package com.ixsafen.android.sdk.capture.ui.camera

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The capture screens' view (in [context], the inflater's): the camera's preview and one button ([word], its click [onClick]), the [camera] bound with
 * the preview and [capture] to the view's lifecycle once its provider is ready (nothing once the view is gone).
 */
internal fun Fragment.cameraView(context: Context, word: String, camera: CameraSelector, capture: UseCase, onClick: (Button) -> Unit): View =
    FrameLayout(context).apply {
        val preview = PreviewView(context)
        addView(preview)
        addView(Button(context).apply {
            text = word
            setOnClickListener { onClick(this) }
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            if (view == null) return@addListener
            val useCase = Preview.Builder().build().also { it.setSurfaceProvider(preview.surfaceProvider) }
            providerFuture.get().bindToLifecycle(viewLifecycleOwner, camera, useCase, capture)
        }, ContextCompat.getMainExecutor(context))
    }
