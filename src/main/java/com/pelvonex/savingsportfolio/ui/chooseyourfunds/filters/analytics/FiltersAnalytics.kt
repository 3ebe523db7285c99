/*
 * Sends analytics for user actions on the funds filter screen through the injected tracker facade
 * and keeps no state of its own. Opening records a screen and a location, while cancel and go-back
 * send only a legacy deprecated event. The other methods send the legacy event first and then a
 * structured event. For chip and toggle filters, that event's value is the filter name followed by
 * On or Off.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

internal class FiltersAnalytics @Inject constructor(
    private val trackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IFiltersAnalytics {

    /**
     * Records the screen view and then the FundsFilter location; the structured events below are
     * tagged with FundsSelect instead.
     */
    override fun trackOpen() {
        trackerFacade.trackScreen(Screen.FILTERS)
        trackerFacade.trackLocation(Location.FundsFilter)
    }

    override fun trackCancel() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL)
    }

    /**
     * The value is the fixed string SetDefault, with no On/Off suffix.
     */
    override fun trackSetToDefault() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SET_TO_DEFAULT)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("SetDefault"),
                location = Param.Location.from(Location.FundsSelect)
            )
        )
    }

    /**
     * The value joins the sector label found by position with the state suffix, so index 1
     * selected gives USStocksOn. An index outside the enum makes valueAt return null, which the
     * string template writes as the text null, giving for example nullOff.
     */
    override fun trackIndustrySectorChip(industrySectorIndex: Int, isSelected: Boolean) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.INDUSTRY_SECTOR_CHIP_CLICK)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("${IndustrySectorParamValue.valueAt(industrySectorIndex)}${isSelected.toOnOff()}"),
                location = Param.Location.from(Location.FundsSelect)
            )
        )
    }

    override fun trackGoBack() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackAutomaticReinvestment(isSelected: Boolean) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.AUTOMATIC_REINVESTMENT_CLICK)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("AutoReinvestment${isSelected.toOnOff()}"),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    override fun trackSmartFilter(isSelected: Boolean) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SMART_FILTER_CLICK)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("SmartFilter${isSelected.toOnOff()}"),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    /**
     * The rating text is inserted as given, so rating 4 deselected gives Rating4Off.
     */
    override fun trackRatingChip(rating: String, isSelected: Boolean) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.RATING_CHIP_CLICK)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Rating$rating${isSelected.toOnOff()}"),
                location = Param.Location.from(Location.FundsSelect)
            )
        )
    }

    /**
     * Unlike the other FilterEdit calls, this one uses the FilterConfirm action with the fixed
     * value MainFilter.
     */
    override fun trackApply() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.APPLY)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterConfirm,
                value = Param.Value("MainFilter"),
                location = Param.Location.from(Location.FundsSelect)
            )
        )
    }

    /**
     * Follows the same pattern as ratings: currency EUR selected gives CurrencyEUROn.
     */
    override fun trackCurrencyChip(currency: String, isSelected: Boolean) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.CURRENCY_CHIP_CLICK)

        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Currency$currency${isSelected.toOnOff()}"),
                location = Param.Location.from(Location.FundsSelect)
            )
        )
    }

    /**
     * The InstrumentSearch location is built straight from the InvestmentPlans string, not from
     * the Location values used by the other methods.
     */
    override fun trackSearch() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SEARCH)

        trackerFacade.trackEvent(
            event = Event.InstrumentSearch(
                location = Param.Location("InvestmentPlans")
            )
        )
    }

    /**
     * Turns the selection flag into the suffix that every chip and toggle value ends with: true
     * gives On and false gives Off.
     */
    private fun Boolean.toOnOff() = if (this) "On" else "Off"
}
