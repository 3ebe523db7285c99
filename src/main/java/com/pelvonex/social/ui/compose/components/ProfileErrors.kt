package com.pelvonex.social.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/** A profile page of an investor who keeps the profile private; its button goes back. */
@Composable
fun PrivateInvestorError(
    goBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ResultItem(
        title = lokaliseString(R.string.social_private_investor_title),
        subtitle = lokaliseString(R.string.social_private_investor_description),
        buttonText = lokaliseString(R.string.social_private_investor_button),
        onClick = goBack,
        modifier = modifier,
    )
}

/** A profile page of an investor with no statistics yet; it offers no action. */
@Composable
fun NoStatsError(
    modifier: Modifier = Modifier,
) {
    ResultItem(
        title = lokaliseString(R.string.social_no_stats_title),
        subtitle = lokaliseString(R.string.social_no_stats_description),
        modifier = modifier,
    )
}
