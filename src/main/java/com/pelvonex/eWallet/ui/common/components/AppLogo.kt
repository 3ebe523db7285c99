/*
 * Draws the app logo drawable at the size the caller's modifier sets; the null content description
 * makes accessibility services treat it as decorative.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelvonex.eWallet.R

/**
 * The app's logo, shown above the account details.
 */
@Composable
fun AppLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_app_logo),
        contentDescription = null,
        modifier = modifier,
    )
}
