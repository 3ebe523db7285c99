/*
 * Holds one tradable instrument's properties as an immutable value, built from a proto XCFDSymbol
 * by fromProto, which copies most fields directly, decodes contractSize with
 * fromCompressedToBigDecimal and hands session types and volume limits to their own converters. As
 * a PushEvent, a Symbol matches a subscription when its uniqueKey string appears among the
 * requested keys. The companion also publishes two lists of field names, sessionKeys and
 * fieldKeys, built from property names through fieldNameMap, where an unmapped name passes through
 * unchanged. Equality, hashing and toString cover all 29 constructor properties, so two symbols
 * are equal only when every property matches.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal

import java.math.BigDecimal

import proto.Xstation

/**
 * Protocol model for proto symbol payloads represented by [Symbol].
 */
class Symbol(
    /**
     * Market symbol name.
     */
    val name: String,
    /**
     * Symbol display name.
     */
    val displayName: String,
    /**
     * Quote identifier.
     */
    val quoteId: Int,
    /**
     * Asset class identifier.
     */
    val idAssetClass: Int,
    /**
     * Price precision.
     */
    val precision: Int,
    /**
     * Pips precision.
     */
    val pipsPrecision: Int,
    /**
     * Instrument description.
     */
    val description: String,
    /**
     * Market group identifier.
     */
    val mGroup: Int,
    /**
     * Lot quantity.
     */
    val lotQuantity: Int,
    /**
     * Group identifier.
     */
    val groupId: String,
    /**
     * Long-only trading marker.
     */
    val longOnly: Boolean,
    /**
     * Contract size parsed with [fromCompressedToBigDecimal] during proto conversion.
     */
    val contractSize: BigDecimal,
    /**
     * Stops level.
     */
    val stopsLevel: Int,
    /**
     * Profit calculation mode.
     */
    val profitMode: Int,
    /**
     * Asset price currency code.
     */
    val currency: String,
    /**
     * Step rule identifier.
     */
    val idStepRule: Int,
    /**
     * Instrument trading session status.
     */
    val sessionType: XSessionType,
    /**
     * Instrument session and lobby trading status.
     */
    val sessionTypeWithLobby: XSessionTypeWithLobby,
    /**
     * Market depth availability flag.
     */
    val hasDepth: Boolean,
    /**
     * Instrument tag.
     */
    val instrumentTag: String,
    /**
     * Trailing stop availability.
     */
    val trailingStopEnabled: Boolean,
    /**
     * Exchange code.
     */
    val exchangeCode: String,
    /**
     * Market code used by the instrument.
     */
    val marketCode: String,
    /**
     * Close-only state.
     */
    val isCloseOnly: Boolean,
    /**
     * Swap type.
     */
    val swapType: Int,
    /**
     * Volume limitations for market orders.
     */
    val marketVolume: Volume,
    /**
     * Volume limitations for pending orders.
     */
    val pendingVolume: Volume,
    /**
     * Indicates whether amount-based investment is allowed for this symbol.
     */
    val allowAmountInvestment: Boolean,
    /**
     * Tradable instrument identifier.
     */
    val instrumentId: Int,
) : PushEvent {
    /**
     * Composite key of asset class, name and quote id.
     */
    val uniqueKey: String
        get() = "${idAssetClass}_${name}_${quoteId}"

    /**
     * Ignores element and checks only whether the composite key is in keys, by exact string match.
     * For idAssetClass 9, name ABC and quoteId 4 the key is 9_ABC_4, so a keys list holding only
     * ABC does not match. An empty keys list never matches.
     */
    override fun matches(keys: List<String>, element: Element): Boolean =
        uniqueKey in keys

    /**
     * Compares every constructor property by value after an identity shortcut. uniqueKey needs no
     * check of its own because it is derived from name, quoteId and idAssetClass. A property added
     * to the constructor must also be added here and in hashCode, or two symbols with the same
     * values could compare or hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Symbol) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (quoteId != other.quoteId) return false
        if (idAssetClass != other.idAssetClass) return false
        if (precision != other.precision) return false
        if (pipsPrecision != other.pipsPrecision) return false
        if (description != other.description) return false
        if (mGroup != other.mGroup) return false
        if (lotQuantity != other.lotQuantity) return false
        if (groupId != other.groupId) return false
        if (longOnly != other.longOnly) return false
        // BigDecimal equality includes the scale, so a contract size of 1.0 and one of 1.00 make
        // the symbols unequal.
        if (contractSize != other.contractSize) return false
        if (stopsLevel != other.stopsLevel) return false
        if (profitMode != other.profitMode) return false
        if (currency != other.currency) return false
        if (idStepRule != other.idStepRule) return false
        if (sessionType != other.sessionType) return false
        if (sessionTypeWithLobby != other.sessionTypeWithLobby) return false
        if (hasDepth != other.hasDepth) return false
        if (instrumentTag != other.instrumentTag) return false
        if (trailingStopEnabled != other.trailingStopEnabled) return false
        if (exchangeCode != other.exchangeCode) return false
        if (marketCode != other.marketCode) return false
        if (isCloseOnly != other.isCloseOnly) return false
        if (swapType != other.swapType) return false
        if (marketVolume != other.marketVolume) return false
        if (pendingVolume != other.pendingVolume) return false
        if (allowAmountInvestment != other.allowAmountInvestment) return false
        if (instrumentId != other.instrumentId) return false
        return true
    }

    /**
     * Combines the same 29 properties in the same order as equals, multiplying by 31 before each
     * addition. Int overflow simply wraps, which does no harm for a hash. Keeping this field set
     * the same as the one in equals is what lets a Symbol serve as a map key or set member.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + quoteId.hashCode()
        result = 31 * result + idAssetClass.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + pipsPrecision.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + mGroup.hashCode()
        result = 31 * result + lotQuantity.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + longOnly.hashCode()
        // BigDecimal.hashCode is also scale-sensitive, which keeps it consistent with the equals
        // check above.
        result = 31 * result + contractSize.hashCode()
        result = 31 * result + stopsLevel.hashCode()
        result = 31 * result + profitMode.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + idStepRule.hashCode()
        result = 31 * result + sessionType.hashCode()
        result = 31 * result + sessionTypeWithLobby.hashCode()
        result = 31 * result + hasDepth.hashCode()
        result = 31 * result + instrumentTag.hashCode()
        result = 31 * result + trailingStopEnabled.hashCode()
        result = 31 * result + exchangeCode.hashCode()
        result = 31 * result + marketCode.hashCode()
        result = 31 * result + isCloseOnly.hashCode()
        result = 31 * result + swapType.hashCode()
        result = 31 * result + marketVolume.hashCode()
        result = 31 * result + pendingVolume.hashCode()
        result = 31 * result + allowAmountInvestment.hashCode()
        result = 31 * result + instrumentId.hashCode()
        return result
    }

    /**
     * Lists each constructor property in declaration order; the derived uniqueKey is not printed.
     */
    override fun toString(): String =
        "Symbol(name=$name, displayName=$displayName, quoteId=$quoteId, idAssetClass=$idAssetClass, " +
            "precision=$precision, pipsPrecision=$pipsPrecision, description=$description, mGroup=$mGroup, " +
            "lotQuantity=$lotQuantity, groupId=$groupId, longOnly=$longOnly, contractSize=$contractSize, " +
            "stopsLevel=$stopsLevel, profitMode=$profitMode, currency=$currency, idStepRule=$idStepRule, " +
            "sessionType=$sessionType, sessionTypeWithLobby=$sessionTypeWithLobby, hasDepth=$hasDepth, " +
            "instrumentTag=$instrumentTag, trailingStopEnabled=$trailingStopEnabled, exchangeCode=$exchangeCode, " +
            "marketCode=$marketCode, isCloseOnly=$isCloseOnly, swapType=$swapType, marketVolume=$marketVolume, " +
            "pendingVolume=$pendingVolume, allowAmountInvestment=$allowAmountInvestment, " +
            "instrumentId=$instrumentId)"

    /**
     * Companion properties are initialised in textual order, so fieldNameMap has to stay above the
     * key lists. If it were placed below them, it would still be null while mapFieldName builds
     * those lists.
     */
    companion object {
        // Field names whose wire name differs from the property name
        private val fieldNameMap = mapOf(
            Symbol::contractSize.name to "contract_size",
            "swapRollover3days" to "swap_rollover3days",
        )
        /**
         * Holds the identity fields shared by both public lists. None of these names is in
         * fieldNameMap, so they resolve to themselves: name, quoteId, idAssetClass and
         * instrumentId.
         */
        private val baseKeys = listOf(
            fieldNameMap.mapFieldName(Symbol::name.name),
            fieldNameMap.mapFieldName(Symbol::quoteId.name),
            fieldNameMap.mapFieldName(Symbol::idAssetClass.name),
            fieldNameMap.mapFieldName(Symbol::instrumentId.name),
        )
        /**
         * Holds the field names that describe session state: the four base keys followed by
         * sessionType and sessionTypeWithLobby, six entries in all. The list is built once, when
         * the companion object is initialised.
         */
        val sessionKeys = baseKeys + listOf(
            fieldNameMap.mapFieldName(Symbol::sessionType.name),
            fieldNameMap.mapFieldName(Symbol::sessionTypeWithLobby.name),
        )
        /**
         * Holds the field names for the other instrument fields: the four base keys plus 23 more.
         * The literals mgroup and trailingStop are used where the proto accessors read in
         * fromProto differ from the property names mGroup and trailingStopEnabled. contractSize
         * resolves through fieldNameMap to contract_size.
         */
        val fieldKeys = baseKeys + listOf(
            fieldNameMap.mapFieldName(Symbol::displayName.name),
            fieldNameMap.mapFieldName(Symbol::precision.name),
            fieldNameMap.mapFieldName(Symbol::description.name),
            fieldNameMap.mapFieldName(Symbol::pipsPrecision.name),
            fieldNameMap.mapFieldName("mgroup"),
            fieldNameMap.mapFieldName(Symbol::lotQuantity.name),
            fieldNameMap.mapFieldName(Symbol::groupId.name),
            fieldNameMap.mapFieldName(Symbol::longOnly.name),
            fieldNameMap.mapFieldName(Symbol::contractSize.name),
            fieldNameMap.mapFieldName(Symbol::stopsLevel.name),
            fieldNameMap.mapFieldName(Symbol::profitMode.name),
            fieldNameMap.mapFieldName(Symbol::currency.name),
            fieldNameMap.mapFieldName(Symbol::idStepRule.name),
            // sessionType and sessionTypeWithLobby are NOT in fieldKeys - they are in sessionKeys
            fieldNameMap.mapFieldName(Symbol::hasDepth.name),
            fieldNameMap.mapFieldName(Symbol::instrumentTag.name),
            fieldNameMap.mapFieldName("trailingStop"),
            fieldNameMap.mapFieldName(Symbol::exchangeCode.name),
            fieldNameMap.mapFieldName(Symbol::marketCode.name),
            fieldNameMap.mapFieldName(Symbol::isCloseOnly.name),
            fieldNameMap.mapFieldName(Symbol::swapType.name),
            fieldNameMap.mapFieldName(Symbol::marketVolume.name),
            fieldNameMap.mapFieldName(Symbol::pendingVolume.name),
            fieldNameMap.mapFieldName(Symbol::allowAmountInvestment.name),
        )

        /**
         * Wraps resolveMapping with a receiver so that each list entry reads as a lookup on
         * fieldNameMap. For example, contractSize becomes contract_size, while precision comes
         * back unchanged.
         */
        private fun Map<String, String>.mapFieldName(name: String): String =
            resolveMapping(name)

        /**
         * Builds a Symbol field by field from the proto message. Besides the direct copies, mgroup
         * and trailingStop go into the renamed properties mGroup and trailingStopEnabled, and
         * contractSize is decoded from its compressed form. The two session values and both volume
         * objects go through their own converters, and any exception those converters throw
         * reaches the caller, since nothing here catches it.
         */
        fun fromProto(protoMessage: Xstation.XCFDSymbol): Symbol =
            Symbol(
                name = protoMessage.name,
                displayName = protoMessage.displayName,
                quoteId = protoMessage.quoteId,
                idAssetClass = protoMessage.idAssetClass,
                precision = protoMessage.precision,
                pipsPrecision = protoMessage.pipsPrecision,
                description = protoMessage.description,
                mGroup = protoMessage.mgroup,
                lotQuantity = protoMessage.lotQuantity,
                groupId = protoMessage.groupId,
                longOnly = protoMessage.longOnly,
                contractSize = protoMessage.contractSize.fromCompressedToBigDecimal(),
                stopsLevel = protoMessage.stopsLevel,
                profitMode = protoMessage.profitMode,
                currency = protoMessage.currency,
                idStepRule = protoMessage.idStepRule,
                sessionType = XSessionType.fromProtocolValue(protoMessage.sessionType),
                sessionTypeWithLobby = XSessionTypeWithLobby.fromProto(protoMessage.sessionTypeWithLobby),
                hasDepth = protoMessage.hasDepth,
                instrumentTag = protoMessage.instrumentTag,
                trailingStopEnabled = protoMessage.trailingStop,
                exchangeCode = protoMessage.exchangeCode,
                marketCode = protoMessage.marketCode,
                isCloseOnly = protoMessage.isCloseOnly,
                swapType = protoMessage.swapType,
                marketVolume = Volume.fromProto(protoMessage.marketVolume),
                pendingVolume = Volume.fromProto(protoMessage.pendingVolume),
                allowAmountInvestment = protoMessage.allowAmountInvestment,
                instrumentId = protoMessage.instrumentId,
            )
    }
}

/**
 * Returns the mapped value for [key], or the key itself when no mapping exists.
 */
private fun <K> Map<K, K>.resolveMapping(key: K): K {
    // The elvis fallback returns key when the lookup yields null, so a name without an entry
    // passes through unchanged. Because the values in fieldNameMap are non-null, null here only
    // means the key is absent.
    return this[key] ?: key
}
