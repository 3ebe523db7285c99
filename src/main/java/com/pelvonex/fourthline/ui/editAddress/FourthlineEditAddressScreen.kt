/*
 * Renders the address step from FourthlineEditAddressState and reports each click or keystroke to
 * a single onEvent callback. The state selects one body: an error page that closes, an error page
 * with a message and retry, a loader, or the form. On every keystroke the form copies
 * FourthlinePersonalFields and sends the whole object back. Typed text therefore appears only once
 * the state owner puts those fields into the next state.
 */
package com.pelvonex.fourthline.ui.editAddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.fourthline.domain.model.hasAddressErrors
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.xtbLokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * The address step: street, house and flat number, postcode, city and the country, which is chosen
 * on its own screen. Like the personal-data step, every action leaves as an event.
 */
@Composable
internal fun FourthlineEditAddressScreen(
    state: FourthlineEditAddressState,
    onEvent: (FourthlineEditAddressEvent) -> Unit,
) {
    // The top bar comes before the body, so back and close send their events on every branch.
    Column {
        renderTitleTopbar(
            title = xtbLokaliseString(R.string.fourthline_edit_address_title),
            startElements = backNavigationElements(onClick = { onEvent(FourthlineEditAddressEvent.OnBackButtonClick) }),
            endElements = persistentListOf(
                Topbar.Element.Icon(ProfitIcons.Close.icon, onClick = { onEvent(FourthlineEditAddressEvent.OnCloseClick) })
            ),
        )
        // Read once so both error branches test the same value.
        val errorMessage = state.errorMessage
        // Order matters: isError wins over isLoading, and the message decides which error page
        // shows. With isError true and errorMessage null or empty, the page closes the flow. With
        // a message, it shows that text and offers a retry. isLoading is checked only when isError
        // is false.
        when {
            state.isError && errorMessage.isNullOrEmpty() -> ErrorPage(
                primaryButtonText = xtbLokaliseString(R.string.fourthline_edit_personal_data_close),
                onPrimaryClick = { onEvent(FourthlineEditAddressEvent.OnCloseClick) },
            )
            // The retry event is offered only when there is a message to show.
            state.isError -> ErrorPage(
                description = errorMessage.orEmpty(),
                primaryButtonText = xtbLokaliseString(R.string.fourthline_edit_personal_data_retry),
                onPrimaryClick = { onEvent(FourthlineEditAddressEvent.OnRetryButtonClick) },
            )
            state.isLoading -> LoaderNew(modifier = Modifier.fillMaxSize())
            else -> FourthlineEditAddressContent(
                fields = state.personalData.fields,
                onFieldsValueChange = { onEvent(FourthlineEditAddressEvent.OnFieldsValueChange(it)) },
                onSelectCountryClick = { onEvent(FourthlineEditAddressEvent.OnSelectCountryClick) },
                onSaveClick = { onEvent(FourthlineEditAddressEvent.OnSaveClick) },
            )
        }
    }
}

/**
 * Holds no state: each input reports a copy of the given fields with one property replaced.
 */
@Composable
private fun FourthlineEditAddressContent(
    fields: FourthlinePersonalFields,
    onFieldsValueChange: (FourthlinePersonalFields) -> Unit,
    onSelectCountryClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // The save button sits inside the scrolling column, so on short screens it scrolls with the
    // fields.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.paddingHorizontal)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Each typed property goes back through copy, which keeps the other fields as they were in
        // this composition.
        AddressInput(fields.street, R.string.fourthline_edit_address_street_label) { onFieldsValueChange(fields.copy(street = it)) }
        AddressInput(fields.houseNumber, R.string.fourthline_edit_address_house_number_label) { onFieldsValueChange(fields.copy(houseNumber = it)) }
        AddressInput(fields.flatNumber, R.string.fourthline_edit_address_flat_number_label) { onFieldsValueChange(fields.copy(flatNumber = it)) }
        AddressInput(fields.zip, R.string.fourthline_edit_address_zip_label) { onFieldsValueChange(fields.copy(zip = it)) }
        AddressInput(fields.city, R.string.fourthline_edit_address_city_label) { onFieldsValueChange(fields.copy(city = it)) }
        // The country is not typed: a click opens the country list.
        AddressInput(
            fields.country,
            R.string.fourthline_edit_address_country_label,
            state = TextInput.State.READ_ONLY,
            modifier = Modifier.clickable(onClick = onSelectCountryClick),
        ) { }
        // Save stays disabled while hasAddressErrors holds for the fields shown; that check is
        // imported from the domain model, not defined here.
        ButtonNew(
            text = xtbLokaliseString(R.string.fourthline_edit_personal_data_save),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (fields.hasAddressErrors) ButtonNew.State.DISABLED else ButtonNew.State.ENABLED,
            onClick = onSaveClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.screenTopPadding),
        )
    }
}

/**
 * One address input: shows the field's value and, when isError is set, marks the input as errored
 * and shows the shared address error text as helper text.
 */
@Composable
private fun AddressInput(
    field: FourthlinePersonalField,
    label: Int,
    modifier: Modifier = Modifier,
    state: TextInput.State = TextInput.State.ENABLED,
    onChange: (FourthlinePersonalField) -> Unit,
) {
    // Typing builds a new FourthlinePersonalField from the text alone, so isError and any other
    // property take the constructor's defaults until the state owner validates again. The caller's
    // modifier comes first, and the top padding is appended to it.
    TextInput(
        value = field.value,
        size = TextInput.Size.L,
        onValueChanged = { onChange(FourthlinePersonalField(value = it)) },
        label = TextData.Simple(xtbLokaliseString(label)),
        helperText = if (field.isError) TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_address_field_error)) else null,
        error = field.isError,
        state = state,
        modifier = modifier.padding(top = AppTheme.dimens.paddingHorizontal),
    )
}
