package com.pelvonex.fourthline.ui.selectCountry

import androidx.compose.runtime.Composable
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

/**
 * Holds one composable lambda that draws the select-country screen from fixed sample data, with no
 * real state involved. The sample keeps fullPhoneNumber equal to phoneCountryCode followed by
 * phoneNumber ("+48" + "500000000" = "+48500000000"). Keep them in step if the sample changes.
 */
object ComposableSingletonsFourthlineSelectCountryScreenKt {
    // Screen rendered with sample personal data and an event handler that ignores all events
    val lambda1: @Composable () -> Unit = {
        FourthlineSelectCountryScreen(
            state = FourthlineSelectCountryState(
                personalDataState = FourthlinePersonalData(
                    isEditable = true,
                    fields = FourthlinePersonalFields(
                        firstName = FourthlinePersonalField(value = "Anna"),
                        lastName = FourthlinePersonalField(value = "Lis"),
                        dateOfBirth = FourthlinePersonalField(value = "01/01/1990"),
                        placeOfBirth = FourthlinePersonalField(value = "Gdańsk"),
                        phoneCountryCode = FourthlinePersonalField(value = "+48"),
                        phoneNumber = FourthlinePersonalField(value = "500000000"),
                        fullPhoneNumber = FourthlinePersonalField(value = "+48500000000"),
                        streetName = FourthlinePersonalField(value = "Przykładowa"),
                        streetNumber = FourthlinePersonalField(value = "1"),
                        houseNumber = FourthlinePersonalField(value = "2"),
                        postalCode = FourthlinePersonalField(value = "00-000"),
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
