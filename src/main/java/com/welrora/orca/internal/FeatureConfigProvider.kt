package com.welrora.orca.internal

internal class FeatureConfigProvider(private val loader: FeatureConfigLoader) :
    FeatureConfigService() {

    /**
     * Loaded once when the provider is constructed.
     */
    override val cachedConfig: String = loadConfig()


    /**
     * Any loader failure gives an empty string.
     */
    private fun loadConfig(): String =
        runCatching { loader.load() }.getOrDefault("")
}

/**
 * Reads the SDK's feature settings as JSON text.
 */
internal fun interface FeatureConfigLoader {
    fun load(): String
}
