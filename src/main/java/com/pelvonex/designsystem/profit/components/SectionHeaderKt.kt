package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore

// Shows every header option and trailing variant, each separated by a spacer.
internal val sectionHeaderPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None())
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.Icon(content = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.Dropdown(buttonText = "Filter", onClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Icon(onIconClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Number(ValueTextViewState(value = ReturnValue.Positive("14.12"))))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Text(text = "secondary"))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Button(buttonText = "BtnText", onButtonClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Link(linkText = "Link", onLinkClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.NumberWithPercent(ValueTextViewState(value = ReturnValue.Negative("99.88")), ValueTextViewState(value = ReturnValue.Default("0.00%"))))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.RiskScale(score = RiskScore.Medium(6)))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Toggle(checked = true))
            SectionHeaderSpacer()
        }
    )
}
