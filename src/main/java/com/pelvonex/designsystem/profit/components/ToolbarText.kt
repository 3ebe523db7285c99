/*
 * Describes the title area of a toolbar as one of three cases: a value text, a user name with
 * avatar type, or an instrument name with its image. The instrument case also takes loading and
 * error placeholders, both null by default. These classes only hold data; createText wraps a plain
 * string.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue

@Deprecated("")
sealed class ToolbarText {
    data class Text(
        val valueTextViewState: ValueTextViewState,
    ) : ToolbarText()

    data class User(
        val userName: String,
        val userAvatarType: AvatarType
    ) : ToolbarText()

    data class Instrument(
        val instrumentNameViewState: InstrumentNameViewState,
        val image: ProfitImageType,
        val loadingPlaceholder: ProfitImageType.Res? = null,
        val errorPlaceholder: InstrumentLogoErrorPlaceholder? = null
    ) : ToolbarText()

    companion object {
        /**
         * Wraps plain text in ReturnValue.Default; build Text directly for other settings.
         */
        fun createText(text: String) = Text(
            ValueTextViewState(
                value = ReturnValue.Default(text),
            )
        )
    }
}
