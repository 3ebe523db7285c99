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
        value = ReturnValue.Default(text = "ValueText"),
        separatorTop = true
    )
    val leading2 = SectionRowLeading.IconWithText(
        value = ReturnValue.Default(text = "ValueText"),
        separatorTop = true,
        icon = ProfitIcons.Info.getIcon(),
        iconTint = AppTheme.colors.iconTint
    )
    val trailing2 = ValueTextViewState(value = ReturnValue.Default(text = "Trailing"), hasSeparatorEnd = false)
    val center = SectionRowCenter.Value(value = ReturnValue.Default(text = "Center"))
    val trailing3 = SectionRowTrailing.IconWithText(state = trailing2, icon = ProfitIcons.CheckCircle.getIcon())
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            SectionRow(leading = leading)
            SectionRow(leading = leading, explanationIcon = SectionRowExplanationIcon(onClick = { }))
            SectionRow(leading = leading2, explanationIcon = SectionRowExplanationIcon(onClick = { }))
            SectionRow(leading = leading2, trailing = SectionRowTrailing.Text(state = trailing2.copy(additionalInfo = "additionalInfo")), explanationIcon = SectionRowExplanationIcon(onClick = { }))
            SectionRow(leading = leading, center = SectionRowCenter.Badge(text = "BUY", style = BadgeNew.Style.BUY))
            SectionRow(leading = leading, center = SectionRowCenter.Badge(text = "SELL", style = BadgeNew.Style.SELL))
            SectionRow(leading = leading, center = center)
            SectionRow(leading = leading, center = center, trailing = SectionRowTrailing.Text(state = trailing2))
            SectionRow(leading = leading, center = center, trailing = trailing3)
            SectionRow(leading = leading, center = center, trailing = SectionRowTrailing.LogosRow(state = LogosRowViewState(logoUrls = listOf("url1", "url2"), placeholders = listOf(InstrumentLogoNew.ErrorPlaceholder.Text(text = "U"), InstrumentLogoNew.ErrorPlaceholder.Text(text = "X")))))
            SectionRow(leading = leading, center = center, trailing = SectionRowTrailing.Rating(rating = 3, type = RatingType.STARS))
        }
    )
}
