/*
 * Builds a TradingInstrumentBasic from a StateInstrument and a logo URL. Most fields are copied
 * across, and a few display values are derived. The current session type feeds three of them:
 * extension functions give the name colour attribute and row alpha, the session-type use case
 * gives the online flag, and MapToPriceOpacityFromSessionType gives the price alpha.
 */
package com.pelvonex.browseview.ui.details

import com.pelvonex.browseview.ui.ext.sessionTypeAlpha
import com.pelvonex.browseview.ui.ext.sessionTypeAttr
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.localizations.IStringFormatter
import javax.inject.Inject

class TradingInstrumentBasicProvider @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val sessionTypeUseCase: ISessionTypeUseCase,
    private val mapToPriceOpacityFromSessionType: MapToPriceOpacityFromSessionType
) {

    /**
     * Both conditions must hold. An ETF with an empty friendly description gets false, and so does
     * any non-ETF that has a description.
     */
    private fun isEtfInstrument(stateInstrument: StateInstrument) =
        (
            stateInstrument.assetClass.isEtf(stateInstrument.category) &&
                stateInstrument.friendlyDescription.isNotEmpty()
            )

    fun create(
        stateInstrument: StateInstrument,
        logoUrl: String
    ): TradingInstrumentBasic {
        // legacyInstrumentId is taken from the instrument's code, and pip from its pip position.
        // The asset class name is resolved through a string resource that the asset class picks
        // using the instrument's category.
        return TradingInstrumentBasic(
            legacyInstrumentId = stateInstrument.code,
            instrumentId = stateInstrument.instrumentId,
            name = stateInstrument.name,
            friendlyName = stateInstrument.friendlyName,
            assetClassName = stringFormatter.getString(
                stateInstrument.assetClass
                    .getNameRes(stateInstrument.category)
            ),
            friendlyDescription = stateInstrument.friendlyDescription,
            showDescription = isEtfInstrument(stateInstrument),
            precision = stateInstrument.pipsSettings.precision,
            pip = stateInstrument.pipsSettings.pipPosition,
            nameColorAttr = stateInstrument.sessionTypes.sessionType.sessionTypeAttr(),
            isOnline = sessionTypeUseCase.isTradingSession(stateInstrument.sessionTypes.sessionType),
            logoUrl = logoUrl,
            opacity = stateInstrument.sessionTypes.sessionType.sessionTypeAlpha(),
            priceOpacity = mapToPriceOpacityFromSessionType.getOpacityForSessionType(stateInstrument.sessionTypes.sessionType),
            category = stateInstrument.category
        )
    }
}
