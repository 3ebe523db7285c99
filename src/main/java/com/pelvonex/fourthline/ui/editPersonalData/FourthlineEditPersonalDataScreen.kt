/*
 * Renders an edit form for personal data: a top bar with back and close actions, and below it an
 * error page, a loader or the editable form, chosen from the screen state. The composables hold no
 * state of their own. Each keystroke builds a new copy of the fields with the changed entry
 * replaced and sends it up through onEvent, and the caller is expected to pass the updated state
 * back in. Every user action leaves as a FourthlineEditPersonalDataEvent, and the save action is
 * blocked while hasPersonalErrors reports a flagged field.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.fourthline.domain.model.hasPersonalErrors
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.xtbLokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Draws the scrollable form: name, surname, date of birth and city of birth inputs stacked in a
 * column, then the phone input in a row, then the save button.
 */
@Composable
private fun FourthlineEditPersonalContent(
    data: FourthlinePersonalData,
    onFieldsValueChange: (fields: FourthlinePersonalFields) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every onValueChanged callback below copies from this one snapshot of the fields, so editing
    // one input leaves the other entries exactly as they were when this composition ran.
    val fields = data.fields
    // The caller passes weight(1f) here, so the column gets a bounded height below the top bar and
    // the form scrolls inside that height instead of stretching past it.
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimens.paddingHorizontal)
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Shared so that all five inputs keep the same size.
        val textInputSize = TextInput.Size.L
        // Each input follows the same pattern: the value and error flag come from its field, and
        // the helper text is shown only while that field is flagged.
        TextInput(
            value = fields.name.value,
            size = textInputSize,
            label = TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_name_label)),
            placeholder = xtbLokaliseString(R.string.fourthline_edit_personal_data_name_placeholder),
            helperText = when {
                // For example, when name.isError is true the helper shows the localized name
                // error, otherwise the helper is null and no helper text appears.
                fields.name.isError -> TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_name_error))
                else -> null
            },
            onValueChanged = { onFieldsValueChange(fields.copy(name = FourthlinePersonalField(value = it))) },
            error = fields.name.isError,
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingHorizontal)
        )
        // Surname input, using the same value, error and copy pattern as the name input.
        TextInput(
            value = fields.surname.value,
            size = textInputSize,
            label = TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_surname_label)),
            placeholder = xtbLokaliseString(R.string.fourthline_edit_personal_data_surname_placeholder),
            helperText = when {
                fields.surname.isError -> TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_surname_error))
                else -> null
            },
            onValueChanged = { onFieldsValueChange(fields.copy(surname = FourthlinePersonalField(value = it))) },
            error = fields.surname.isError,
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingHorizontal)
        )
        // The calendar icon has no click handler, so the date is entered as plain text.
        TextInput(
            value = fields.dateOfBirth.value,
            size = textInputSize,
            label = TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_date_of_birth_label)),
            placeholder = xtbLokaliseString(R.string.fourthline_edit_personal_data_date_of_birth_placeholder),
            helperText = when {
                // The date error text appears only while dateOfBirth is flagged. The typed value
                // itself is passed through unchanged.
                fields.dateOfBirth.isError -> TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_date_of_birth_error))
                else -> null
            },
            onValueChanged = { onFieldsValueChange(fields.copy(dateOfBirth = FourthlinePersonalField(value = it))) },
            error = fields.dateOfBirth.isError,
            endSlot = {
                IconNew(
                    icon = ProfitIcons.Calendar.icon,
                    size = IconNew.Size.M,
                    modifier = Modifier.padding(end = AppTheme.dimens.iconPadding)
                )
            },
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingHorizontal)
        )
        // City of birth input, using the same pattern as the other text inputs.
        TextInput(
            value = fields.cityOfBirth.value,
            size = textInputSize,
            label = TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_city_of_birth_label)),
            placeholder = xtbLokaliseString(R.string.fourthline_edit_personal_data_city_of_birth_placeholder),
            helperText = when {
                fields.cityOfBirth.isError -> TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_city_of_birth_error))
                else -> null
            },
            onValueChanged = { onFieldsValueChange(fields.copy(cityOfBirth = FourthlinePersonalField(value = it))) },
            error = fields.cityOfBirth.isError,
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingHorizontal)
        )
        // The row holds a single weighted input, so that input takes the full row width and
        // SpaceBetween has no visible effect.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = AppTheme.dimens.paddingHorizontal),
        ) {
            // KeyboardType.Phone only asks the keyboard for a phone layout. It does not filter
            // what can be typed, so the value still arrives as free text.
            TextInput(
                value = fields.phoneNumberWithPrefix.value,
                size = textInputSize,
                label = TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_phone_number_label)),
                placeholder = xtbLokaliseString(R.string.fourthline_edit_personal_data_phone_number_placeholder),
                options = KeyboardOptions(keyboardType = KeyboardType.Phone),
                helperText = when {
                    // Here too, the helper text is non-null only while the phone field is flagged.
                    fields.phoneNumberWithPrefix.isError -> TextData.Simple(xtbLokaliseString(R.string.fourthline_edit_personal_data_phone_number_error))
                    else -> null
                },
                onValueChanged = { onFieldsValueChange(fields.copy(phoneNumberWithPrefix = FourthlinePersonalField(value = it))) },
                error = fields.phoneNumberWithPrefix.isError,
                modifier = Modifier.weight(2.0f),
            )
        }
        // fillMaxWidth is applied before the padding, so the button keeps the full width and the
        // padding then insets its content on the sides, with the larger screenTopPadding
        // separating it from the inputs above.
        ButtonNew(
            text = xtbLokaliseString(R.string.fourthline_edit_personal_data_save),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = when {
                // Save is clickable only when no field is flagged, so onSaveClick never fires
                // while hasPersonalErrors is true.
                fields.hasPersonalErrors -> ButtonNew.State.DISABLED
                else -> ButtonNew.State.ENABLED
            },
            onClick = onSaveClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.paddingHorizontal)
                .padding(
                    top = AppTheme.dimens.screenTopPadding,
                    bottom = AppTheme.dimens.paddingHorizontal
                ),
        )
    }
}

