/*
 * Builds an interactive preview of TextDecorated from one sample markup string with several tagged
 * spans. The string is remembered as an editable input, and the underline style, enabled flag,
 * typography style and normal text color are each remembered as switchable variants. PreviewBox
 * renders the text with the current selections and lists the matching controls. Tag clicks and
 * plain-text clicks each show a toast through the helper.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Keeps the TextDecorated preview content as one stored composable lambda.
 */
object `ComposableSingletons$TextDecoratedKt` {
  /**
   * Style and color variants are pairs of a theme value and a label string. The trailing lambda
   * maps each pair to its label, and .first passes the value to TextDecorated. A null input falls
   * back to an empty string. Underline variants cover every UnderlineStyle entry.
   */
  public val textDecoratedLambda1: @Composable () -> Unit = {
      val input = rememberText("Normal <u>Underline</u> <a href=\"https://www.company.example/\">Href</a> <b>Bold</b> <d>Dash</d> ")
      val underlineVariants = rememberVariants(*UnderlineStyle.entries.toTypedArray())
      val enabledVariants = rememberVariants(true, false)
      val tn = AppTheme.typographyNew
      val styleVariants =
          rememberVariants(tn.headingXLBold to "Heading_XL_Bold", tn.headingXLRegular to
          "Heading_XL_Regular", tn.headingLBold to "Heading_L_Bold", tn.headingLRegular to "Heading_L_Regular",
          tn.headingMBold to "Heading_M_Bold", tn.headingMRegular to "Heading_M_Regular", tn.headingSBold to
          "Heading_S_Bold", tn.headingXSBold to "Heading_XS_Bold", tn.bodyLBold to "Body_L_Bold",
          tn.bodyLRegular to "Body_L_Regular", tn.bodyLUnderline to "Body_L_Underline", tn.bodyMBold to
          "Body_M_Bold", tn.bodyMRegular to "Body_M_Regular", tn.bodyMUnderline to "Body_M_Underline",
          tn.captionMBold to "Caption_M_Bold", tn.captionMRegular to "Caption_M_Regular",
          tn.captionMUnderline to "Caption_M_Underline", tn.captionSBold to "Caption_S_Bold",
          tn.captionSRegular to "Caption_S_Regular") { variant -> variant.second }
      val text = AppTheme.tokensNew.text
      val colorVariants =
          rememberVariants(text.strong to "strong", text.medium to "medium",
          text.weak to "weak", text.info to "info", text.warning to "warning",
          text.success to "success", text.danger to "danger") { variant -> variant.second }
      PreviewBox(content = { helper, modifier ->
        val value = input.value ?: ""
        TextDecorated(value.underlined(underlineVariants.value, true),
            styleVariants.value.first, modifier, enabledVariants.value,
            onTagClick = {
              helper.showToast("Clicked tag $it!")
            }, onEmptyClick = {
              helper.showToast("Clicked text!")
            },
            activeColor = colorVariants.value.first)
      }, variants = { scope ->
        scope.Input("Text", input)
        scope.Variant("Style", styleVariants)
        scope.Variant("Normal text color", colorVariants)
        scope.Variant("Underline Style", underlineVariants)
        scope.Variant("Enabled", enabledVariants)
      })
  }
}
