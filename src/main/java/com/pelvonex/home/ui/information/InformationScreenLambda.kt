/*
 * Holds a composable lambda that renders InformationScreen with fixed sample content and ignores
 * every event it sends.
 */
package com.pelvonex.home.ui.information

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

/**
 * The eight title and description pairs are hard-coded into a persistent list, so the state cannot
 * change after it is built. The onNewEvent handler is empty, so OnBackClick and any other event
 * have no effect here.
 */
internal val informationScreenLambda: @Composable () -> Unit = {
    InformationScreen(
        state =
            InformationState(
                items =
                    persistentListOf(
                        InformationState.InfoItem("Account Value", "Account Value Description"),
                        InformationState.InfoItem("Profit", "Profit Description"),
                        InformationState.InfoItem("Free Funds", "Free Funds Description"),
                        InformationState.InfoItem("Margin", "Margin Description"),
                        InformationState.InfoItem("Margin Level", "Margin Level Description"),
                        InformationState.InfoItem("All Accounts", "All Accounts Description"),
                        InformationState.InfoItem("E-Wallet", "E-Wallet Description"),
                        InformationState.InfoItem("Total Value", "Total Value Description"),
                    ),
            ),
        onNewEvent = { },
    )
}
