package com.ixsafen.android.sdk.capture.internal.navigation

import androidx.fragment.app.Fragment

/**
 * One entry of the SDK's back stack; it knows the fragment that shows it.
 */
interface Screen {
    fun createFragment(): Fragment
}
