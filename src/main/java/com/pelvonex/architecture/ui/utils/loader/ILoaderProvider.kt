package com.pelvonex.architecture.ui.utils.loader

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Loader provider to be used for Loader inflation.
 */
public interface ILoaderProvider {

    /**
     * Register root ViewGroup where the loader view is inflated to.
     * @param rootView View containing the fragment's contents with Loader
     */
    public fun attachLoader(rootView: ViewGroup)

    /**
     * Shows Loader. Custom not-null [customParams] can be passed, otherwise default
     * layout params are used.
     */
    public fun showLoader(
        rootView: ViewGroup,
        layoutInflater: LayoutInflater,
        customParams: ViewGroup.LayoutParams? = null
    )

    /**
     * Hides currently shown Loader initiated by [showLoader] method.
     */
    public fun hideLoader()

    /**
     * Provides current loader ID.
     */
    public fun getLoaderId(): Int
}
