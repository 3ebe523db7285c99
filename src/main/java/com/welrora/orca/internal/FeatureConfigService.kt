package com.welrora.orca.internal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The SDK's feature settings as served: one JSON object keyed by feature name
 * (e.g. "sdk.selfie.scanner"), each decoded by the screen that uses it.
 */
internal abstract class FeatureConfigService {

    /** The served settings as JSON text. */
    abstract val cachedConfig: String

    private val features: JsonObject by lazy { Json.parseToJsonElement(cachedConfig).jsonObject }

    /**
     * The settings of [name]. Throws when none were served (or they can't be read), so callers fall
     * back to their defaults.
     */
    fun featureConfigJson(name: String): JsonElement =
        features[name] ?: throw NoSuchElementException("No feature config for '$name'")

    /**
     * Applies the local overrides of a feature config, to served and default configs alike. There
     * are none here; a subclass that has some overrides this.
     */
    open fun <T : Any> applyModifiers(config: T): T = config
}
