/*
 * Runs a full-screen camera preview, captures a photo, sends it for review, and passes an accepted
 * photo back to its own caller. The injected camera is started on creation with the preview view.
 * A tap on the capture button disables it and asks the camera for a photo, whose URI reaches the
 * view model through showPreview. Touching the preview or long-pressing the button requests focus
 * and metering at a point.
 */
package com.pelvonex.camera.ui.photo.take

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.camera.core.FocusMeteringAction
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.window.layout.WindowMetricsCalculator
import com.pelvonex.camera.R
import com.pelvonex.camera.databinding.PhotoTakeActivityBinding
import com.pelvonex.camera.ui.camera.Camera
import com.pelvonex.camera.ui.camera.CameraPoint
import com.pelvonex.cameraCommon.image.IImageHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TakePhotoActivity : Hilt_TakePhotoActivity(R.layout.photo_take_activity) {

    @Inject
    lateinit var imageHelper: IImageHelper
    @Inject
    lateinit var camera: Camera

    private val viewModel: ITakePhotoViewModel by viewModels<TakePhotoViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PhotoTakeActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        camera.startCamera(this, binding.previewView)
        initToolbar()
    }

    /**
     * Re-enables the capture button whenever the screen returns, for example after a rejected
     * review, since a click leaves it disabled; the system bars are hidden again as well.
     */
    override fun onResume() {
        super.onResume()
        binding.imageView.isEnabled = true
        hideSystemBars()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the review screen's request code is handled; a cancelled or data-less result leaves
        // this screen open for another shot.
        if (requestCode != 271) return
        // Passes the accepted photo on to the caller
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, Intent().setData(data.data))
            finish()
        }
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    private fun takePhoto() {
        camera.takePhoto(::showPreview)
    }

    private fun hideSystemBars() {
        // Lets content draw behind the system bars; hidden bars reappear briefly when the user
        // swipes from an edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsControllerCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun initToolbar() {
        supportActionBar?.hide()
        setupInteractions()
    }

    private fun setupInteractions() {
        setupCaptureButton()
        setupTouchFocus()
    }

    private fun setupTouchFocus() {
        // Only the initial press triggers focusing and is consumed; other events return false so
        // the view handles them itself.
        binding.previewView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    focusAt(CameraPoint(event.x, event.y))
                    true
                }
                else -> false
            }
        }
    }

    private fun setupCaptureButton() {
        binding.imageView.let { v ->
            v.setOnClickListener {
                // Disabled until onResume, so repeated taps cannot start a second capture while
                // one is pending.
                v.isEnabled = false
                takePhoto()
            }
            v.setOnLongClickListener {
                focusAtCenter()
                true
            }
        }
    }

    private fun focusAtCenter() {
        getScreenSize()
            .let { CameraPoint(it.x / 2, it.y / 2) }
            .also { focusAt(it) }
    }

    private fun focusAt(cameraPoint: CameraPoint) {
        // Converts view coordinates into a metering point, with 100f passed as the point size.
        val meteringPoint = binding.previewView.meteringPointFactory.createPoint(cameraPoint.x, cameraPoint.y, 100f)
        val action = FocusMeteringAction.Builder(meteringPoint).build()
        camera.startFocusMetering(action)
    }

    /**
     * On API 30 and above, uses the window bounds minus the navigation bar insets, counted even
     * while hidden; e.g. bounds of 1080 by 2400 with a bottom inset of 60 give 1080 by 2340. Older
     * versions read the default display's size.
     */
    private fun getScreenSize(): CameraPoint {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return WindowMetricsCalculator.getOrCreate()
                .computeCurrentWindowMetrics(this)
                .let { metrics ->
                    metrics.getWindowInsets()
                        .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                        .let { insets ->
                            insets.right + insets.left to insets.top + insets.bottom
                        }
                        .let { (horizontalInsetsSum, verticalInsetsSum) ->
                            metrics.bounds.let {
                                CameraPoint(
                                    (it.width() - horizontalInsetsSum).toFloat(),
                                    (it.height() - verticalInsetsSum).toFloat()
                                )
                            }
                        }
                }
        } else {
            @Suppress("DEPRECATION")
            return Point().let {
                windowManager.defaultDisplay?.getSize(it)
                CameraPoint(it.x.toFloat(), it.y.toFloat())
            }
        }
    }

    /**
     * Capture callback: forwards the photo URI to the view model, which opens the review screen.
     */
    private fun showPreview(photoUri: Uri?) {
        viewModel.startAcceptActivity(photoUri, this)
    }
}
