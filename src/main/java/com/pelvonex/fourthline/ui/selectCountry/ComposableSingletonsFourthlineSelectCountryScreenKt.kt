/*
 * Keeps one reusable composable lambda that renders the country selection screen with a complete,
 * fixed personal-data state and an event handler that does nothing, so the screen can be drawn in
 * isolation. Because the lambda lives in an object field, one instance is created and shared by
 * every caller, while each call builds a new state.
 */
package com.pelvonex.fourthline.ui.selectCountry

import androidx.compose.runtime.Composable
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

/**
 * The sample values agree with each other: phoneNumberWithPrefix is prefix "+48" followed by
 * phoneNumber "500000000", and countryCode "pl" matches country "Poland". Each
 * FourthlinePersonalField sets only its value and leaves its other parameters at their defaults.
 */
object ComposableSingletonsFourthlineSelectCountryScreenKt {
    // Screen rendered with sample personal data and an event handler that ignores all events
    val lambda1: @Composable () -> Unit = {
        FourthlineSelectCountryScreen(
            state = FourthlineSelectCountryState(
                personalData = FourthlinePersonalData(
                    isEnabled = true,
                    fields = FourthlinePersonalFields(
                        name = FourthlinePersonalField(value = "Anna"),
                        surname = FourthlinePersonalField(value = "Lis"),
                        dateOfBirth = FourthlinePersonalField(value = "01/01/1990"),
                        cityOfBirth = FourthlinePersonalField(value = "Gdańsk"),
                        prefix = FourthlinePersonalField(value = "+48"),
                        phoneNumber = FourthlinePersonalField(value = "500000000"),
                        phoneNumberWithPrefix = FourthlinePersonalField(value = "+48500000000"),
                        street = FourthlinePersonalField(value = "Przykładowa"),
                        houseNumber = FourthlinePersonalField(value = "1"),
                        flatNumber = FourthlinePersonalField(value = "2"),
                        zip = FourthlinePersonalField(value = "00-000"),
                        city = FourthlinePersonalField(value = "Gdańsk"),
                        country = FourthlinePersonalField(value = "Poland"),
                        countryCode = FourthlinePersonalField(value = "pl")
                    )
                )
            ),
            onEvent = {}
        )
    }
}
