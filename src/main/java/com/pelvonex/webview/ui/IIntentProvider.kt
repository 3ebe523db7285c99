/*
 * Abstracts building an Intent from a caller-supplied Context, leaving the target to
 * implementations.
 */
package com.pelvonex.webview.ui

import android.content.Context
import android.content.Intent

interface IIntentProvider {
    fun createIntent(context: Context): Intent
}
