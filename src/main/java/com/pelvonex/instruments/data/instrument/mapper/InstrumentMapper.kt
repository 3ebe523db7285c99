package com.pelvonex.instruments.data.instrument.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.XSessionType
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionTypeWithLobby
import com.pelvonex.instruments.data.sessiontype.mapper.toSessionType
import com.pelvonex.instruments.data.sessiontype.mapper.toSessionTypeWithLobby
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.base.model.instrument.Instrument as DomainInstrument
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.store.database.room.instrument.Instrument

/**
 * When displayName has any non-whitespace character, the name is prefixed: name "EURUSD" with
 * description "Euro vs Dollar" gives "EURUSD, Euro vs Dollar". A blank or empty displayName yields
 * the description alone, and displayName itself never appears in the result.
 */
private fun joinNameAndDescription(displayName: String, name: String, description: String): String =
    if (displayName.isNotBlank()) "$name, $description" else description

/**
 * An empty or whitespace-only displayName such as "  " falls back to name.
 */
private fun pickDisplayName(displayName: String, name: String): String =
    if (displayName.isNotBlank()) displayName else name

fun Instrument.buildInstrumentDescription(): String =
    joinNameAndDescription(displayName, name, description)

fun Instrument.resolveDisplayName(): String =
    pickDisplayName(displayName, name)

/**
 *  Maps local db representation of instrument, session type and session type with lobby to [other repr][DomainInstrument]
 */
fun Triple<Instrument, XSessionTypeWithLobby, XSessionType>.toDomainInstrument(): DomainInstrument {
    // The destructuring follows the Triple's order: the row first, then the session type with
    // lobby, then the plain session type.
    val (instrument, xSessionTypeWithLobby, xSessionType) = this
    // Arguments are positional, so their order must match DomainInstrument's constructor exactly.
    // The row's raw displayName is passed next to the resolved one, and longOnly is negated before
    // it is passed. Both VolumeParameters take min, max, step, default and precision in that
    // order.
    return DomainInstrument(
        instrument.id,
        instrument.instrumentId,
        instrument.name,
        instrument.resolveDisplayName(),
        instrument.displayName,
        instrument.category,
        SubAssetClass(instrument.groupName),
        AssetClass.fromId(instrument.assetClassId),
        PipsSettings(instrument.precision, instrument.pipsPrecision),
        LotsSettings(
            VolumeParameters(
                instrument.lotMarketMin,
                instrument.lotMarketMax,
                instrument.lotMarketStep,
                instrument.lotMarketDefault,
                instrument.lotMarketPrecision
            ),
            VolumeParameters(
                instrument.lotPendingMin,
                instrument.lotPendingMax,
                instrument.lotPendingStep,
                instrument.lotPendingDefault,
                instrument.lotPendingPrecision
            ),
            instrument.lotQuantity
        ),
        instrument.hasDepth,
        instrument.description,
        instrument.buildInstrumentDescription(),
        instrument.instrumentTag,
        SessionTypes(
            xSessionTypeWithLobby.toSessionTypeWithLobby(),
            xSessionType.toSessionType()
        ),
        instrument.contractSize,
        instrument.stopsLevel,
        !instrument.longOnly,
        instrument.currency,
        instrument.profitMode.toProfitMode(),
        instrument.stepRuleId,
        instrument.businessAssetClass,
        instrument.trailingStopEnabled,
        instrument.exchangeCode,
        instrument.marketCode,
        instrument.slAvailable,
        instrument.tpAvailable,
        instrument.isCloseOnly,
        SwapType.fromId(instrument.swapType),
        instrument.calcSwap,
        instrument.allowAmountInvestment
    )
}

/**
 * Keeps the input order and size, and an empty list maps to an empty list.
 */
fun List<Triple<Instrument, XSessionTypeWithLobby, XSessionType>>.toDomainInstruments(): List<DomainInstrument> {
    return map {
        it.toDomainInstrument()
    }
}

/**
 * Only codes 5 and 6 get a label. Any other value keeps its number with "UNKNOWN", so 7 maps to
 * ProfitMode(7, "UNKNOWN").
 */
private fun Int.toProfitMode(): ProfitMode {
    return when (this) {
        5 -> ProfitMode(this, "FOREX")
        6 -> ProfitMode(this, "CFD")
        else -> ProfitMode(this, "UNKNOWN")
    }
}

/**
 * Keeps the list order and copies nine fields per instrument; the lot settings,
 * session-independent trading flags and swap data are dropped.
 */
fun List<DomainInstrument>.toStateInstruments(): List<StateInstrument> {
    return map {
        StateInstrument(
            it.code,
            it.instrumentId,
            it.name,
            it.friendlyName,
            it.category,
            it.assetClass,
            it.pipsSettings,
            it.friendlyDescription,
            it.sessionTypes
        )
    }
}
