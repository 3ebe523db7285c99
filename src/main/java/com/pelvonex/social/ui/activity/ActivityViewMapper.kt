/*
 * Turns a domain ActivityElement into the ActivityViewState shown on screen. toViewState is the
 * only public entry point. It passes the work to private extension converters for the instrument,
 * price, side, type and time. The injected logo use case resolves the instrument logo, and the
 * date helper decides whether the timestamp is today.
 */
package com.pelvonex.social.ui.activity

import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.social.common.activity.ActivityInstrumentPrice
import com.pelvonex.social.common.activity.ActivitySide
import com.pelvonex.social.common.activity.ActivityTime
import com.pelvonex.social.common.activity.ActivityType
import com.pelvonex.social.common.activity.ActivityViewState
import com.pelvonex.social.domain.model.common.ActivityElement
import com.pelvonex.social.domain.model.common.Side
import com.pelvonex.social.domain.model.common.Type
import com.pelvonex.social.ui.instrument.toInstrumentViewState
import com.pelvonex.social.utils.IDateHelper
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.formatTime
import java.util.Date
import javax.inject.Inject

data class ActivityViewMapper @Inject constructor(
    private val logoUseCase: IInstrumentLogoUseCase,
    private val dateHelper: IDateHelper
) {

    /**
     * Precision and currency visibility come from the instrument, while price and currency come
     * from the activity itself.
     */
    private fun ActivityElement.toInstrumentPrice() = ActivityInstrumentPrice(
        price = instrumentPrice,
        currency = currency,
        showCurrency = instrument.isCurrencyVisible,
        precision = instrument.precision
    )

    private fun Side.toActivitySide() = when (this) {
        Side.SIDE_BUY -> ActivitySide.BUY
        Side.SIDE_SELL -> ActivitySide.SELL
    }

    /**
     * Date(Long) reads epoch milliseconds: a timestamp that falls today shows only the time via
     * formatTime, and any other day shows a dotted date.
     */
    private fun Long.toActivityTime(dateHelper: IDateHelper) = if (dateHelper.isToday(this)) {
        ActivityTime.Hour(Date(this).formatTime)
    } else {
        ActivityTime.Date(Date(this).formatDotDate)
    }

    private fun Type.toActivityType() = when (this) {
        Type.TYPE_OPEN -> ActivityType.OPEN
        // Partial and full closes both map to CLOSE, so the view state cannot tell them apart.
        Type.TYPE_CLOSE,
        Type.TYPE_PARTIAL_CLOSE -> ActivityType.CLOSE
    }

    fun toViewState(activity: ActivityElement): ActivityViewState {
        return ActivityViewState(
            instrument = activity.instrument.toInstrumentViewState(logoUseCase),
            instrumentPrice = activity.toInstrumentPrice(),
            side = activity.side.toActivitySide(),
            type = activity.type.toActivityType(),
            date = activity.activityTime.toActivityTime(dateHelper),
        )
    }
}
