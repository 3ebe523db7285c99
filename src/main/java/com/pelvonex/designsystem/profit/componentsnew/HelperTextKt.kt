/*
 * Shows helper text for a control as a Row that holds an optional state icon and then decorated
 * text. HelperText.State controls both parts: getIconAndTint returns an icon and tint only for
 * ERROR and WARNING, and getTextColor picks a theme text color for every state. stateOf turns an
 * error flag and an enabled flag into a state. The skeleton and the preview follow the same
 * icon-then-text layout.
 */
@file:JvmName("HelperTextKt")

package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData

/**
 * @param text see [TextData]
 * @param state see [HelperText.State]
 * @param onTagClick callback
 */
@Composable
fun HelperText(
	text: TextData,
	modifier: Modifier = Modifier,
	state: HelperText.State = HelperText.State.ENABLED,
	onTagClick: ((Int) -> Unit)? = null,
) {
	Row(
		modifier = modifier.testTag("HelperText"),
		horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.helperTextSpacing),
	) {
		// ENABLED and DISABLED both return null, so no icon is drawn and the text starts at the
		// row's edge. ERROR and WARNING add a size S icon, separated from the text by
		// helperTextSpacing.
		val iconTintDetails = state.getIconAndTint()
		if (iconTintDetails != null) {
			IconNew(
				icon = iconTintDetails.first,
				size = IconNew.Size.S,
				color = iconTintDetails.second,
				modifier = Modifier.testTag("HelperTextIcon"),
			)
		}
		// DISABLED is the only state that passes active = false, and it still supplies
		// text.disabled as activeColor. onTagClick is passed to TextDecorated unchanged.
		TextDecorated(
			text = text,
			style = AppTheme.typographyNew.helperText,
			modifier = Modifier.testTag("HelperTextText"),
			activeColor = state.getTextColor(),
			active = state != HelperText.State.DISABLED,
			onTagClick = onTagClick,

		)
	}
}

@Composable
fun HelperTextPreview() {
	val text = rememberText("Helper <u>text</u>")
	// Every State entry is offered as a variant, so all four states can be checked in the preview.
	val state = rememberVariants(*HelperText.State.entries.toTypedArray())
	PreviewBox(
		content = { helper, modifier ->
			HelperText(
				text = text.value.orEmpty().toTextData(),
				state = state.value,
				modifier = modifier,
				onTagClick = { helper.showToast("Tag $it clicked") },
			)
		},
		variants = {
			it.Input("Text", text)
			it.Variant("State", state)
		},
	) { HelperTextSkeleton(it) }
}

@Composable
fun HelperTextSkeleton(
	modifier: Modifier = Modifier,
) {
	// The width is fixed at 80dp. The text placeholder uses weight(1f) to take whatever width is
	// left after the icon placeholder and the spacing.
	Row(
		modifier = modifier
			.width(80.dp)
			.testTag("HelperTextSkeleton"),
		horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.helperTextSpacing),
		verticalAlignment = Alignment.CenterVertically,
	) {
		IconNewSkeleton()
		Skeleton(
			textStyle = AppTheme.typographyNew.helperText,
			modifier = Modifier.weight(1f),
		)
	}
}

/**
 * The error flag wins, so stateOf(error = true, enabled = false) returns ERROR, not DISABLED.
 * WARNING is never returned from here.
 */
fun stateOf(
	error: Boolean,
	enabled: Boolean,
) = when {
	error -> HelperText.State.ERROR
	!enabled -> HelperText.State.DISABLED
	else -> HelperText.State.ENABLED
}

@Composable
private fun HelperText.State.getIconAndTint(): Pair<ProfitIcon, Color>? {
	val icon = AppTheme.tokensNew.icon
	return when (this) {
		HelperText.State.ENABLED -> null
		HelperText.State.ERROR -> ProfitIcons.Error.icon to icon.error
		HelperText.State.WARNING -> ProfitIcons.Warning.icon to icon.warning
		HelperText.State.DISABLED -> null
	}
}

@Composable
private fun HelperText.State.getTextColor(): Color {
	val text = AppTheme.tokensNew.text
	return when (this) {
		HelperText.State.ENABLED -> text.enabled
		HelperText.State.ERROR -> text.error
		HelperText.State.WARNING -> text.warning
		HelperText.State.DISABLED -> text.disabled
	}
}
