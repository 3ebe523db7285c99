package com.pelvonex.fourthline.ui.editPersonalData

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsFourthlineEditPersonalDataScreenKt {
    /**
     * Kept in an object, so every caller shares one lambda instance. End padding keeps the
     * calendar icon clear of the field's trailing edge.
     */
    val calendarIconLambda: @Composable BoxScope.() -> Unit = {
        IconNewWithIcon(
            icon = ProfitIcons.Calendar.border,
            size = IconNew.Size.M,
            modifier = Modifier.padding(end = AppTheme.dimens.iconPadding)
        )
    }
    /**
     * Sample data for previewing the screen. phoneFull is phonePrefix followed by phoneNumber:
     * "48" + "500000000" = "48500000000". onEvent ignores every event, so the preview never reacts
     * to input.
     */
    val previewLambda: @Composable () -> Unit = {
        editPersonalDataScreen(
            state = FourthlineEditPersonalDataState(
                personalData = FourthlinePersonalData(
                    isDataFetched = true,
                    personalFields = FourthlinePersonalFields(
                        firstName = FourthlinePersonalField("Anna"),
                        lastName = FourthlinePersonalField("Kowalska"),
                        birthDate = FourthlinePersonalField("01/01/1990"),
                        birthLocation = FourthlinePersonalField("Gdańsk"),
                        phonePrefix = FourthlinePersonalField("48"),
                        phoneNumber = FourthlinePersonalField("500000000"),
                        phoneFull = FourthlinePersonalField("48500000000"),
                        address = FourthlinePersonalField("Przykładowa"),
                        apartmentNumber = FourthlinePersonalField("12A"),
                        streetNumber = FourthlinePersonalField("3"),
                        postalCode = FourthlinePersonalField("00-000"),
                        city = FourthlinePersonalField("Gdańsk"),
                        countryName = FourthlinePersonalField("Poland"),
                        countryIso2 = FourthlinePersonalField("pl")
                    )
                )
            ),
            onEvent = {}
        )
    }
}
