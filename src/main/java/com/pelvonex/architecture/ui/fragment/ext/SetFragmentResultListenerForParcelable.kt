package com.pelvonex.architecture.ui.fragment.ext

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Listens for a result under [requestKey] and calls [onResult] when the result bundle holds a
 * parcelable under [resultKey]; only its presence matters.
 */
fun Fragment.setFragmentResultListenerForParcelable(
    requestKey: String,
    resultKey: String,
    onResult: () -> Unit
) {
    setFragmentResultListener(requestKey) { _, bundle ->
        if (BundleCompat.getParcelable(bundle, resultKey, Parcelable::class.java) != null) {
            onResult()
        }
    }
}