/**
 * Draws the full screen. The top bar is always shown, and the body is picked by the branches
 * below.
 */
@Composable
internal fun FourthlineEditPersonalDataScreen(
    state: FourthlineEditPersonalDataState,
    onEvent: (event: FourthlineEditPersonalDataEvent) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back and close send different events. The close event is also reused by the error page
        // that has no message.
        renderTitleTopbar(
            title = xtbLokaliseString(R.string.fourthline_edit_personal_data_title),
            startElements = backNavigationElements(onClick = {
                onEvent(FourthlineEditPersonalDataEvent.OnBackButtonClick)
            }),
            endElements = persistentListOf(Topbar.Element.Icon(ProfitIcons.Close.icon, onClick = {
                onEvent(
                    FourthlineEditPersonalDataEvent.OnCloseClick
                )
            }))
        )
        // Copying the value into a local lets the null and empty checks below smart-cast it, which
        // a property read through state may not allow.
        val errorMessage = state.errorMessage
        // Error branches are checked before loading, so isError wins even when isLoading is also
        // true. For example, isError with errorMessage "" shows a close-only page, isError with
        // "Timeout" shows that text with retry, and the loader appears only when isError is false.
        when {
            // Error without a message can only be dismissed
            state.isError && (errorMessage == null || errorMessage.isEmpty()) -> {
                ErrorPage(
                    primaryButtonText = xtbLokaliseString(R.string.fourthline_edit_personal_data_close),
                    onPrimaryClick = {
                        onEvent(FourthlineEditPersonalDataEvent.OnCloseClick)
                    },
                )
            }
            // Given isError, this condition is the exact opposite of the one above, so exactly one
            // of the two error pages is shown.
            state.isError && errorMessage != null && errorMessage.isNotEmpty() -> {
                ErrorPage(
                    description = errorMessage,
                    primaryButtonText = xtbLokaliseString(R.string.fourthline_edit_personal_data_retry),
                    onPrimaryClick = {
                        onEvent(FourthlineEditPersonalDataEvent.OnRetryButtonClick)
                    },
                )
            }
            // The loader replaces the form entirely. Input is not possible while loading unless an
            // error is set, in which case the error page is shown instead.
            state.isLoading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                )
            }
            else -> {
                // Each field edit and the save tap are wrapped into screen events, so the form
                // never talks to the caller directly.
                FourthlineEditPersonalContent(
                    data = state.personalData,
                    onFieldsValueChange = { onEvent(FourthlineEditPersonalDataEvent.OnFieldsValueChange(it)) },
                    onSaveClick = { onEvent(FourthlineEditPersonalDataEvent.OnSaveClick) },
                    modifier = Modifier.weight(1.0f)
                )
            }
        }
    }
}

/**
 * Shows the form on its own, without the top bar or the state branching, inside the app theme.
 */
@Composable
private fun FourthlineEditPersonalDataScreenPreview() {
    AppThemePreview(
        content = {
            Column(modifier = Modifier.fillMaxHeight()) {
                // One field instance fills all fourteen positional slots of
                // FourthlinePersonalFields, and the no-op callbacks mean that typing in the
                // preview does not change what it shows.
                FourthlineEditPersonalContent(
                    data = FourthlinePersonalField("").let { empty ->
                        FourthlinePersonalData(
                            isEnabled = true,
                            fields = FourthlinePersonalFields(empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty),
                        )
                    },
                    onFieldsValueChange = {},
                    onSaveClick = {},
                    modifier = Modifier
                )
            }
        },
    )
}
