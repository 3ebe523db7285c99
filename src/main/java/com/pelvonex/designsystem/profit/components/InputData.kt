/*
 * Deprecated immutable description of an input field: its type, text, label, subtitle, hint and an
 * optional icon, with nullable click callbacks for the icon and the link.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import kotlin.Pair

/**
 * The defaults describe an empty DEFAULT field with a medium icon and no callbacks, and
 * subtitleLinkTags defaults to an underline open and close tag pair.
 */
@Deprecated("")
@Immutable
data class InputData(
    val type: InputType = InputType.DEFAULT,
    val value: String = "",
    val label: String = "",
    val subtitle: String = "",
    val subtitleLinkTags: Pair<String, String> = "<u>" to "</u>",
    val hint: String = "",
    val icon: ProfitIcon? = null,
    val iconSize: IconSize = IconSize.M,
    val iconClick: (() -> Unit)? = null,
    val linkClick: (() -> Unit)? = null,
)
