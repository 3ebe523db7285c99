/*
 * Renders fixed sample data through the basic-info section and page composables so that each can
 * be drawn without a live data source. Each nested object holds one stored composable lambda. The
 * lambda builds hard-coded domain models inside its body and hands them to a single section or to
 * the whole page. The models are created inside the lambda rather than in the object, so every
 * composition builds them again, including the parsed market-phase timestamps. The three objects
 * share no state and do not call one another, so they can be used in any order or on their own.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.CommissionContent
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketHoursContent
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.model.ValueItem

/**
 * Only groups the three sample holders under one name. It has no fields or logic of its own, so
 * adding a sample means adding another nested object alongside these.
 */
internal object BasicInfoComposableSingletons {

	/**
	 * Sample for the commission section that puts the with-promotion and without-promotion
	 * variants into one drawing.
	 */
	internal object BasicInfoCommissionSectionKt {
		/**
		 * The property is typed as a composable function, so it can only be invoked from within a
		 * composition. Because it lives in an object, the lambda instance is created once, when
		 * the object is first accessed, and is reused after that.
		 */
		val lambda: @Composable () -> Unit =
			@Composable {
				// Column stacks the two variants vertically so they can be compared directly. The
				// separator between them keeps their boundaries visible.
				Column {
					// This call sets freeCommissionPromotion and the one below passes null, so
					// both branches of BasicInfoCommissionSection draw in one column. Removing either
					// leaves that branch unexercised.
					BasicInfoCommissionSection(
						CommissionContent(
							percent = "12.50",
							minimumCommission = ValueWithUnit("1.00", "Mock Unit"),
							freeCommissionPromotion = CommissionContent.FreeCommissionPromotion(
								freeTurnoverLeft = ValueWithUnit("1.00", "Mock Unit"),
								freeTurnoverLimit = "1 000 000.00"
							)
						)
					)

					// The vertical padding takes the theme's separatorSpacing dimension and
					// applies it above and below the separator. The gap therefore follows the
					// design system instead of a literal size here.
					SeparatorNew(modifier = Modifier.padding(vertical = AppTheme.dimens.separatorSpacing))

					// Percent and minimum commission are the same as in the first call, so the
					// null promotion is the only input that differs between the two drawings. The
					// free-turnover limit above is a preformatted string with spaced digit
					// grouping ("1 000 000.00"). The page sample below passes an ungrouped
					// "1000000.00" for the same field.
					BasicInfoCommissionSection(
						CommissionContent(
							percent = "12.50",
							minimumCommission = ValueWithUnit("1.00", "Mock Unit"),
							freeCommissionPromotion = null
						)
					)
				}
			}
	}

	/**
	 * Sample for the full page, driven by a single Content state that fills every section at once:
	 * about, essentials, commission and market hours.
	 */
	internal object BasicInfoPageKt {
		/**
		 * The essentials list has thirteen ValueItems. Each takes the shown value first and its
		 * label second, so swapping the arguments would swap what is displayed as value and label.
		 * Boolean facts such as short selling and fractional trading are passed as the literal
		 * string "true" rather than as booleans. The six days alternate isHoliday starting from
		 * true: Today, Saturday and Monday are true, and Friday, Sunday and Tuesday are false.
		 * This gives both holiday states three times each. Each day's sessions run PRE_OPEN, OPEN,
		 * CLOSED, OPEN, CLOSED, so OPEN appears twice a day. The time zone is a fixed label and is
		 * not derived from the timestamps.
		 */
		val lambda: @Composable () -> Unit =
			@Composable {
				// The callbacks are no-ops, so taps and other events raised by the page go nowhere here.
				// Each day's five phases are contiguous, with each end equal to the next
				// start. They run 09:00–12:00, 12:00–17:00, 17:00–20:00, 20:00–01:00 and
				// 01:00–09:00, which is 3 + 5 + 3 + 5 + 8 = 24 hours. The fourth phase crosses
				// midnight into the next calendar day. Every day reuses the same timestamps
				// whatever its date label says, so only the label and the holiday flag change
				// between days.
				BasicInfoPage(BasicInfoData(
					onPageShow = {}, onPremiumButtonClick = {}, onReload = {}, onMarketHoursExpandSwitch = {},
					state = BasicInfoState.Content(
						aboutSectionContent = AboutSectionContent("Mock Name", "https://example.com/logo.png", "Description"),
						essentials = listOf(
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
						commissionContent = CommissionContent(
							percent = "12.50",
							minimumCommission = ValueWithUnit("1.00", "Mock Unit"),
							freeCommissionPromotion = CommissionContent.FreeCommissionPromotion(
								freeTurnoverLeft = ValueWithUnit("1.00", "Mock Unit"),
								freeTurnoverLimit = "1000000.00"
							)
						),
						marketHours = MarketHoursContent(
							isExpanded = true,
							timeZoneFormatted = "UTC +02:00",
							days = listOf(
								MarketHoursContent.Day(
									titleFormatted = "Today 14.03",
									isHoliday = true,
									marketHours = listOf(
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											sessionType = SessionType.PRE_OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											sessionType = SessionType.CLOSED
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											sessionType = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									titleFormatted = "Friday 15.03",
									isHoliday = false,
									marketHours = listOf(
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											sessionType = SessionType.PRE_OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											sessionType = SessionType.CLOSED
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											sessionType = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									titleFormatted = "Saturday 16.03",
									isHoliday = true,
									marketHours = listOf(
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											sessionType = SessionType.PRE_OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											sessionType = SessionType.CLOSED
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											sessionType = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									titleFormatted = "Sunday 17.03",
									isHoliday = false,
									marketHours = listOf(
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											sessionType = SessionType.PRE_OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											sessionType = SessionType.CLOSED
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											sessionType = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									titleFormatted = "Monday 18.03",
									isHoliday = true,
									marketHours = listOf(
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											sessionType = SessionType.PRE_OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											sessionType = SessionType.CLOSED
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											sessionType = SessionType.CLOSED
										)
									)
								),
								MarketHoursContent.Day(
									titleFormatted = "Tuesday 19.03",
									isHoliday = false,
									marketHours = listOf(
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											sessionType = SessionType.PRE_OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
											end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											sessionType = SessionType.CLOSED
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											sessionType = SessionType.OPEN
										),
										MarketPhase(
											start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
											end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
											sessionType = SessionType.CLOSED
										)
									)
								)
							)
						)
					)
				))
			}
	}

	/**
	 * Sample for the about section that contrasts a short description with a long one under the
	 * same title and logo.
	 */
	internal object AboutSectionKt {
		/**
		 * Same shape as the other samples: a stored composable lambda that is created once per
		 * object and rebuilds its content models on each composition.
		 */
		val lambda: @Composable () -> Unit =
			@Composable {
				// Column places the two about sections one after the other. Any difference in
				// height between them then comes from the description length alone.
				Column {
					// The plain Modifier companion is passed as the modifier argument, so this
					// call adds no padding or sizing of its own. The description is a single
					// sentence of 58 characters.
					AboutSection(
						AboutSectionContent(
							title = "EUR/USD",
							logoUrl = "https://cdn.broker.example/sites/default/files/2021-06/eurusd.png",
							description = "The EUR/USD is the most traded currency pair in the world."
						),
						Modifier
					)

					// The same sentence is joined three times, and each of the first two pieces
					// ends in a space. The result is 58 × 3 + 2 = 176 characters, about three
					// times the first sample, which exercises how the section lays out a long
					// description. The title and logo URL are the same as above, so any visual
					// difference comes only from the text length.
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
