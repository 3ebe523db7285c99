package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

/**
 * Group of symbols with their properties.
 */
class SymbolGroup(
    /**
     * The group name.
     */
    val name: String,
    /**
     * The category of a symbol.
     */
    val category: String,
    /**
     * Business asset class.
     */
    val businessAssetClass: String,
    /**
     * Indicates whether stop-loss is available.
     */
    val slAvailable: Boolean,
    /**
     * Indicates whether take-profit is available.
     */
    val tpAvailable: Boolean,
) {
    /**
     * Composite key using [SymbolGroup.name] and [SymbolGroup.businessAssetClass] to identify groups by both name and business asset class.
     */
    val groupKey: String
        get() = "${name}_${businessAssetClass}"

    /**
     * Compares all five fields, while groupKey uses only name and businessAssetClass. Two groups
     * with the same groupKey can still be unequal, for example when only slAvailable differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymbolGroup) return false
        if (name != other.name) return false
        if (category != other.category) return false
        if (businessAssetClass != other.businessAssetClass) return false
        if (slAvailable != other.slAvailable) return false
        if (tpAvailable != other.tpAvailable) return false
        return true
    }

    /**
     * Hashes the same fields as equals, in the same order; change both together.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + businessAssetClass.hashCode()
        result = 31 * result + slAvailable.hashCode()
        result = 31 * result + tpAvailable.hashCode()
        return result
    }

    override fun toString(): String =
        "SymbolGroup(name=$name, category=$category, businessAssetClass=$businessAssetClass, " +
            "slAvailable=$slAvailable, tpAvailable=$tpAvailable)"

    companion object {
        /**
         * The proto flags isStopLossEnabled and isTakeProfitEnabled become slAvailable and
         * tpAvailable.
         */
        fun fromProto(protoMessage: Xstation.XSymbolGroup): SymbolGroup {
            return SymbolGroup(
                name = protoMessage.name,
                category = protoMessage.category,
                businessAssetClass = protoMessage.businessAssetClass,
                slAvailable = protoMessage.isStopLossEnabled,
                tpAvailable = protoMessage.isTakeProfitEnabled,
            )
        }
    }
}
