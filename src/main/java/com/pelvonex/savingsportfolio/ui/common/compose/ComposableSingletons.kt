/*
 * Renders fixed sample content for the package's components. Each nested object holds one stored
 * composable lambda, lambda1, which builds hard-coded view states and passes them to
 * AccordionHeader, BulletPoint, DetailRow, Label or TextWithLink. The objects share no state, and
 * each lambda builds its view states inside its own body every time it runs. Every click callback
 * is an empty lambda, so the samples show layout and styling only. Because the lambdas are typed
 * @Composable, they can only be invoked from composable code.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRowExplanationIcon
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import kotlinx.collections.immutable.persistentListOf

// Sample content for the components in this package.
internal object ComposableSingletons {
  /**
   * Callers reach this sample as ComposableSingletons.AccordionHeaderKt.lambda1.
   */
  object AccordionHeaderKt {

    /**
     * Builds four headers that share one title and differ by trailing variant: Default, Text,
     * TwoTexts and TextAndBadge. The first three get an empty rows list, with the element type
     * given as Nothing because there are no elements to infer it from. The unnamed third argument
     * is false for those three and true only for the header that has rows.
     */
    val lambda1: @Composable () -> Unit = {
      val foohome = ValueTextViewState(ReturnValue.Default("IShares S&P 500 UCITS ETF"))
      val foo2 =
        AccordionHeaderViewState(
          title = foohome,
          rows = persistentListOf<Nothing>(),
          false,
          trailingVariant = AccordionHeaderTrailingVariant.Default,
        )
      val foo3 =
        AccordionHeaderViewState(
          title = foohome,
          rows = persistentListOf<Nothing>(),
          false,
          trailingVariant = AccordionHeaderTrailingVariant.Text(ValueTextViewState(ReturnValue.Default("500 EUR")))
        )
      val foo4 =
        AccordionHeaderViewState(
          title = foohome,
          rows = persistentListOf<Nothing>(),
          false,
          trailingVariant = AccordionHeaderTrailingVariant.TwoTexts(value = ValueTextViewState(ReturnValue.Default("10%")), amount = ValueTextViewState(ReturnValue.Default("500 EUR")))
        )
      val barhome =
        AccordionHeaderTrailingVariant.TextAndBadge(text = ValueTextViewState(ReturnValue.Default("500 EUR")), style = BadgeNew.Style.BUY, value = "Buy")
      val viewStateTextAndBadge = AccordionHeaderViewState(
        title = foohome,
        rows = persistentListOf(
          SectionRowViewState(leading = SectionRowLeading.Text(ReturnValue.Default("Estimated commission")), trailing = SectionRowTrailing.Text(ValueTextViewState(ReturnValue.Default("500 EUR")))),
          SectionRowViewState(leading = SectionRowLeading.Text(ReturnValue.Default("PLN/USD Exchange rate")), trailing = SectionRowTrailing.Text(ValueTextViewState(ReturnValue.Default("4.87")))),
          SectionRowViewState(
            leading = SectionRowLeading.Text(ReturnValue.Default("Volume")), trailing = SectionRowTrailing.Text(ValueTextViewState(ReturnValue.Default("1.51"))),
            explanationIcon = SectionRowExplanationIcon(icon = ProfitIcons.QuestionMark.icon, onClick = {})
          ),
        ),
        true,
        trailingVariant = barhome
      )
      Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.k(),
      ) {
        // Headers render top to bottom in the order they were built, with spacingLarge between
        // them. The empty onClick and onButtonClick lambdas mean tapping does nothing.
        AccordionHeader(viewState = foo2, onClick = {}, onButtonClick = {})
        AccordionHeader(viewState = foo3, onClick = {}, onButtonClick = {})
        AccordionHeader(viewState = foo4, onClick = {}, onButtonClick = {})
        // This is the only sample with rows: three section rows, the last with a question-mark
        // explanation icon whose onClick is also empty. It also has a BUY-style badge beside the
        // amount in the trailing slot.
        AccordionHeader(viewState = viewStateTextAndBadge, onClick = {}, onButtonClick = {})
      }
    }
  }

  object BulletPointKt {

    /**
     * Pairs the bullet with its label in one padded row. Both take the primary text color, so
     * changing one without the other makes the dot and the text differ.
     */
    val lambda1: @Composable () -> Unit = {
      Row(
        horizontalArrangement = Arrangement.f(),
        verticalAlignment = Alignment.l(),
        modifier =
          Modifier
            .padding(AppTheme.dimens.spacingSmall),
      ) {
        BulletPoint(color = AppTheme.tokens.textColors.primary)
        Text(
          "Bullet item",
          color = AppTheme.tokens.textColors.primary,
          style = AppTheme.typographyNew.body,
        )
      }
    }
  }

  object DetailRowKt {

    /**
     * Stacks three DetailRow samples that share label, contentDescription and risk score, so only
     * size, return value, endIconResId and background vary.
     */
    val lambda1: @Composable () -> Unit = {
      Column(horizontalAlignment = Alignment.k(), verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium), modifier = Modifier.padding(AppTheme.dimens.spacingLarge)) {
        DetailRow(
          label = "5Y Return",
          returnValue = ReturnValue.Positive("44.73%"),
          riskScore = RiskScore.Medium(4),
          endIconResId = 3,
          contentDescription = "Rating",
          sizeVariant = SizeVariant.NORMAL,
        )
        // Differs from the first row by the SMALL size variant, a different return value and a
        // different endIconResId.
        DetailRow(
          label = "5Y Return",
          returnValue = ReturnValue.Positive("21.73%"),
          riskScore = RiskScore.Medium(4),
          endIconResId = 1,
          contentDescription = "Rating",
          sizeVariant = SizeVariant.SMALL,
        )
        // Identical to the row above apart from hasValueBackground = true. Side by side, the two
        // show only that flag's effect.
        DetailRow(
          label = "5Y Return",
          returnValue = ReturnValue.Positive("21.73%"),
          riskScore = RiskScore.Medium(4),
          endIconResId = 1,
          contentDescription = "Rating",
          sizeVariant = SizeVariant.SMALL,
          hasValueBackground = true,
        )
      }
    }
  }

  object LabelKt {

    /**
     * Minimal sample: one string and no other arguments.
     */
    val lambda1: @Composable () -> Unit = {
      Label("5Y Return")
    }
  }

  object TextWithLinkKt {

    /**
     * All four samples share colors and caption styles, with primary/caption as the normal pair
     * and accent/captionBold as the bold pair. Each marks a span with <u> tags in a different
     * position, and every onLinkClick is empty.
     */
    val lambda1: @Composable () -> Unit = {
      Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.k(),
      ) {
        // The marked span sits at the very end of the text.
        TextWithLink(
          state = TextWithLinkViewState(
            text = "Return and Lowest value are based on historical data. <u>Learn more</u>",
            normalColor = AppTheme.tokens.textColors.primary,
            boldColor = AppTheme.tokens.textColors.accent,
            normalStyle = AppTheme.typographyNew.caption,
            boldStyle = AppTheme.typographyNew.captionBold,
            linkTextAlign = TextAlign.f(),
          ), onLinkClick = {}
        )
        // The marked span sits at the very start, followed by plain text.
        TextWithLink(
          state = TextWithLinkViewState(
            text = "<u>Learn more</u> - Return and Lowest value are based on historical data.",
            normalColor = AppTheme.tokens.textColors.primary,
            boldColor = AppTheme.tokens.textColors.accent,
            normalStyle = AppTheme.typographyNew.caption,
            boldStyle = AppTheme.typographyNew.captionBold,
            linkTextAlign = TextAlign.f(),
          ), onLinkClick = {}
        )
        // Only the second word of the phrase is marked, so plain and marked text meet inside it.
        TextWithLink(
          state = TextWithLinkViewState(
            text = "Learn <u>more</u> - Return and Lowest value are based on historical data.",
            normalColor = AppTheme.tokens.textColors.primary,
            boldColor = AppTheme.tokens.textColors.accent,
            normalStyle = AppTheme.typographyNew.caption,
            boldStyle = AppTheme.typographyNew.captionBold,
            linkTextAlign = TextAlign.f(),
          ), onLinkClick = {}
        )
        // A long sentence with the marked span mid-sentence. It is the only sample passing
        // TextAlign.a() rather than TextAlign.f() as linkTextAlign.
        TextWithLink(
          state = TextWithLinkViewState(
            text = "Find below preselected ETFs, which could be considered to build a Savings Portfolio. <u>Learn more</u> about our preselection.",
            normalColor = AppTheme.tokens.textColors.primary,
            boldColor = AppTheme.tokens.textColors.accent,
            normalStyle = AppTheme.typographyNew.caption,
            boldStyle = AppTheme.typographyNew.captionBold,
            linkTextAlign = TextAlign.a(),
          ), onLinkClick = {}
        )
      }
    }
  }
}
