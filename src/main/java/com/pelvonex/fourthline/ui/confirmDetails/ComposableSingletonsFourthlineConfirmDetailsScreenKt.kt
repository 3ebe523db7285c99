/*
 * Holds one composable lambda that renders the confirm details screen in its Content state with a
 * fully filled sample of personal data. Every callback the screen takes is passed as an empty
 * lambda, so tapping anything in this rendering does nothing.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import androidx.compose.runtime.Composable

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

/**
 * The backtick name lambda-1 breaks the function naming rule, so the rule is turned off for this
 * object.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFourthlineConfirmDetailsScreenKt {
    // Preview content: the confirm details screen filled with sample data and no-op callbacks.
    val `lambda-1`: @Composable () -> Unit = {
        val personalData = FourthlinePersonalData(
            isEnabled = true,
            fields = FourthlinePersonalFields(
                name = FourthlinePersonalField("Adam"),
                surname = FourthlinePersonalField("Kowalski"),
                dateOfBirth = FourthlinePersonalField("01/01/1990"),
                cityOfBirth = FourthlinePersonalField("Gda\u0144sk"),
                prefix = FourthlinePersonalField("+48"),
                phoneNumber = FourthlinePersonalField("500100200"),
                phoneNumberWithPrefix = FourthlinePersonalField("+48500100200"),
                street = FourthlinePersonalField("Testowa"),
                houseNumber = FourthlinePersonalField("1A"),
                flatNumber = FourthlinePersonalField("2"),
                zip = FourthlinePersonalField("00-000"),
                city = FourthlinePersonalField("Gda\u0144sk"),
                country = FourthlinePersonalField("Poland"),
                countryCode = FourthlinePersonalField("pl")
            )
        )
        FourthlineConfirmDetailsScreen(
            FourthlineConfirmDetailsState.Content(personalData),
            {},
            {},
            {},
            {},
            {}
        )
    }
}
