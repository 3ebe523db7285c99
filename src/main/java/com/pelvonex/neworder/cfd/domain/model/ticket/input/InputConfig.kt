/*
 * Holds two size configs, one for market input and one for stop-limit input, and treats two
 * instances as equal only when both configs match.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.size.SizeConfig

/**
 * equals, hashCode and toString read both configs, which are given at construction.
 */
class InputConfig(marketSizeConfig: SizeConfig, stopLimitSizeConfig: SizeConfig) {
    /**
     * Private, yet equals can still read it on the other instance because that instance is also an
     * InputConfig.
     */
    private val marketSizeConfig: SizeConfig = marketSizeConfig

    private val stopLimitSizeConfig: SizeConfig = stopLimitSizeConfig

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputConfig) return false

        if (marketSizeConfig != other.marketSizeConfig) return false
        if (stopLimitSizeConfig != other.stopLimitSizeConfig) return false

        return true
    }

    /**
     * Mixes the two hashes as 31 times the market hash plus the stop-limit hash, so equal configs
     * hash alike; hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int =
        31 * marketSizeConfig.hashCode() + stopLimitSizeConfig.hashCode()

    override fun toString(): String =
        "InputConfig(marketSizeConfig=$marketSizeConfig, stopLimitSizeConfig=$stopLimitSizeConfig)"
}
