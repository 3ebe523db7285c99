package com.pelvonex.designsystem.profit.utils.flag

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * The flag drawable of a country code, by its `flag_<code>` resource name (lowercased), or the
 * plain flag when the app has no such drawable.
 */
@Composable
fun String.toProfitFlag(): ProfitImageType.Res {
    val context = LocalContext.current
    val id = context.resources.getIdentifier("flag_${lowercase()}", "drawable", context.packageName)
    return ProfitImageType.Res(if (id != 0) id else R.drawable.flag)
}
