/*
 * Draws one consent as a checkbox whose label may hold links. Ticking it reports the consent id
 * upward, and tapping a link opens the consent's details sheet when one exists. An error flag
 * switches the checkbox, the helper text and the helper state to their error forms.
 */
package com.pelvonex.retirement.ui.common.consents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.localizations.R as Localization
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ConsentItem(
    consent: ConsentState,
    onCheckedChange: (String) -> Unit,
    onOpenBottomSheetClick: (DynamicBottomSheetState) -> Unit,
    modifier: Modifier = Modifier,
) {
    CheckboxWithLabel(
        text = consent.consent.toTextData(parseHref = true),
        checked = consent.isChecked,
        onCheckedChange = { _ -> onCheckedChange(consent.id) },
        onTagClick = { _ ->
            consent.bottomSheetState?.let { onOpenBottomSheetClick(it) }
        },
        helperText = if (consent.isError) {
            lokaliseString(Localization.string.consent_error).simple()
        } else {
            null
        },
        modifier = modifier,
        state = when {
            consent.isError -> {
                CheckboxWithLabel.State.ERROR
            }

            else -> {
                CheckboxWithLabel.State.ENABLED
            }
        },
        helperState = when {
            consent.isError -> {
                HelperText.State.ERROR
            }

            else -> {
                null
            }
        }
    )
}
