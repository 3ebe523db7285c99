package com.pelvonex.withdrawals.ui.addAccount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignSystemR

/**
 * Lambdas are held in object fields, so every recomposition reuses one instance instead of
 * allocating a new one.
 */
internal object ComposableSingletons {

    object AddAccountPageKt {
        /**
         * The LazyItemScope receiver means this is passed as a lazy list item's content. Bottom
         * padding spaces it from the next item.
         */
        val pageTitleComposable: @Composable LazyItemScope.() -> Unit = {
            val title = lokaliseString(R.string.add_account_title)
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.itemSpacing),
                style = AppTheme.typographyNew.title,
                color = AppTheme.tokensNew.text.primary,
            )
        }

        val pageNoticeComposable: @Composable LazyItemScope.() -> Unit = {
            val data = lokaliseString(R.string.add_account_info).simple()
            ContentNotificationNew(
                type = ContentNotificationNew.Type.INFO,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.itemSpacing),
                content = data,
            )
        }

        /**
         * Spaced with headerSpacing, unlike the title and notice above, which use itemSpacing.
         */
        val sectionHeaderComposable: @Composable LazyItemScope.() -> Unit = {
            val data = lokaliseString(R.string.add_account_section_header).simple()
            SectionHeaderNewWithoutSubtitle(
                content = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.headerSpacing),
            )
        }

        /**
         * Fit scales the drawable uniformly so all of it stays within the square size, never
         * cropping it.
         */
        val imageComposable: @Composable () -> Unit = {
            Image(
                type = ProfitImageType.Res(DesignSystemR.drawable.img_bank_building_money),
                modifier = Modifier.size(size = AppTheme.dimens.imageSize),
                ratio = Image.Ratio.RATIO_1_1,
                scale = ContentScale.Fit,
            )
        }

        val chevronIconComposable: @Composable () -> Unit = {
            IconNewWithIcon(
                source = ProfitIcons.RightChevron.icon,
                size = IconNew.Size.M,
            )
        }

        val addedToListIconComposable: @Composable () -> Unit = {
            IconNewWithIcon(
                source = ProfitIcons.AddedToList.icon,
                size = IconNew.Size.M,
            )
        }

        val trailingChevronComposable: @Composable () -> Unit = {
            IconNewWithIcon(
                source = ProfitIcons.RightChevron.icon,
                size = IconNew.Size.M,
            )
        }

        /**
         * All three flags are true so the preview shows every add option. The empty onEvent
         * ignores all interactions.
         */
        val previewContentComposable: @Composable () -> Unit = {
            AddAccountPage(
                state = AddAccountState.Content(
                    isAddByFormEnabled = true,
                    isAddByBankDepositEnabled = true,
                    isAddByAiiaEnabled = true,
                ),
                onEvent = {},
            )
        }

        /**
         * Shows the Error branch of the page, with events ignored.
         */
        val previewErrorComposable: @Composable () -> Unit = {
            AddAccountPage(
                state = AddAccountState.Error,
                onEvent = {},
            )
        }
    }
}
