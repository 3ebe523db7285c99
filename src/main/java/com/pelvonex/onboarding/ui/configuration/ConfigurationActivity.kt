/*
 * Hosts the configuration screen by inflating the layout given to its base class and passing the
 * root container to setupEdgeToEdge.
 */
package com.pelvonex.onboarding.ui.configuration

import android.os.Bundle
import android.view.View

import com.pelvonex.onboarding.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfigurationActivity : Hilt_ConfigurationActivity(R.layout.activityConfigurationLayout) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so the layout from the constructor exists before
        // rootContainer is looked up.
        val rootView = findViewById<View>(R.id.rootContainer)
        setupEdgeToEdge(rootView)
    }
}
