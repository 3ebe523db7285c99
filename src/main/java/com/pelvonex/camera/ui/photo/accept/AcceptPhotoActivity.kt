/*
 * Shows a captured photo and lets the user accept or reject it, returning the choice as this
 * activity's result. The photo URI comes from the intent's data or from saved state. It is handed
 * to the view model and drawn into the image view. Both buttons delegate to the view model, which
 * sets a result carrying that same URI and finishes the activity.
 */
package com.pelvonex.camera.ui.photo.accept

import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.pelvonex.camera.R
import com.pelvonex.camera.databinding.PhotoConfirmActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Bundle key under which the current photo URI is saved across recreation.
 */
private const val PHOTO_URI = "com.pelvonex.camera.ui.photo.accept.AcceptPhotoActivity.PHOTO_URI"

@AndroidEntryPoint
class AcceptPhotoActivity : Hilt_AcceptPhotoActivity(R.layout.photo_confirm_activity) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { PhotoConfirmActivityBinding.inflate(layoutInflater) }
    private val viewModel: IAcceptPhotoViewModel by viewModels<AcceptPhotoViewModel>()

    /**
     * The resolved photo URI, kept so onSaveInstanceState can write it out.
     */
    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(findViewById<View>(R.id.top_app_bar))
        // The intent's photo takes precedence over the saved one
        photoUri = intent.data ?: savedInstanceState?.getParcelable(PHOTO_URI)
        showPhoto(photoUri)
        bindListeners()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putParcelable(PHOTO_URI, photoUri)
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    private fun showPhoto(photoUri: Uri?) {
        viewModel.setPhoto(photoUri)
        // Glide loads the URI asynchronously, and clearOnDetach releases the request when the
        // image view is detached from the window.
        Glide.with(this)
            .load(photoUri)
            .fitCenter()
            .into(binding.imageView)
            .clearOnDetach()
        // Without a photo only the error is shown and accepting is disabled
        binding.textView.isVisible = photoUri == null
        binding.button.isEnabled = photoUri != null
    }

    private fun bindListeners() {
        binding.button.setOnClickListener { viewModel.acceptPhoto(this) }
        binding.secondButton.setOnClickListener { viewModel.rejectPhoto(this) }
    }
}
