/*
 * Provides two reusable composable lambdas for the edit personal data screen. The first draws a
 * medium calendar icon with end padding taken from the theme's icon padding. The second renders
 * the whole screen from an enabled state in which every personal field holds sample text, and
 * passes an onEvent handler that ignores every event, so nothing in the preview reacts to input.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsFourthlineEditPersonalDataScreenKt {
    /**
     * The BoxScope receiver means this lambda can only be called from inside a box layout. The end
     * padding keeps the icon away from the container's end edge.
     */
    val calendarIconLambda: @Composable BoxScope.() -> Unit = {
        IconNew(
            icon = ProfitIcons.Calendar.icon,
            size = IconNew.Size.M,
            modifier = Modifier.padding(end = AppTheme.dimens.iconPadding)
        )
    }
    /**
     * In this sample, phoneNumberWithPrefix is prefix joined with phoneNumber: "48" + "500000000"
     * gives "48500000000". The flat and house numbers are separate fields, so "12A" and "3" are
     * never combined here.
     */
    val previewLambda: @Composable () -> Unit = {
        FourthlineEditPersonalDataScreen(
            state = FourthlineEditPersonalDataState(
                personalData = FourthlinePersonalData(
                    isEnabled = true,
                    fields = FourthlinePersonalFields(
                        name = FourthlinePersonalField("Anna"),
                        surname = FourthlinePersonalField("Kowalska"),
                        dateOfBirth = FourthlinePersonalField("01/01/1990"),
                        cityOfBirth = FourthlinePersonalField("Gdańsk"),
                        prefix = FourthlinePersonalField("48"),
                        phoneNumber = FourthlinePersonalField("500000000"),
                        phoneNumberWithPrefix = FourthlinePersonalField("48500000000"),
                        street = FourthlinePersonalField("Przykładowa"),
                        flatNumber = FourthlinePersonalField("12A"),
                        houseNumber = FourthlinePersonalField("3"),
                        zip = FourthlinePersonalField("00-000"),
                        city = FourthlinePersonalField("Gdańsk"),
                        country = FourthlinePersonalField("Poland"),
                        countryCode = FourthlinePersonalField("pl")
                    )
                )
            ),
            onEvent = {}
        )
    }
}
