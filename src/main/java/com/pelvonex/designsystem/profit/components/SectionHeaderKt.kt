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
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Icon(onClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Number(ValueTextViewState(value = ReturnValue.Positive(text = "14.12"), arrow = true)))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Text(text = "secondary"))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Button(text = "BtnText", onClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Link(text = "Link", onClick = { }))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.NumberWithPercent(ValueTextViewState(value = ReturnValue.Negative(text = "99.88"), arrow = true), ValueTextViewState(value = ReturnValue.Default(text = "0.00%"))))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.RiskScale(score = RiskScore.Medium(rawValue = 6)))
            SectionHeaderSpacer()
            SectionHeader(title = "Type something", option = SectionHeaderOption.None(), trailing = SectionHeaderTrailing.Toggle(isOn = true))
            SectionHeaderSpacer()
        }
    )
}
