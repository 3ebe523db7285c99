/*
 * Sends analytics for the cash operations filter screen through the tracker facade. Every method
 * sends one FilterEdit event located at CashOperations. Its action marks the filter as opened, set
 * or confirmed, and its value names the filter. trackFiltersOpened also records the screen, and
 * trackFiltersApplied first sends a deprecated event. Type values are built from
 * GetAnalyticsTypePrefix labels, so renaming a label there changes the reported string.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per Hilt component; it holds no mutable state, only the two injected
 * collaborators.
 */
@Singleton
class CashOperationsFilterAnalytics @Inject constructor(
	private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
	private val getAnalyticsTypePrefix: GetAnalyticsTypePrefix
) : ICashOperationsFiltersAnalytics {

	/**
	 * Joins Type, the type's label and On or Off; the trailing if expression supplies only the
	 * suffix. Example: DEPOSIT checked gives TypeDepositOn, and WITHDRAWAL unchecked gives
	 * TypeWithdrawalOff.
	 */
	private fun buildTypeValue(
		cashOperationType: CashOperationType,
		isChecked: Boolean
	): String =
		"Type" + getAnalyticsTypePrefix.getPrefix(cashOperationType) + if (isChecked) "On" else "Off"

	/**
	 * The screen is tracked before the open event.
	 */
	override fun trackFiltersOpened() = with(analyticsTrackerFacade) {
		trackScreen(Screen.PORTFOLIO_CASH_OPERATIONS_FILTERS)
		trackEvent(
			Event.FilterEdit(
				action = Param.Action.FilterOpen,
				value = Param.Value("MainFilter"),
				location = Param.Location.from(Location.CashOperations)
			)
		)
	}

	override fun trackSymbolFilter(isChecked: Boolean) {
		analyticsTrackerFacade.trackEvent(
			Event.FilterEdit(
				action = Param.Action.FilterSet,
				value = Param.Value(
					if (isChecked) {
						"SymbolOn"
					} else {
						"SymbolOff"
					}
				),
				location = Param.Location.from(Location.CashOperations)
			)
		)
	}

	override fun trackDateRangeFilter() {
		analyticsTrackerFacade.trackEvent(
			Event.FilterEdit(
				action = Param.Action.FilterSet,
				value = Param.Value("DateRange"),
				location = Param.Location.from(Location.CashOperations)
			)
		)
	}

	/**
	 * The deprecated apply event is sent before the new confirm event.
	 */
	override fun trackFiltersApplied() = with(analyticsTrackerFacade) {
		trackDeprecatedEvent(DeprecatedEvent.APPLY_CASH_OPERATIONS_FILTERS)
		trackEvent(
			Event.FilterEdit(
				action = Param.Action.FilterConfirm,
				value = Param.Value("MainFilter"),
				location = Param.Location.from(Location.CashOperations)
			)
		)
	}

	/**
	 * The all-types toggle is reported separately from single types, as TypeAllOn or TypeAllOff.
	 */
	override fun trackAllTypesFilter(isChecked: Boolean) {
		analyticsTrackerFacade.trackEvent(
			Event.FilterEdit(
				action = Param.Action.FilterSet,
				value = Param.Value(
					if (isChecked) {
						"TypeAllOn"
					} else {
						"TypeAllOff"
					}
				),
				location = Param.Location.from(Location.CashOperations)
			)
		)
	}

	/**
	 * Example: BONUS unchecked is reported as TypeBonusOff.
	 */
	override fun trackTypeFilter(
		cashOperationType: CashOperationType,
		isChecked: Boolean
	) {
		analyticsTrackerFacade.trackEvent(
			Event.FilterEdit(
				action = Param.Action.FilterSet,
				value = Param.Value(
					buildTypeValue(
						cashOperationType,
						isChecked
					)
				),
				location = Param.Location.from(Location.CashOperations)
			)
		)
	}
}
