/*
 * Renders the confirmation step for deleting orders, picking one of two layouts from the view
 * state. DeleteOrdersConfirmationScreen only dispatches, passing the callbacks through without
 * keeping any state. The content layout stacks a top bar carrying the order count, the instrument
 * row, a column label bar, a scrolling list of orders with an optional warning, and a confirm
 * button. The empty layout shows a title, a warning built from the state's description, and a
 * single button. The previews render each layout with sample data.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationInstrumentRow
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationLabelBar
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationSectionRow
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithArgument
import com.pelvonex.xui.compose.lokaliseStringWithArguments
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun DeleteOrdersConfirmationScreen(
  viewState: DeleteOrdersConfirmationViewState,
  onBackClick: () -> Unit,
  onConfirmClick: () -> Unit,
  onBackButtonClick: () -> Unit,
) {
  // In the Empty branch, the caller's onBackButtonClick fills the parameter named onConfirmClick,
  // so the screen's onConfirmClick is never called from that layout.
  when (viewState) {
    is DeleteOrdersConfirmationViewState.Empty -> {
      // The empty state's button only navigates back.
      DeleteOrdersConfirmationEmpty(viewState.description, onBackClick, onBackButtonClick)
    }
    is DeleteOrdersConfirmationViewState.Content -> {
      DeleteOrdersConfirmationContent(viewState, onBackClick, onConfirmClick)
    }
  }
}

@Composable
private fun DeleteOrdersConfirmationContent(
  content: DeleteOrdersConfirmationViewState.Content,
  onBackClick: () -> Unit,
  onConfirmClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The top bar, instrument row and label bar keep their natural height, and the list below takes
  // whatever height is left.
  Column(modifier.fillMaxSize()) {
    // The title's "count" argument is orders.size as text, so three orders give "3". The confirm
    // button uses the same count.
    renderTitleTopbar(
      startElements = backNavigationElements(onBackClick),
      title = lokaliseStringWithArguments(
        R.string.delete_orders_title,
        mapOf("count" to content.orders.size.toString()),
      ),
    )

    ConfirmationInstrumentRow(
      content.instrument.name,
      content.instrument.description,
      content.instrument.badge,
      content.instrument.logoUrl,
      content.instrument.currentPrice,
      content.instrument.currency,
      Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
    )

    // Only the third label takes an argument, the instrument currency, for example "USD".
    val labels = persistentListOf(
      lokaliseString(R.string.delete_orders_label_bar_start),
      lokaliseString(R.string.delete_orders_label_bar_middle),
      lokaliseStringWithArgument(R.string.delete_orders_label_bar_end, content.instrument.currency),
    )
    ConfirmationLabelBar(
      labels,
      Modifier.fillMaxWidth().padding(
        top = AppTheme.dimens.sectionSpacing,
        start = AppTheme.dimens.contentPadding,
        end = AppTheme.dimens.contentPadding,
      ),
    )

    // With weight(1F) the list fills the space between the label bar and the button, so a long
    // list scrolls while the button stays in view.
    LazyColumn(
      modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding).weight(1F),
    ) {
      content.orders.forEachIndexed { index, order ->
        item(key = "${index}_${order.id}") {
          // The first value pairs the order size with its currency, and the second shows the price
          // alone.
          ConfirmationSectionRow(
            order.type,
            persistentListOf(
              ConfirmationSectionRow.Value(order.size, order.currency),
              ConfirmationSectionRow.Value(order.price),
            ),
            Modifier.padding(vertical = AppTheme.dimens.contentPadding),
          )

          // No separator after the last order.
          if (index < content.orders.size - 1) {
            // With three orders, only indices 0 and 1 draw a separator.
            SeparatorNew()
          }
        }
      }

      // The warning is added after every order and scrolls along with them. Its constant key has
      // no underscore, so it can never match an order key.
      if (content.warning != null) {
        item(key = "Warning") {
          ContentNotificationNew(
            description = TextData.Simple(content.warning.description),
            type = ContentNotificationNew.Type.WARNING,
            modifier = Modifier.fillMaxWidth(),
          )
        }
      }
    }

    // The button takes its label, style, size, click handler and modifier by position.
    ButtonNew(
      lokaliseStringWithArguments(
        R.string.delete_orders_confirm_button,
        mapOf("count" to content.orders.size.toString()),
      ),
      ButtonNew.Style.PRIMARY,
      ButtonNew.Size.L,
      onConfirmClick,
      Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
    )
  }
}

@Preview
@Composable
private fun DeleteOrdersConfirmationContentPreview() {
  AppThemePreview {
    // This preview has a single order, so both the title and the button count read "1" and no
    // separator is drawn.
    DeleteOrdersConfirmationContent(
      content = DeleteOrdersConfirmationViewState.Content(
        instrument = DeleteOrdersConfirmationViewState.Instrument(
          name = "ABC.US",
          logoUrl = "",
          description = "Example Corp",
          badge = "US",
          currentPrice = "100.00",
          currency = "USD",
        ),
        orders = persistentListOf(
          DeleteOrdersConfirmationViewState.Order(
            id = 1,
            type = ConfirmationSectionRow.Type.BUY_LIMIT,
            size = "10",
            currency = "USD",
            price = "1000.00",
          ),
        ),
        warning = null,
      ),
      onBackClick = {},
      onConfirmClick = {},
    )
  }
}

@Composable
private fun DeleteOrdersConfirmationEmpty(
  description: String,
  onBackClick: () -> Unit,
  onConfirmClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(modifier.fillMaxSize()) {
    // The weighted inner column holds the top bar and the warning, which pushes the button to the
    // bottom of the screen.
    Column(Modifier.weight(1F)) {
      renderTitleTopbar(
        startElements = backNavigationElements(onBackClick),
        title = lokaliseString(R.string.delete_orders_empty_title),
      )
      ContentNotificationNew(
        description = TextData.Simple(description),
        type = ContentNotificationNew.Type.WARNING,
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
      )
    }

    // The click handler passed in here is the screen's onBackButtonClick.
    ButtonNew(
      lokaliseString(R.string.delete_orders_empty_button),
      ButtonNew.Style.PRIMARY,
      ButtonNew.Size.L,
      onConfirmClick,
      Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
    )
  }
}

@Preview
@Composable
private fun DeleteOrdersConfirmationEmptyPreview() {
  AppThemePreview {
    // This preview shows the empty layout with a placeholder description and empty callbacks.
    DeleteOrdersConfirmationEmpty(
      description = "Lorem ipsum dolor sit amet.",
      onBackClick = {},
      onConfirmClick = {},
    )
  }
}
