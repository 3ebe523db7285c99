/*
 * Shows the instrument's about block: a bold header, the instrument name with a medium logo taken
 * from the content's URL, and a description cut to two lines with a show more/less button. Two
 * flags control the button: a saveable expanded flag, and an overflow flag that the text layout
 * callback rewrites after each measure.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun AboutSection(content: AboutSectionContent, modifier: Modifier) {
    // Starts collapsed. rememberSaveable keeps the user's choice across configuration changes,
    // which the overflow flag below does not do.
    val isDescriptionExpanded = rememberSaveable { mutableStateOf(false) }
    // Starts true, so the button is composed before the first layout reports. If the description
    // fits in two lines, onTextLayout sets this to false and the button drops out on the next
    // recomposition.
    val expandDescriptionExpandedState = remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.about_title)),
            type = SectionHeaderNew.Type.BOLD,
        )
        InstrumentNameNew(
            content.title,
            logo = InstrumentNameNew.Logo(
                InstrumentLogoNew.Type.Image(content.logoUrl.unwrapUrlString()),
                InstrumentLogoNew.Size.M,
            ),
        )
        // When expanded, maxLines is effectively unlimited, so the layout reports no overflow.
        // animateContentSize animates the height change between the two states.
        Text(
            text = content.description,
            modifier = Modifier.animateContentSize(),
            color = AppTheme.tokensNew.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isDescriptionExpanded.value) Int.MAX_VALUE else 2,
            // The toggle is only needed while the collapsed text is cut off
            onTextLayout = { expandDescriptionExpandedState.value = it.hasVisualOverflow },
            style = AppTheme.typographyNew.body,
        )
        // The second operand keeps "show less" visible while expanded, because the overflow flag
        // is false then. For example, a five-line description reports overflow while collapsed to
        // two lines, but not once expanded to five lines.
        if (expandDescriptionExpandedState.value || isDescriptionExpanded.value) {
            ButtonNew(
                text = if (isDescriptionExpanded.value) lokaliseString(R.string.show_less)
                else lokaliseString(R.string.show_more),
                style = ButtonNew.Style.GHOST_COMPACT,
                size = ButtonNew.Size.S,
                onClick = { isDescriptionExpanded.value = !isDescriptionExpanded.value }
            )
        }
    }
}

@Preview
@Composable
private fun GeneralErrorPreview() {
    AppThemePreview {
        // Renders a stored shared lambda inside the preview theme wrapper.
        BasicInfoComposableSingletons.AboutSectionKt.lambda()
    }
}
