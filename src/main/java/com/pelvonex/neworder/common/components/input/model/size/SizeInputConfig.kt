package com.pelvonex.neworder.common.components.input.model.size

import com.pelvonex.neworder.common.components.input.model.InputConfig

/**
 * Immutable configuration for volume/amount input.
 * Defines behaviour of both size inputs.
 */
sealed interface SizeInputConfig {
    val config: InputConfig

    /**
     * Both subtypes wrap the same InputConfig type, so only the subtype tells volume settings from
     * amount settings.
     */
    data class Volume(override val config: InputConfig) : SizeInputConfig
    data class Amount(override val config: InputConfig) : SizeInputConfig
}
