/*
 * Shows a full-screen loading overlay inflated into a given root view, and keeps that one view for
 * reuse between showLoader and hideLoader. attachLoader removes the current overlay from the root
 * and forgets it, so the next showLoader inflates a new one. Custom layout params force a rebuild
 * on every show.
 */
package com.pelvonex.xmobile2.ui.base.loader.internal

import javax.inject.Inject
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.xmobile2.R

class DefaultLoaderProvider @Inject constructor() : ILoaderProvider {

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
        // A non-null customParams re-inflates on every call. The inflate path removes the previous
        // overlay first, so only one overlay stays in the root.
        if (loaderView == null || customParams != null) {
            loaderView = inflateLoader(
                rootView = rootView,
                layoutInflater = layoutInflater,
                customParams = customParams,
            )
        }
        loaderView?.visibility = View.VISIBLE
    }

    private fun inflateLoader(
        rootView: ViewGroup,
        layoutInflater: LayoutInflater,
        customParams: LayoutParams?,
    ): ViewGroup {
        // Inflating with a null parent drops the layout root's own params, which is why addView
        // below always supplies params.
        val loaderView = (layoutInflater.inflate(R.layout.k0, null) as ViewGroup).apply {
            id = R.id.C3
        }

        try {
            if (customParams != null) {
                attachLoader(rootView = rootView)
                rootView.addView(loaderView, customParams)
            } else {
                rootView.addView(
                    loaderView,
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                    ),
                )
            }
        } catch (e: Exception) {
            // ignored
        }
        return loaderView
    }

    override fun getLoaderId(): Int = loaderId
}
