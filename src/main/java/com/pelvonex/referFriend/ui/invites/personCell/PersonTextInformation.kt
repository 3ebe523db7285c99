/*
 * Lays out one side of a person row as a column holding a main line, an optional caption and an
 * optional logo. isRightSide switches both the alignment and the main text's color, so one
 * composable serves either end of the row. A null or blank caption is dropped. For the image, only
 * a null URL drops the logo, while a blank one shows a placeholder. The previews cover these
 * cases.
 */
package com.pelvonex.referFriend.ui.invites.personCell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun PersonInformationStatement(
    firstText: String,
    modifier: Modifier = Modifier,
    secondText: String? = null,
    imageUrl: String? = null,
    isRightSide: Boolean = false
) {
    // Rows are spaced by spacingMedium, and the start padding applies on both sides, so a
    // right-aligned column still keeps a gap from the content to its left.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = if (isRightSide) Alignment.End else Alignment.Start,
        modifier = modifier.padding(start = AppTheme.dimens.spacingLarge)
    ) {
        Text(
            text = firstText,
            color = if (isRightSide) {
                AppTheme.tokensNew.text.primary
            } else {
                AppTheme.tokensNew.text.secondary
            },
            style = AppTheme.typographyNew.body,
        )

        // isNullOrBlank also smart-casts secondText to String, so the caption Text below needs no
        // null check.
        if (!secondText.isNullOrBlank()) {
            Text(
                text = secondText,
                color = AppTheme.tokensNew.text.weak,
                style = AppTheme.typographyNew.caption,
            )
        }

        // apply runs only for a non-null URL and makes it the receiver, so isNotBlank and this
        // below refer to the URL.
        imageUrl?.apply {
            // A blank URL falls back to the placeholder icon
            val imageType = when {
                isNotBlank() -> ProfitImageType.Url(this)
                else -> ProfitImageType.Res(ProfitIcons.DollarPage.icon.resId)
            }

            // This top padding adds to the column spacing, so the gap above the logo is wider than
            // the gap between the text lines.
            InstrumentLogoNew(
                image = imageType,
                size = InstrumentLogoNew.Size.M,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PersonInformationRightSideStatementPreview() = AppThemePreview {
    PersonInformationStatement(
        firstText = "+1 555 010 0000",
        secondText = "Est quis occaecat nostrud aliqua ea.",
        imageUrl = "https://source.unsplash.com/boXcbEhKCLI",
        isRightSide = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun PersonInformationStatementPreview() = AppThemePreview {
    PersonInformationStatement(
        firstText = "James Doe",
        secondText = "Est quis occaecat nostrud aliqua ea.",
        imageUrl = "https://source.unsplash.com/boXcbEhKCLI",
    )
}

@Preview(showBackground = true)
@Composable
private fun PersonInformationWithImagePlaceholderStatementPreview() = AppThemePreview {
    PersonInformationStatement(
        firstText = "James Doe",
        secondText = "Est quis occaecat nostrud aliqua ea.",
        imageUrl = "",
    )
}

@Preview(showBackground = true)
@Composable
private fun PersonInformationWithImageStatementPreview() = AppThemePreview {
    PersonInformationStatement(
        firstText = "James Doe",
        secondText = "Est quis occaecat nostrud aliqua ea.",
        imageUrl = "https://source.unsplash.com/boXcbEhKCLI",
    )
}
