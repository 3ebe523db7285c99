/*
 * Renders a screen for entering a national insurance number and turns back taps, text changes and
 * button taps into NationalInsuranceNumberEvent values passed to the caller. The page switches on
 * state.content: an error resource shows a centred error item, a success resource shows the form,
 * and loading or any other case leaves the scaffold body empty. The form reads the entered number,
 * placeholder and optional error text from Content, and a non-null error text both marks the input
 * as errored and replaces the default helper line. The caller owns all form state, while this code
 * keeps only the scroll position.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point: the input is bound to state, so typed text appears only after the caller
 * handles the change event and supplies new state.
 */
@Composable
fun NationalInsuranceNumberPage(
    state: NationalInsuranceNumberState,
    onNewEvent: (NationalInsuranceNumberEvent) -> Unit,
) {
    // The scaffold's inner padding is forwarded to both Content and ErrorItem so that neither
    // draws under the top bar.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = { onNewEvent(NationalInsuranceNumberEvent.OnBackClick) },
                testTag = "NationalInsuranceNumberTopbar",
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { values ->
        when (val content = state.content) {
            is Resource.Error -> ErrorItem(values)
            is Resource.Success -> Content(content.data, values, onNewEvent)
            is Resource.Loading -> Unit
            else -> Unit
        }
    }
}

@Composable
private fun Content(
    content: Content,
    values: PaddingValues,
    onEvent: (NationalInsuranceNumberEvent) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Scrolling is applied before the padding modifiers, so the scaffold and horizontal padding
    // sit inside the scrolled area and scroll along with the content.
    Column(
        modifier = Modifier.fillMaxHeight().verticalScroll(scrollState).padding(values)
            .padding(
                horizontal = AppTheme.dimens.contentSpacing,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = lokaliseString(R.string.national_insurance_number_title),
            modifier = Modifier.fillMaxWidth()
                .padding(top = AppTheme.dimens.contentTopPadding)
                .testTag("NationalInsuranceNumberTitle"),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.headline,
        )
        // The subtitle goes through TextDecorated rather than Text because it carries a strong
        // underline style, drawn in the secondary text colour.
        TextDecorated(
            text = lokaliseString(R.string.national_insurance_number_subtitle).underlined(UnderlineStyle.STRONG),
            style = AppTheme.typographyNew.body,
            modifier = Modifier.padding(top = AppTheme.dimens.contentSpacing)
                .testTag("NationalInsuranceNumberSubtitle"),
            activeColor = AppTheme.tokensNew.text.secondary,
        )
        // Keyboard capitalization is set to Characters, so the soft keyboard offers upper-case
        // letters by default; the field's value always mirrors content.nationalInsuranceNumber.
        TextInput(
            value = content.nationalInsuranceNumber,
            size = TextInput.Size.L,
            label = lokaliseString(R.string.national_insurance_number_label).simple(),
            placeholder = content.placeholder,
            helpers = getHelperTexts(content.errorHelperText),
            error = content.errorHelperText != null,
            onValueChanged = { value ->
                // Only report an actual change of the entered number
                if (content.nationalInsuranceNumber != value) {
                    // The event carries the raw typed value, and it is sent only when the value
                    // differs from the one already in state.
                    onEvent(
                        NationalInsuranceNumberEvent.OnNationalInsuranceNumberChange(
                            inputValue = value,
                        ),
                    )
                }
            },
            modifier = Modifier.padding(top = AppTheme.dimens.contentSpacing)
                .testTag("NationalInsuranceNumberInput"),
            options = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Characters,
            ),
        )
        Spacer(Modifier.weight(1f))
        // The two actions are stacked with equal spacing, and neither click sends the entered
        // number, so the handler of OnConfirmClick must take the number from its own state.
        Column(
            modifier = Modifier.padding(vertical = AppTheme.dimens.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            ButtonNew(
                onClick = { onEvent(NationalInsuranceNumberEvent.OnConfirmClick) },
                modifier = Modifier.fillMaxWidth().testTag("ConfirmButton"),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                text = lokaliseString(R.string.national_insurance_number_confirm),
            )
            ButtonNew(
                onClick = { onEvent(NationalInsuranceNumberEvent.OnDoNotHaveNINClick) },
                modifier = Modifier.fillMaxWidth().testTag("DoNotHaveNINumberButton"),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.L,
                text = lokaliseString(R.string.national_insurance_number_do_not_have),
            )
        }
    }
}

/**
 * Always returns exactly one helper entry. For example, a null error gives one ENABLED entry with
 * the localized hint, while "Invalid" gives one ERROR entry showing "Invalid". It is composable
 * only because lokaliseString must run during composition.
 */
@Composable
private fun getHelperTexts(errorHelperText: String?): PersistentList<HelperText.Data> =
    errorHelperText?.let {
        persistentListOf(
            HelperText.Data(
                text = it.simple(),
                state = HelperText.State.ERROR,
            ),
        )
    } ?: persistentListOf(
        HelperText.Data(
            text = lokaliseString(R.string.national_insurance_number_helper).simple(),
            state = HelperText.State.ENABLED,
        ),
    )

/**
 * Fills the area inside the scaffold padding and centres the state item. The item uses size M on
 * small screens and L otherwise. No retry action is offered, so the top bar's back button is the
 * only control left on this screen.
 */
@Composable
private fun ErrorItem(values: PaddingValues) = Box(
    modifier = Modifier.fillMaxSize().padding(values),
    contentAlignment = Alignment.Center,
) {
    StateItem(
        title = lokaliseString(R.string.national_insurance_number_error_title),
        description = lokaliseString(R.string.national_insurance_number_error_description).simple(),
        graphicType = StateItem.GraphicType.Image(
            ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.img_error_state),
        ),
        size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .testTag("NationalInsuranceNumberError"),
    )
}

/**
 * Renders the page inside the app theme with a Success resource built from two empty strings and
 * null, and with an event callback that ignores every event.
 */
@Composable
private fun NationalInsuranceNumberPagePreview() = AppThemePreview {
    NationalInsuranceNumberPage(
        state = NationalInsuranceNumberState(Resource.Success(Content("", "", null))),
        onNewEvent = {},
    )
}
