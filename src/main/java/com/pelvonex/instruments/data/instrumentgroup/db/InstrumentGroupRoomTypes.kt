/*
 * Group type strings, with a cached list of every type value in declaration order.
 */
package com.pelvonex.instruments.data.instrumentgroup.db

enum class InstrumentGroupRoomTypes(val type: String) {
    FAVORITES("FAVORITES"),
    CUSTOM("CUSTOM");

    companion object {
        private val AVAILABLE_GROUP_TYPES = values().map { it.type }

        val availableGroupTypes: List<String> get() = AVAILABLE_GROUP_TYPES
    }
}
