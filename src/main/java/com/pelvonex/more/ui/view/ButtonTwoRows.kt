/*
 * Android view that draws the design system's two-row button as a special-type, medium-size button
 * with localized upper and lower text and passes taps to a listener set by the host. Hilt injects
 * the locale provider used to capitalize the upper text. The click handler lives in Compose state,
 * so setting a listener after the content is drawn replaces the handler in use.
 */
package com.pelvonex.more.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.pelvonex.designsystem.profit.components.ButtonTwoRowsSize
import com.pelvonex.designsystem.profit.components.ButtonTwoRowsType
import com.pelvonex.designsystem.profit.components.ButtonTwoRowsViewState
import com.pelvonex.localizations.R
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
internal class ButtonTwoRows(
    context: Context,
    attrs: AttributeSet?
) : Hilt_ButtonTwoRows(context, attrs, 0) {

    @Inject
    lateinit var localeProvider: ILocaleProvider

    /**
     * Starts as a no-op lambda, so taps before setButtonClickListener is called do nothing.
     */
    private val onClickState = mutableStateOf<() -> Unit>({})
    private val onClick by onClickState

    private fun String.capitalizeFirstLetter(): String {
        // Lowercases the whole string, then titlecases only its first character with the injected
        // locale: "pAY NOW" becomes "Pay now".
        return lowercase().replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(localeProvider.locale) else char.toString()
        }
    }

    private fun setOnClick(function: () -> Unit) {
        onClickState.value = function
    }

    @Composable
    override fun drawContent() {
        com.pelvonex.designsystem.profit.components.ButtonTwoRows(
            viewState = ButtonTwoRowsViewState(
                upperText = lokaliseString(R.string.hl).capitalizeFirstLetter(),
                lowerText = lokaliseString(R.string.gl).lowercase(Locale.ROOT),
                type = ButtonTwoRowsType.SPECIAL
            ),
            onClick = onClick,
            size = ButtonTwoRowsSize.M
        )
    }

    fun setButtonClickListener(onBtnClick: () -> Unit) {
        setOnClick(onBtnClick)
    }

}
