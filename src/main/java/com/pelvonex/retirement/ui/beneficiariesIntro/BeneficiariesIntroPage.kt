/*
 * Shows the beneficiaries intro with a titled back top bar and two full-width buttons. Each
 * control reports its own BeneficiariesIntroEvent through onEvent, and the page keeps no state and
 * navigates nowhere itself.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.lokaliseString

/**
 * Asks whether to name beneficiaries now: the info notification, then a yes and a no button.
 */
@Composable
internal fun BeneficiariesIntroPage(onEvent: (BeneficiariesIntroEvent) -> Unit) {
    // The buttons sit in the bottom bar, so they stay pinned below the list however long its
    // content is.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = { onEvent(BeneficiariesIntroEvent.OnBackClick) },
                testTag = "BeneficiariesIntroTopBar",
                title = lokaliseString(R.string.beneficiaries_intro_title),
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.buttonPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
            ) {
                // Yes is the primary action and is placed above No, separated by contentSpacing.
                ButtonNew(
                    text = lokaliseString(R.string.beneficiaries_intro_yes),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(BeneficiariesIntroEvent.OnYesClick) },
                    modifier = Modifier.fillMaxWidth().testTag("BeneficiariesIntroYesButton"),
                )
                // No uses the secondary style and only sends OnNoClick; what happens next is up to
                // the receiver of onEvent.
                ButtonNew(
                    text = lokaliseString(R.string.beneficiaries_intro_no),
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(BeneficiariesIntroEvent.OnNoClick) },
                    modifier = Modifier.fillMaxWidth().testTag("BeneficiariesIntroNoButton"),
                )
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = AppTheme.dimens.contentSpacing),
        ) {
            // The list holds a single item whose content is itemContentLambda, padded horizontally
            // by contentSpacing.
            item(content = itemContentLambda)
        }
    }
}
