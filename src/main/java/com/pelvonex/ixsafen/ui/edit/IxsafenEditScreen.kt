/*
 * Renders an IxsafenEditState and sends every user action to onEvent as an IxsafenEditEvent; it
 * holds no state of its own. Each edit sends a copy of the field with the new text. The shown
 * value changes only once the state passed back in holds that copy. While isSaving is true the
 * inputs are disabled and the button shows loading.
 */
package com.pelvonex.ixsafen.ui.edit

import androidx.compose.foundation.layout.Arrangement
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
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The personal data form: one input per field, by its title, and the save button, which shows
 * progress while a save runs.
 */
@Composable
fun IxsafenEditScreen(
    state: IxsafenEditState,
    onEvent: (IxsafenEditEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        renderTitleTopbar(
            title = lokaliseString(R.string.ixsafen_edit_title),
            startElements = backNavigationElements({ onEvent(IxsafenEditEvent.Back) }),
        )
        // weight(1f) gives this column the height left after the top bar and the button, so only
        // the fields scroll and the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.dimens.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
        ) {
            // The fields are shown in list order. An empty list leaves only the top bar and the
            // save button.
            state.fields.forEach { field ->
                TextInput(
                    value = field.value,
                    size = TextInput.Size.L,
                    label = TextData.Simple(field.title),
                    onValueChanged = { onEvent(IxsafenEditEvent.OnEditFieldValueChange(field.copy(value = it))) },
                    state = if (state.isSaving) TextInput.State.DISABLED else TextInput.State.ENABLED,
                )
            }
        }
        // The Save event carries no values; it relies on those already sent through
        // OnEditFieldValueChange.
        ButtonNew(
            text = lokaliseString(R.string.ixsafen_edit_save),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onEvent(IxsafenEditEvent.Save) },
            state = if (state.isSaving) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.medium),
        )
    }
}
