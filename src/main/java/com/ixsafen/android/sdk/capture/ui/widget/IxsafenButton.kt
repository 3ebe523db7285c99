package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * The SDK's button.
 */
class IxsafenButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
