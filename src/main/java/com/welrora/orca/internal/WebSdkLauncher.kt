package com.welrora.orca.internal

import android.net.Uri

/**
 * Opens a web page for the user. The implementation decides whether and when to invoke
 * onUserReturned.
 */
interface WebSdkLauncher {
    fun handleUri(url: Uri, onUserReturned: () -> Unit)
}
