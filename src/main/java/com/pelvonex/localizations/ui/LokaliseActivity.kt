/*
 * Base activity that routes its resources through Lokalise by wrapping the base context before
 * AppCompatActivity attaches it.
 */
package com.pelvonex.localizations.ui

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.lokalise.sdk.LokaliseContextWrapper

abstract class LokaliseActivity : AppCompatActivity {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens before super, so resource lookups in this activity go through the
        // Lokalise context.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
