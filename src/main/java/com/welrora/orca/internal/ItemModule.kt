package com.welrora.orca.internal

import android.content.Context

/**
 * What a session builds from its activity's context.
 */
internal class ItemModule {

    /**
     * The feature settings of a product built on the device. None are served to it, so every
     * screen falls back to its defaults.
     */
    fun createFeatureConfigService(context: Context): FeatureConfigService =
        FeatureConfigProvider { "{}" }
}
