/*
 * Renders the edit-settings screen from EditSettingsState and passes every click to the caller's
 * lambdas; it keeps no state of its own. The toolbar always shows. Below it, exactly one of three
 * things appears: the loader, the error page or the two setting rows, with loading checked before
 * error. SettingRow puts a label over a value and adds an icon image only for a non-zero drawable
 * id.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The plan's settings: its name and its icon, each a row that opens its own editing screen. While
 * loading only a loader shows; a failed load shows the error page with a reload button.
 */
@Composable
fun EditSettingsPage(
    state: EditSettingsState,
    onBackClick: () -> Unit,
    onReloadClick: () -> Unit,
    onEditNameClick: () -> Unit,
    onEditIconClick: () -> Unit,
) {
    // The column fills the screen so that the loader and the error page below the toolbar can take
    // all the remaining height.
    Column(modifier = Modifier.fillMaxSize()) {
        Toolbar(
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(R.string.edit_settings_toolbar_title)),
                    singleLine = true,
                )
            ),
            modifier = Modifier.testTag("EditSettingsToolbar"),
            leading = ToolbarLeading.createBackIcon(onBackClick),
        )
        // The order matters: a state with both isLoading and hasError set shows the loader, and
        // the rows appear only when neither flag is set.
        when {
            state.isLoading -> Loader(modifier = Modifier.fillMaxSize())
            state.hasError -> EditSettingsErrorPage(onActionClick = onReloadClick)
            else -> {
                SettingRow(
                    label = lokaliseString(R.string.edit_settings_name),
                    value = state.portfolioName,
                    onClick = onEditNameClick,
                    modifier = Modifier.testTag("EditSettingsNameRow"),
                )
                // A null iconName shows as an empty value line, and with the default iconResId of
                // 0 no image is drawn either. A state with no icon data therefore gives a row with
                // only its label.
                SettingRow(
                    label = lokaliseString(R.string.edit_settings_icon),
                    value = state.iconName.orEmpty(),
                    iconResId = state.iconResId,
                    onClick = onEditIconClick,
                    modifier = Modifier.testTag("EditSettingsIconRow"),
                )
            }
        }
    }
}

/**
 * The whole row is one click target. Label and value are stacked on the left, and an optional icon
 * sits at the right end.
 */
@Composable
private fun SettingRow(
    label: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconResId: Int = 0,
) {
    // clickable comes before padding in the chain, so the touch area and ripple also cover the
    // padded space around the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        // weight(1f) gives the text column all the width the icon leaves free, which keeps the
        // icon at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, style = AppTheme.typographyNew.caption, color = AppTheme.tokensNew.text.medium)
            Text(text = value, style = AppTheme.typographyNew.body, color = AppTheme.tokensNew.text.primary)
        }
        // 0 is the mapper's value for an icon id it does not know.
        if (iconResId != 0) {
            // The null content description marks the image as decorative for accessibility; the
            // row's text carries its meaning.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.size40),
            )
        }
    }
}
