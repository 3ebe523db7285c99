/*
 * Builds preview content for design-system components: checkboxes, calculator fields, popup
 * inputs, a tab pager, tables and a warning bar. Most samples are composable lambda values held in
 * two objects, so each lambda is created once, when its object is initialized, and can be reused
 * by any composition. The last two samples are private @Preview functions instead. State stays
 * inside each sample: the checkbox row and the pager remember theirs locally, and the popup inputs
 * get theirs from rememberPreviewInteractiveInputState. Every callback is an empty lambda except
 * the first checkbox's toggle.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds the preview lambdas as object vals, so each is built once and the same instance is
 * returned on every access.
 */
internal object ComposableSingletons {

    /**
     * One remembered boolean drives the first three checkboxes. Tapping the enabled one therefore
     * flips the disabled and indeterminate copies too, while the last two stay fixed at checked.
     */
    val lambda1: @Composable () -> Unit = {
        val checked = remember { mutableStateOf(false) }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        ) {
            Checkbox(
                checked = checked.value,
                enabled = true,
                // Toggles the stored value regardless of the reported one
                onCheckedChange = { checked.value = !checked.value },
            )
            // Same state as the interactive checkbox but with no change callback, so it only
            // mirrors the first one.
            Checkbox(checked = checked.value, enabled = false)
            // Shows the indeterminate look while the underlying checked value still follows the
            // shared state.
            Checkbox(checked = checked.value, indeterminate = true)
            // Hard-coded to true, so these two ignore the shared state and always show the checked
            // look, enabled and disabled.
            Checkbox(checked = true, enabled = true)
            Checkbox(checked = true, enabled = false)
        }
    }

    /**
     * Renders the same calculator state in several type and size combinations, stacked with
     * section spacing. The positional BigDecimal 97 equals minValue and sits one below maxValue 98
     * in every sample.
     */
    val calculatorLambda: @Composable () -> Unit = {
        val longPressInterpolator = object : Calculator.LongPressInterpolator {}
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        ) {
            // Small ENABLED calculator with a PLN currency.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    currency = "PLN",
                    type = Calculator.Type.ENABLED,
                ),
                size = Calculator.Size.SMALL,
            )
            // The DISABLED, ACTIVE and ERROR samples omit currency, so their currency display uses
            // the State default.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.DISABLED,
                ),
                size = Calculator.Size.SMALL,
            )
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.ACTIVE,
                ),
                size = Calculator.Size.SMALL,
            )
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.ERROR,
                ),
                size = Calculator.Size.SMALL,
            )
            // ENABLED and SMALL like the first sample but without a currency, so the two show the
            // difference currency makes.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.ENABLED,
                ),
                size = Calculator.Size.SMALL,
            )
            // The only DEFAULT-size calculator, paired with PLN so it can be compared against the
            // small one above.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    currency = "PLN",
                    type = Calculator.Type.ENABLED,
                ),
                size = Calculator.Size.DEFAULT,
            )
        }
    }


    /**
     * Two single-input popups with one primary button. The second adds a subtitle, to show how the
     * layout grows.
     */
    val previewSingleInput: @Composable () -> Unit = {
        Column {
            // Hoisted into a local before being passed, whereas the second popup builds its input
            // inline. Both call the state helper separately.
            val input = PopupInputType.Input(rememberPreviewInteractiveInputState())
            PopupInput(
                title = "Title",
                type = input,
                buttons = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                ),
            )
            PopupInput(
                title = "Title",
                type = PopupInputType.Input(rememberPreviewInteractiveInputState()),
                buttons = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                ),
                subtitle = "Enter a slightly longer subtitle expailinig what this bottomsheet is about."
            )
        }
    }

    /**
     * Same pair as the single-input preview, but each popup has a primary and a secondary button
     * in that list order.
     */
    val previewSingleInputTwoButtons: @Composable () -> Unit = {
        Column {
            val input = PopupInputType.Input(rememberPreviewInteractiveInputState())
            PopupInput(
                title = "Title",
                type = input,
                buttons = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.SECONDARY)
                )
            )
            PopupInput(
                title = "Title",
                type = PopupInputType.Input(rememberPreviewInteractiveInputState()),
                buttons = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.SECONDARY)
                ),
                subtitle = "Enter a slightly longer subtitle expailinig what this bottomsheet is about."
            )
        }
    }

    /**
     * A popup holding two inputs, each with its own state from a separate helper call, and a
     * single primary button.
     */
    val previewTwoInputsOneButton: @Composable () -> Unit = {
        Column {
            val inputs = PopupInputType.TwoInputs(
                firstInputState = rememberPreviewInteractiveInputState(),
                secondInputState = rememberPreviewInteractiveInputState()
            )
            PopupInput(
                title = "Title",
                type = inputs,
                buttons = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY)
                )
            )
        }
    }

    /**
     * Two-input popup with both a primary and a secondary button.
     */
    val previewTwoInputsTwoButtons: @Composable () -> Unit = {
        Column {
            val inputs = PopupInputType.TwoInputs(
                firstInputState = rememberPreviewInteractiveInputState(),
                secondInputState = rememberPreviewInteractiveInputState()
            )
            PopupInput(
                title = "Title",
                type = inputs,
                buttons = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.SECONDARY)
                )
            )
        }
    }
}

