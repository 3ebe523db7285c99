package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue

// Shows section rows with every leading, center, trailing and explanation icon variant.
internal val sectionRowPreview: @Composable () -> Unit = {
    val leading = SectionRowLeading.Text(
        value = ReturnValue.Default("ValueText"),
    )
    val leadingWithIcon = SectionRowLeading.IconWithText(
        value = ReturnValue.Default("ValueText"),
        icon = ProfitIcons.Info.icon,
        iconTint = AppTheme.tokens.iconTint
    )
    val trailingState = ValueTextViewState(value = ReturnValue.Default("Trailing"))
    val center = SectionRowCenter.Value(returnValue = ReturnValue.Default("Center"))
    val trailingWithIcon = SectionRowTrailing.IconWithText(state = trailingState, icon = ProfitIcons.CheckCircle.icon)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            SectionRow(leading = leading)
            SectionRow(leading = leading, explanationIcon = SectionRowExplanationIcon(onIconClick = { }))
            SectionRow(leading = leadingWithIcon, explanationIcon = SectionRowExplanationIcon(onIconClick = { }))
            SectionRow(leading = leadingWithIcon, trailing = SectionRowTrailing.Text(state = trailingState.copy(additionalInfo = "additionalInfo")), explanationIcon = SectionRowExplanationIcon(onIconClick = { }))
            SectionRow(leading = leading, center = SectionRowCenter.Badge(badgeText = "BUY", badgeStyle = BadgeNew.Style.BUY))
            SectionRow(leading = leading, center = SectionRowCenter.Badge(badgeText = "SELL", badgeStyle = BadgeNew.Style.SELL))
            SectionRow(leading = leading, center = center)
            SectionRow(leading = leading, center = center, trailing = SectionRowTrailing.Text(state = trailingState))
            SectionRow(leading = leading, center = center, trailing = trailingWithIcon)
            SectionRow(leading = leading, center = center, trailing = SectionRowTrailing.LogosRow(state = LogosRowViewState(data = listOf("url1", "url2"), placeholders = listOf(InstrumentLogoErrorPlaceholder.Text("U"), InstrumentLogoErrorPlaceholder.Text("X")))))
            SectionRow(leading = leading, center = center, trailing = SectionRowTrailing.Rating(rating = 3, type = RatingType.STARS))
        }
    )
}
