package com.pelvonex.fourthline.ui.confirmDetails

import androidx.compose.runtime.Composable

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFourthlineConfirmDetailsScreenKt {
    // Preview content: the confirm details screen filled with sample data and no-op callbacks.
    val `lambda-1`: @Composable () -> Unit = {
        val personalData = FourthlinePersonalData(
            isUsa = true,
            fields = FourthlinePersonalFields(
                firstName = FourthlinePersonalField("Adam"),
                lastName = FourthlinePersonalField("Kowalski"),
                birthDate = FourthlinePersonalField("01/01/1990"),
                birthPlace = FourthlinePersonalField("Gda\u0144sk"),
                countryCode = FourthlinePersonalField("+48"),
                phoneNumber = FourthlinePersonalField("500100200"),
                formattedPhoneNumber = FourthlinePersonalField("+48500100200"),
                streetName = FourthlinePersonalField("Testowa"),
                streetNumber = FourthlinePersonalField("1A"),
                houseNumber = FourthlinePersonalField("2"),
                postcode = FourthlinePersonalField("00-000"),
                city = FourthlinePersonalField("Gda\u0144sk"),
                countryName = FourthlinePersonalField("Poland"),
                countryIso2 = FourthlinePersonalField("pl")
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