/**
 * The pager APIs used below are marked experimental in Compose foundation, which is why the opt-in
 * is needed.
 */
@OptIn(ExperimentalFoundationApi::class)
object `ComposableSingletons$TabBarKt` {
    /**
     * Divider thickness and color come from the theme's dimens and tokens, not from literals.
     */
    val divider: @Composable () -> Unit = {
        HorizontalDivider(
            thickness = AppTheme.dimens.dividerThickness,
            color = AppTheme.tokens.dividerColor
        )
    }
    /**
     * Runs in PagerScope for each page index and fills the width at a fixed 120dp height. For
     * example, page 1 shows "Page: 1".
     */
    val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->
        Text(
            text = "Page: $page",
            modifier = Modifier.fillMaxWidth().height(120.dp)
        )
    }
    /**
     * The page count lambda returns 3, so the pager shows pages 0 to 2 and starts on page 0.
     */
    val tabBarPreview: @Composable () -> Unit = {
        val pagerState = rememberPagerState { 3 }
        HorizontalPager(state = pagerState, pageContent = pageContent)
    }
}

// Shows every table type with the same rows, separated from each other.
@Preview
@Composable
private fun TableTypesPreview() {
    // The range 1..7 is inclusive, giving seven rows labelled "Label 1" through "Label 7". All
    // tables below share this one immutable list.
    val tableRows = (1..7).map {
        Table.Details(
            label = "Label $it",
            text = ReturnValue.Default("Very very very long table details")
        )
    }.toImmutableList()
    // A SeparatorNew between each pair of tables keeps the variants visually apart.
    Column {
        Table(
            type = Table.Type.CheckboxPlusBadge(
                text = "Badge",
                style = BadgeNew.Style.BUY,
                checked = true,
                onCheckedChange = {},
                checkboxEnabled = true
            ),
            details = tableRows
        )
        SeparatorNew()
        Table(
            type = Table.Type.CheckboxPlusBadge(
                text = "Badge",
                style = BadgeNew.Style.BUY,
                checked = true,
                onCheckedChange = {},
                checkboxEnabled = true
            ),
            details = tableRows
        )
        SeparatorNew()
        // Here enabled = false applies to the whole table, and this badge-only type has no
        // checkbox.
        Table(
            type = Table.Type.Badge(
                text = "Badge",
                style = BadgeNew.Style.BUY
            ),
            details = tableRows,
            enabled = false
        )
        SeparatorNew()
        // Simple type takes no badge or checkbox arguments, so only the detail rows appear.
        Table(
            type = Table.Type.Simple,
            details = tableRows
        )
        SeparatorNew()
        Table(
            type = Table.Type.Simple,
            details = tableRows
        )
        SeparatorNew()
        // Here the checkbox is disabled.
        Table(
            type = Table.Type.CheckboxPlusBadge(
                text = "Badge",
                style = BadgeNew.Style.BUY,
                checked = true,
                onCheckedChange = {},
                checkboxEnabled = false
            ),
            details = tableRows
        )
    }
}

@Preview
@Composable
private fun LongWarningBarPreview() {
    // A long message at full width shows how WarningBar wraps text that does not fit on one line.
    WarningBar(
        text = "Very very very very very very very very very very very very very very very long message",
        modifier = Modifier.fillMaxWidth()
    )
}
