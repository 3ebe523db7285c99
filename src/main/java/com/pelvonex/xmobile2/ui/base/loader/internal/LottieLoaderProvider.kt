/*
 * Shows a full-screen Lottie loading overlay in a given root view. The animation is set once,
 * right after the overlay is inflated. customParams is ignored, so the overlay always fills the
 * root with MATCH_PARENT. attachLoader removes the overlay and clears the cache so the next
 * showLoader builds a new one.
 */
package com.pelvonex.xmobile2.ui.base.loader.internal

import javax.inject.Inject
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.airbnb.lottie.LottieAnimationView
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.xmobile2.R
import com.pelvonex.xui.R as XUIR

class LottieLoaderProvider @Inject constructor() : ILoaderProvider {

    private var loaderId = R.id.a

    private var loaderView: ViewGroup? = null

    override fun hideLoader() {
        loaderView?.visibility = View.GONE
    }

    override fun attachLoader(rootView: ViewGroup) {
        rootView.removeView(loaderView)
        loaderView = null
    }

    override fun showLoader(
        rootView: ViewGroup,
        layoutInflater: LayoutInflater,
        customParams: LayoutParams?,
    ) {
        // Only the first call after construction or after attachLoader inflates. Later calls just
        // make the cached view visible, even when a different rootView is passed.
        if (loaderView == null) {
            loaderView = inflateLoader(
                rootView = rootView,
                layoutInflater = layoutInflater,
            ).also(this::setLoaderAnimation)
        }
        loaderView?.visibility = View.VISIBLE
    }

    private fun inflateLoader(
        rootView: ViewGroup,
        layoutInflater: LayoutInflater,
    ) = (layoutInflater.inflate(R.layout.l0, null) as ViewGroup).apply {
        id = R.id.C3
        rootView.addView(this, ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        ))
    }

    /**
     * Runs through also before the view is stored, so the animation is loaded before showLoader
     * makes the overlay visible.
     */
    private fun setLoaderAnimation(loader: ViewGroup) {
        loader.findViewById<LottieAnimationView>(R.id.D3).apply {
            setAnimation(XUIR.raw.a)
        }
    }

    override fun getLoaderId(): Int = loaderId
}
