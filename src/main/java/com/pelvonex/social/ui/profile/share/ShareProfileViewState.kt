package com.pelvonex.social.ui.profile.share

import android.graphics.Bitmap

import com.pelvonex.architecture.rx.mvi.MviState

/**
 * [MviState] implementation of the view state of class below:
 * @see [ShareProfileViewModel]
 * */
internal data class ShareProfileViewState(
    val isLoading: Boolean = false,
    val bitmap: Bitmap? = null,
    val shareImageData: ShareImageData? = null,
    val shareProfileData: ShareProfileData? = null,
    val isNetworkConnected: Boolean = false,
) : MviState
