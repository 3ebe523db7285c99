/*
 * Maps card providers and currency codes to design-system drawables, and exposes a scroll-derived
 * flag that tells whether the first list item's center is still on screen.
 */
package com.pelvonex.paymentsUi.utils

import androidx.annotation.DrawableRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.paymentsUi.components.CardProvider

/**
 * With no else branch, the when must cover every CardProvider value, so any new value needs its
 * own drawable here.
 */
@DrawableRes
fun cardProviderDrawable(cardProvider: CardProvider): Int = when (cardProvider) {
    CardProvider.VISA -> DesignSystemR.drawable.card_visa
    CardProvider.MASTERCARD -> DesignSystemR.drawable.card_mastercard
    CardProvider.AMERICAN_EXPRESS -> DesignSystemR.drawable.card_american_express
    CardProvider.MAESTRO -> DesignSystemR.drawable.card_maestro
    CardProvider.JCB -> DesignSystemR.drawable.card_jcb
    CardProvider.DINERS_CLUB -> DesignSystemR.drawable.card_diners_club
    CardProvider.UNRECOGNIZED -> DesignSystemR.drawable.card_unrecognized
}

/**
 * Matching is exact and case-sensitive. Any code not listed, such as "usd" or "JPY", yields null,
 * so callers must handle a missing icon.
 */
@DrawableRes
fun currencyDrawable(currency: String): Int? = when (currency) {
    "CAD" -> DesignSystemR.drawable.currency_cad
    "CHF" -> DesignSystemR.drawable.currency_chf
    "CLP" -> DesignSystemR.drawable.currency_clp
    "CZK" -> DesignSystemR.drawable.currency_czk
    "EUR" -> DesignSystemR.drawable.currency_eur
    "GBP" -> DesignSystemR.drawable.currency_gbp
    "HUF" -> DesignSystemR.drawable.currency_huf
    "PLN" -> DesignSystemR.drawable.currency_pln
    "RON" -> DesignSystemR.drawable.currency_ron
    "USD" -> DesignSystemR.drawable.currency_usd
    else -> null
}

/**
 * Returns a State rather than a Boolean. Because remember has no keys, the derived state is
 * created once and recomputes only when the scroll values it reads change.
 */
@Composable
fun LazyListState.isFirstItemCenterVisible() = remember {
    derivedStateOf {
        // Any index above 0 means the first item has scrolled away completely, so the result is
        // false.
        val firstItemIndex = firstVisibleItemIndex
        val firstItemScrollOffset = firstVisibleItemScrollOffset
        // Half the size in pixels of the first visible item. For example, a 200 px item gives 100,
        // so a scroll offset of 80 counts as visible and 120 does not.
        val centerOfVisibleHalf = layoutInfo.visibleItemsInfo.firstOrNull()?.size?.let {
            it / 2
        }
        // With no visible item the center counts as visible.
        centerOfVisibleHalf == null ||
            (firstItemIndex == 0 && centerOfVisibleHalf >= firstItemScrollOffset)
    }
}
