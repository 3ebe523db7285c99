/*
 * Renders a screen for picking an icon from a three-column grid, with a toolbar at the top and a
 * save button at the bottom. The page holds no selection state of its own: it draws whatever
 * ChooseIconState it receives and reports taps through the three callbacks, sending the tapped
 * item's id to onIconGridClick. A Content state shows the grid, with a loader laid over it while
 * isLoading is true, and every other state shows only the loader. One lazy grid state drives both
 * the grid's scrolling and the toolbar's animated elevation.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.IconItem
import com.pelvonex.savingsportfolio.utils.animateGridElevation
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ChooseIconPage(
    state: ChooseIconState,
    onOkClick: () -> Unit,
    onBackClick: () -> Unit,
    onIconGridClick: (Int) -> Unit,
) {
    // This state is remembered once here and handed to both animateGridElevation and the grid, so
    // scrolling the grid is what changes the toolbar's elevation.
    val lazyGridState: LazyGridState = rememberLazyGridState()
    val toolbarElevation: State<Dp> = animateGridElevation(lazyGridState)
    // All four sides are zero, so the Scaffold adds no system-bar insets to its inner padding,
    // which then holds only the heights of the top and bottom bars.
    val paddingValues = WindowInsets(
        left = 0,
        top = 0,
        right = 0,
        bottom = 0,
    )

    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.Text(
                    ValueTextViewState(
                        value = ReturnValue.Default(lokaliseString(R.string.savings_portfolio_choose_icon_title)),
                        singleLine = true,
                    ),
                ),
                modifier = Modifier.testTag("ChooseIconToolbar"),
                leading = ToolbarLeading.createBackIcon(onBackClick),
                elevation = toolbarElevation.getToolbarHeight(),
            )
        },
        bottomBar = {
            ButtonNew(
                text = lokaliseString(R.string.savings_portfolio_choose_icon_save),
                onClick = onOkClick,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                state = if ((state as? ChooseIconState.Content)?.isSaveButtonEnabled == true) {
                    // The safe cast gives null for any state other than Content, and null == true
                    // is false, so the button is enabled only for Content with isSaveButtonEnabled
                    // set.
                    ButtonNew.State.ENABLED
                } else {
                    ButtonNew.State.DISABLED
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(AppTheme.dimens.elevation, clip = false)
                    .background(AppTheme.tokensNew.surface.background)
                    .padding(AppTheme.dimens.screenPadding)
                    .testTag("ChooseIconSaveButton"),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = paddingValues,
    ) {
        when (state) {
            is ChooseIconState.Content -> {
                // The Scaffold padding is added to contentPadding rather than applied as a
                // modifier, so the first and last rows start clear of the toolbar and save button
                // while the rest can scroll beneath them.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    state = lazyGridState,
                    contentPadding = PaddingValues(
                        top = it.calculateTopPadding() + AppTheme.dimens.spacingMedium,
                        bottom = it.calculateBottomPadding() + AppTheme.dimens.screenPadding,
                        start = AppTheme.dimens.horizontalPadding,
                        end = AppTheme.dimens.horizontalPadding,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                    modifier = Modifier.testTag("ChooseIconContent"),
                ) {
                    // Items are keyed by id, so each box keeps its identity when a new icons list
                    // arrives, for example after a selection toggles. Ids must be unique within
                    // the list, since lazy grids reject duplicate keys.
                    items(
                        items = state.icons,
                        key = { it.id },
                    ) { item ->
                        SavingsPortfolioIconBox(
                            state = SavingsPortfolioIconBoxViewState(
                                icon = item.icon,
                                isSelected = item.isChecked,
                            ),
                            onClick = { onIconGridClick(item.id) },
                            modifier = Modifier.testTag("ChooseIconBox"),
                        )
                    }
                }

                // The loader is emitted after the grid in the same content, so it is drawn over
                // the grid rather than replacing it.
                if (state.isLoading) {
                    // Passing the Scaffold padding keeps the loader below the toolbar.
                    Loader(paddingValues = it)
                }
            }

            else -> Loader(paddingValues = it)
        }
    }
}

/**
 * Unwraps the animated elevation. Reading value inside the topBar lambda means that lambda
 * recomposes on each animation frame.
 */
private fun State<Dp>.getToolbarHeight(): Dp = this.value

@Composable
private fun Loader(paddingValues: PaddingValues) {
    // Only the top padding is applied, so the loader fills from under the toolbar down to the
    // bottom of the content area.
    Loader(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding()),
    )
}

// region Previews
@Composable
@Preview
private fun ChooseIconPagePreview() {
    AppThemePreview {
        // Six icons with only id 2 checked and the save button enabled, so the preview shows the
        // selected look and the enabled button together.
        ChooseIconPage(
            state = ChooseIconState.Content(
                icons = persistentListOf(
                    IconItem(
                        id = 0,
                        name = "Education",
                        icon = com.pelvonex.xui.R.drawable.ic_goal_education,
                        isChecked = false,
                    ),
                    IconItem(
                        id = 1,
                        name = "Renovation",
                        icon = com.pelvonex.xui.R.drawable.ic_goal_renovation,
                        isChecked = false,
                    ),
                    IconItem(
                        id = 2,
                        name = "Hobby",
                        icon = com.pelvonex.xui.R.drawable.ic_goal_hobby,
                        isChecked = true,
                    ),
                    IconItem(
                        id = 3,
                        name = "Vehicle",
                        icon = com.pelvonex.xui.R.drawable.ic_goal_vehicle,
                        isChecked = false,
                    ),
                    IconItem(
                        id = 4,
                        name = "Vehicle",
                        icon = com.pelvonex.xui.R.drawable.ic_goal_vehicle_alt,
                        isChecked = false,
                    ),
                    IconItem(
                        id = 5,
                        name = "Own future",
                        icon = com.pelvonex.xui.R.drawable.ic_goal_own_future,
                        isChecked = false,
                    ),
                ),
                isSaveButtonEnabled = true,
            ),
            onOkClick = {},
            onBackClick = {},
            onIconGridClick = {},
        )
    }
}
// endregion
