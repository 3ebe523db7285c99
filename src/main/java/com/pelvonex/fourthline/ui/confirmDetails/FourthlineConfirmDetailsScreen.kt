/*
 * Renders the confirm-details step from its state and reports clicks through its callbacks,
 * holding no state of its own. The top bar is drawn first, then one body: a loader, an error page,
 * or two blocks of the person's fields with edit buttons and a confirm button below. The private
 * extensions turn FourthlinePersonalFields into display lines, and DetailsBlock prints those
 * lines, skipping blank ones.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.xtbLokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * The person's details as the identity check will use them, each block with its edit action, and
 * the confirmation that moves on.
 */
@Composable
internal fun FourthlineConfirmDetailsScreen(
    state: FourthlineConfirmDetailsState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onEditPersonalDataClick: () -> Unit,
    onEditAddressClick: () -> Unit,
) {
    Column {
        renderTitleTopbar(
            title = xtbLokaliseString(R.string.fourthline_confirm_details_title),
            startElements = backNavigationElements(onClick = onBackClick),
            endElements = persistentListOf(Topbar.Element.Icon(ProfitIcons.Close.icon, onClick = onCloseClick)),
        )
        // The top bar sits above every branch, so back and close stay usable while loading and on
        // error.
        when (state) {
            FourthlineConfirmDetailsState.Loading -> LoaderNew(modifier = Modifier.fillMaxSize())
            // The error page's button closes the flow through onCloseClick.
            FourthlineConfirmDetailsState.Error -> ErrorPage(onPrimaryClick = onCloseClick)
            is FourthlineConfirmDetailsState.Content -> {
                val fields = state.personalData.fields
                // weight(1f) gives the scrolling blocks only the height that is left over, so the
                // confirm button stays at the bottom instead of scrolling off.
                Column(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.paddingHorizontal)
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    DetailsBlock(
                        title = xtbLokaliseString(R.string.fourthline_confirm_details_personal_data),
                        lines = fields.personalLines(),
                        onEditClick = onEditPersonalDataClick,
                    )
                    DetailsBlock(
                        title = xtbLokaliseString(R.string.fourthline_confirm_details_address),
                        lines = fields.addressLines(),
                        onEditClick = onEditAddressClick,
                    )
                }
                // Shown only with content, outside the scrolling column.
                ButtonNew(
                    text = xtbLokaliseString(R.string.fourthline_confirm_details_confirm),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = onConfirmClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.paddingHorizontal),
                )
            }
        }
    }
}

/**
 * Name and surname are joined by a space. When both are empty the line is a lone space, which
 * DetailsBlock then hides as blank.
 */
private fun FourthlinePersonalFields.personalLines() = listOf(
    "${name.value} ${surname.value}", dateOfBirth.value, cityOfBirth.value, phoneNumberWithPrefix.value,
)

/**
 * Street and house number are joined by a space, and a non-empty flat number follows after a
 * slash. Street Main, house 12 and flat 3 give "Main 12/3"; an empty flat gives "Main 12".
 * Postcode and city are joined by a space in the same way.
 */
private fun FourthlinePersonalFields.addressLines() = listOf(
    listOf(street.value, houseNumber.value).joinToString(" ") + flatNumber.value.takeIf { it.isNotEmpty() }?.let { "/$it" }.orEmpty(),
    "${zip.value} ${city.value}",
    country.value,
)

@Composable
private fun DetailsBlock(title: String, lines: List<String>, onEditClick: () -> Unit) {
    Text(
        text = title,
        style = AppTheme.typographyNew.title,
        color = AppTheme.tokensNew.text.primary,
        modifier = Modifier.padding(top = AppTheme.dimens.screenTopPadding),
    )
    // Blank lines are skipped so missing values leave no empty rows; the title and the edit button
    // are shown regardless.
    lines.filter { it.isNotBlank() }.forEach { line ->
        Text(
            text = line,
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.secondary,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall),
        )
    }
    // Calls the callback passed for this block, so the personal and address blocks open different
    // edits.
    ButtonNew(
        text = xtbLokaliseString(R.string.fourthline_confirm_details_edit),
        style = ButtonNew.Style.SECONDARY,
        size = ButtonNew.Size.M,
        onClick = onEditClick,
        modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall),
    )
}
