package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.utils.coroutines.Resource

@Preview("preview")
@Composable
private fun retirementOverviewPreview() {
    val strings = RetirementOverviewStrings(
        screenTitle = "IKE",
        manageButtonText = "Zarządzaj",
        ikeLimitLabel = "Wartość IKE (PLN)",
        marketValueLabel = "Wartość rynkowa",
        floatingFreeFundsLabel = "Wolne środki",
        returnsLabel = "Zysk/Strata",
        remainingLimitLabel = "Pozostały limit",
        inactivationTitle = "Jesteś prawie gotowy",
        inactivationInactiveTitle = "Zacznij inwestować już teraz",
        inactivationMessageBeforeReader = "Jesteś gotowy",
        inactivationMessageAfterReader = "Zacznij inwestować już teraz",
        depositButtonText = "Wpłać środki",
        investButtonText = "Zainwestuj"
    )

    // Both isEmpty and isInactive are true, so the preview renders that state even though the
    // sample amounts are filled in. Each bottom sheet state carries its own distinct id.
    val content = Content(
        strings = strings,
        accountValue = "10879.99",
        profit = ReturnValue.Positive("1189.34"),
        profitPercentage = "(12.58%)",
        marketValue = "10231.99",
        freeFunds = "0.00",
        accountDepositLimit = "2000.00",
        isEmpty = true,
        isInactive = true,
        isManageLoading = false,
        freeFundsBottomSheetState = DynamicBottomSheetState(
            title = "Wolne środki",
            message = simple("Wolne środki gotowe do inwestycji"),
            closeButtonText = "Zamknij",
            id = "FreeFunds"
        ),
        marketValueBottomSheetState = DynamicBottomSheetState(
            title = "Wartość rynkowa",
            message = simple("Bieżąca wartość papierów wartościowych"),
            closeButtonText = "Zamknij",
            id = "MarketValue"
        ),
        remainingLimitBottomSheetState = DynamicBottomSheetState(
            title = "Pozostały limit",
            message = simple("To kwota którą jeszcze możesz wpłacić"),
            closeButtonText = "Zamknij",
            id = "RemainingLimit"
        )
    )

    // Wrapped in Resource.Success so the page receives loaded content.
    val state = RetirementOverviewState(Resource.Success(content))

    // Both callbacks are empty lambdas, so taps in the preview do nothing.
    retirementOverviewPage(
        state,
        {},
        {}
    )
}
