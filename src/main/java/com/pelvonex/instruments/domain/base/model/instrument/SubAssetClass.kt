package com.pelvonex.instruments.domain.base.model.instrument

/**
 * Sub asset class of an instrument: the group name it is listed under.
 */
data class SubAssetClass(val value: String) {

    val name: String get() = value
}
