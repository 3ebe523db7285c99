/*
 * Small composables that draw the fixed parts of the add-account screen: a title, an info notice
 * and a section header, each filling the width with spacing below it, plus a bank illustration and
 * three medium-sized icons. The three text pieces are extension functions on LazyItemScope, so
 * they can only be called from inside a lazy list item, while the image and icon functions can be
 * called from any composable. All text comes from lokaliseString lookups on localization string
 * resources. Two previews render AddAccountPage in the content state and in the error state, with
 * event callbacks that ignore every event.
 */
package com.pelvonex.withdrawals.ui.addAccount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignSystemR




@Composable
internal fun LazyItemScope.pageTitleComposable() {
            // The title and the notice both use itemSpacing for the gap below them, while the
            // section header uses the separate headerSpacing value.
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

@Composable
internal fun LazyItemScope.pageNoticeComposable() {
            // The notice uses the INFO type, and simple() wraps the localized String in the form
            // that ContentNotificationNew accepts as its description.
            val data = lokaliseString(R.string.add_account_info).simple()
            ContentNotificationNew(
                type = ContentNotificationNew.Type.INFO,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.itemSpacing),
                description = data,
            )
        }

@Composable
internal fun LazyItemScope.sectionHeaderComposable() {
            val data = lokaliseString(R.string.add_account_section_header).simple()
            SectionHeaderNewWithoutSubtitle(
                text = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.headerSpacing),
            )
        }

@Composable
internal fun imageComposable() {
            // The illustration is square (1:1), sized by previewSize and scaled with Fit, so the
            // whole drawable stays visible without cropping.
            Image(
                image = ProfitImageType.Res(DesignSystemR.drawable.img_bank_building_money),
                modifier = Modifier.size(size = AppTheme.dimens.previewSize),
                ratio = Image.Ratio.RATIO_1_1,
                scale = ContentScale.Fit,
            )
        }

@Composable
internal fun chevronIconComposable() {
            IconNew(
                icon = ProfitIcons.RightChevron.icon,
                size = IconNew.Size.M,
            )
        }

@Composable
internal fun addedToListIconComposable() {
            IconNew(
                icon = ProfitIcons.AddedToList.icon,
                size = IconNew.Size.M,
            )
        }

@Composable
internal fun trailingChevronComposable() {
            IconNew(
                icon = ProfitIcons.RightChevron.icon,
                size = IconNew.Size.M,
            )
        }

@Preview
@Composable
private fun previewContentComposable() {
            // All three flags are true, so this preview shows the content state with every add
            // option turned on at once.
            AddAccountPage(
                state = AddAccountState.Content(
                    isAddByFormEnabled = true,
                    isAddByBankDepositEnabled = true,
                    isAddByAiiaEnabled = true,
                ),
                onNewEvent = {},
            )
        }

@Preview
@Composable
private fun previewErrorComposable() {
            // Error is a data object with no fields, so this preview needs no data.
            AddAccountPage(
                state = AddAccountState.Error,
                onNewEvent = {},
            )
        }
