/*
 * Profit mode as an id and a name; every id except 6 counts as standard.
 */
package com.pelvonex.instruments.domain.base.model.instrument

data class ProfitMode(
        val id: Int,
        val name: String
) {

    fun isStandard(): Boolean = id != 6
}
