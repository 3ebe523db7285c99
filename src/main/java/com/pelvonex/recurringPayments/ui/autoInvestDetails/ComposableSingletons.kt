/*
 * Holds composable lambdas as single shared instances: a spacer for lazy list items and two
 * previews that render AutoInvestDetailsPage with a fixed Content state. Each preview passes a
 * no-op event handler and the None effect, so nothing it renders dispatches events or triggers
 * effect handling. Both previews build the same Content: a plan with minimum investment 1, free
 * margin 10 in EUR, amount "123", repeat and calendar sections visible, no chosen period and a
 * fixed date. Because these are vals of an object, each lambda is created once and reused on every
 * reference.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.math.BigDecimal
import java.util.Date
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.xui.R as XUIR

object ComposableSingletons {

    /**
     * Spacer used as a list item, sized by the theme spacing.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        // Only a height is set, so the spacer adds vertical gap equal to AppTheme.dimens.spacing
        // and takes no width.
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))
    }

    val previewLambda: @Composable () -> Unit = @Composable {
        // The state is built by hand rather than through IAutoInvestDetailsViewMapper, so fields
        // such as investAmountError are fixed values and are not derived from the amount, minimum
        // or free margin.
        AutoInvestDetailsPage(
            state = AutoInvestDetailsState.Content(
                chosenFlow = RecurringPaymentsFlow.MyAccount(),
                investmentPlanInfo = InvestmentPlanInfo(
                    iconResourceId = XUIR.drawable.ic_investment_plan,
                    name = "Investment Plan",
                    minInvestment = BigDecimal.ONE,
                ),
                freeMargin = BigDecimal.TEN,
                currency = "EUR",
                showConfirmButton = true,
                periodList = Period.entries.toImmutableList(),
                investAmount = "123",
                investAmountError = InvestAmountError.None,
                isRepeatContentVisible = true,
                chosenPeriod = null,
                isCalendarContentVisible = true,
                chosenDate = Date(1_112_564_220_000L),
                onSavingConfiguration = false,
            ),
            onNewEvent = {},
            effect = AutoInvestDetailsEffect.None,
        )
    }

    val contentPreviewLambda: @Composable () -> Unit = @Composable {
        // Builds its own Content equal to previewLambda's, so editing one preview leaves the other
        // unchanged.
        AutoInvestDetailsPage(
            state = AutoInvestDetailsState.Content(
                chosenFlow = RecurringPaymentsFlow.MyAccount(),
                investmentPlanInfo = InvestmentPlanInfo(
                    iconResourceId = XUIR.drawable.ic_investment_plan,
                    name = "Investment Plan",
                    minInvestment = BigDecimal.ONE,
                ),
                freeMargin = BigDecimal.TEN,
                currency = "EUR",
                showConfirmButton = true,
                periodList = Period.entries.toImmutableList(),
                investAmount = "123",
                investAmountError = InvestAmountError.None,
                isRepeatContentVisible = true,
                chosenPeriod = null,
                isCalendarContentVisible = true,
                chosenDate = Date(1_112_564_220_000L),
                onSavingConfiguration = false,
            ),
            onNewEvent = {},
            effect = AutoInvestDetailsEffect.None,
        )
    }
}
