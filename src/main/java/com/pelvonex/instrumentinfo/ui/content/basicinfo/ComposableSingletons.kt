package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.separatorNew
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.CommissionContent
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketHoursContent
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.model.ValueItem

/**
 * Holds fixed composable lambdas, one per nested object. Each builds its content from literal
 * values only, so it needs no state or event source.
 */
internal object ComposableSingletons {

	internal object BasicInfoCommissionSectionKt {
		/**
		 * A val in an object is initialised once, so every caller gets this same lambda instance
		 * instead of a new one per access.
		 */
		val lambda: @Composable () -> Unit =
			@Composable {
				Column {
					// This call sets freeCommissionPromotion and the one below passes null, so
					// both branches of CommissionSection draw in one column. Removing either
					// leaves that branch unexercised.
					CommissionSection(
						CommissionContent(
							leverage = "12.50",
							minimumVolume = ValueWithUnit("1.00", "Mock Unit"),
							freeCommissionPromotion = CommissionContent.FreeCommissionPromotion(
								content = ValueWithUnit("1.00", "Mock Unit"),
								value = "1 000 000.00"
							)
						)
					)

					// The separator's vertical padding comes from AppTheme.dimens, so the gap
					// between the two variants follows theme changes.
					separatorNew(modifier = Modifier.padding(vertical = AppTheme.dimens.separatorPadding))

					// Same leverage and minimum volume as above, so any visible difference comes
					// only from the missing promotion.
					CommissionSection(
						CommissionContent(
							leverage = "12.50",
							minimumVolume = ValueWithUnit("1.00", "Mock Unit"),
							freeCommissionPromotion = null
						)
					)
				}
			}
	}

	/**
	 * Builds a full BasicInfoState.Content, so every section of the page renders at once: about,
	 * thirteen tags, commission with a promotion, and six days of market hours.
	 */
	internal object BasicInfoPageKt {
		val lambda: @Composable () -> Unit =
			@Composable {
				// onEvent is a no-op, so taps and other events raised by the page go nowhere here.
				// Each day's five phases are contiguous, with each phaseEnd equal to the next
				// phaseStart. They run 09:00–12:00, 12:00–17:00, 17:00–20:00, 20:00–01:00 and
				// 01:00–09:00, which is 3 + 5 + 3 + 5 + 8 = 24 hours. The fourth phase crosses
				// midnight into the next calendar day. Every day reuses the same timestamps
				// whatever its date label says, so only the label and the today flag change
				// between days.
				showBasicInfoPageContent(
					state = BasicInfoState.Content(
						about = AboutSectionContent("Mock Name", "https://example.com/logo.png", "Description"),
						tags = listOf(
							ValueItem("Mock Asset Class", "Asset Class"),
							ValueItem("Mock Subclass", "Subclass"),
							ValueItem("USD", "Currency"),
							ValueItem("Mock Exchange", "Exchange"),
							ValueItem("1.00 Mock Unit", "Minimum Order Size"),
							ValueItem("true", "Short Selling Enabled"),
							ValueItem("Mock ISIN", "ISIN"),
							ValueItem("Accumulating", "Distribution Type"),
							ValueItem("Mock Price Quote Source", "Price Quote Source"),
							ValueItem("true", "Fractional Trading"),
							ValueItem("0.50 %", "Total Expense Ratio"),
							ValueItem("1000000.00 Mock Unit", "Net Assets"),
							ValueItem("Physical", "Replication Type")
						),
						commission = CommissionContent(
							leverage = "12.50",
							minimumVolume = ValueWithUnit("1.00", "Mock Unit"),
							freeCommissionPromotion = CommissionContent.FreeCommissionPromotion(
								content = ValueWithUnit("1.00", "Mock Unit"),
								value = "1000000.00"
							)
						),
						marketHours = MarketHoursContent(
							tradingTimeChange = true,
							timezoneTag = "UTC +02:00",
							days = listOf(
								MarketHoursContent.Day(
									date = "Today 14.03",
									today = true,
									phases = listOf(
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											type = SessionType.PRE_OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											type = SessionType.CLOSED
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											type = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									date = "Friday 15.03",
									today = false,
									phases = listOf(
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											type = SessionType.PRE_OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											type = SessionType.CLOSED
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											type = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									date = "Saturday 16.03",
									today = true,
									phases = listOf(
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											type = SessionType.PRE_OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											type = SessionType.CLOSED
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											type = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									date = "Sunday 17.03",
									today = false,
									phases = listOf(
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											type = SessionType.PRE_OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											type = SessionType.CLOSED
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											type = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									date = "Monday 18.03",
									today = true,
									phases = listOf(
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											type = SessionType.PRE_OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											type = SessionType.CLOSED
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											type = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									date = "Tuesday 19.03",
									today = false,
									phases = listOf(
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											type = SessionType.PRE_OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											type = SessionType.CLOSED
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											type = SessionType.OPEN
										),
										MarketPhase(
											phaseStart = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											phaseEnd = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											type = SessionType.CLOSED
										)
									)
								)
							)
						)
					),
					onEvent = {}
				)
			}
	}

	/**
	 * Shows AboutSection with a short and a long description under the same title and logo, so
	 * only the text length differs between the two.
	 */
	internal object AboutSectionKt {
		val lambda: @Composable () -> Unit =
			@Composable {
				// The Column stacks the two variants so they can be compared directly.
				Column {
					// A bare Modifier is passed, so no extra size or padding constraint is added
					// to the section.
					AboutSection(
						AboutSectionContent(
							title = "EUR/USD",
							logoUrl = "https://cdn.broker.example/sites/default/files/2021-06/eurusd.png",
							description = "The EUR/USD is the most traded currency pair in the world."
						),
						Modifier
					)

					// The same sentence three times gives a description several lines long, to
					// show how the section lays out text that does not fit on one line.
					AboutSection(
						AboutSectionContent(
							title = "EUR/USD",
							logoUrl = "https://cdn.broker.example/sites/default/files/2021-06/eurusd.png",
							description = "The EUR/USD is the most traded currency pair in the world. " +
									"The EUR/USD is the most traded currency pair in the world. " +
									"The EUR/USD is the most traded currency pair in the world."
						),
						Modifier
					)
				}
			}
	}
}
