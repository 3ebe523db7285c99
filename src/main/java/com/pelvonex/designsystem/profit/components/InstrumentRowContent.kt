package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * The content shown in an instrument row. Because the class is sealed, its subtypes are fixed to
 * those declared here, so a `when` on it can be exhaustive without an `else`. Adding a subtype
 * makes each such `when` fail to compile until it handles the new case. Every subtype holds only
 * `val` properties and compares by value.
 */
sealed class InstrumentRowContent {
    /**
     * Content that carries no data. As a data object it is a single instance with a readable
     * toString, so `is` and `==` both match it.
     */
    data object None : InstrumentRowContent()

    /**
     * View state for a simple value content.
     *
     * @param text The instrument value.
     * Use one of [ReturnValue.Positive], [ReturnValue.Negative] or [ReturnValue.Neutral] sealed classes
     * if you wish to display different colors on different states of the data.
     * @param isTextExtraBold If true, the value [text] will be displayed in extra bold font style.
     * Defaults to false.
     * @param label The label. Defaults to null.
     * @param subtitle The subtitle.
     */
    data class Value(
        val text: ReturnValue,
        val isTextExtraBold: Boolean = false,
        val label: String? = null,
        val subtitle: String? = null,
    ) : InstrumentRowContent()

    /**
     * View state for a content displaying the Ask and Bid info.
     *
     * @param bidText The instrument bid.
     * @param askText The instrument ask.
     * @param bidSubtitle The instrument bid subtitle.
     * @param askSubtitle The instrument ask subtitle.
     * @param bidLabel The bid label
     * @param askLabel The ask label
     * Use one of [ReturnValue.Positive], [ReturnValue.Negative] or [ReturnValue.Neutral] sealed classes
     * if you wish to display different colors on different states of the data.
     */
    data class BidAsk(
        val bidText: ReturnValue,
        val askText: ReturnValue,
        val bidSubtitle: String? = null,
        val askSubtitle: String? = null,
        val bidLabel: String? = null,
        val askLabel: String? = null,
    ) : InstrumentRowContent()

    /**
     * View state for a period content.
     *
     * @param dailyPeriod Text for the daily period.
     * @param dailyChange Text for the daily change.
     * @param weeklyPeriod Text for the weekly period.
     * @param weeklyChange Text for the weekly change.
     * @param monthlyPeriod Text for the monthly period.
     * @param monthlyChange Text for the monthly change.
     * @param threeMonthlyPeriod Text for the three monthly period.
     * @param threeMonthlyChange Text for the three monthly change.
     */
    data class Periods(
        val dailyPeriod: String,
        val dailyChange: String,
        val weeklyPeriod: String,
        val weeklyChange: String,
        val monthlyPeriod: String,
        val monthlyChange: String,
        val threeMonthlyPeriod: String,
        val threeMonthlyChange: String,
    ) : InstrumentRowContent()

    /**
     * View state for the instrument sentiments.
     *
     * @param sentimentViewState The sentiments view state.
     */
    data class Sentiments(
        val sentimentViewState: SentimentViewState,
    ) : InstrumentRowContent()
}
