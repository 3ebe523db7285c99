/*
 * Extension shortcuts that wrap an Int as ProfitImageType.Res and a String as ProfitImageType.Url.
 */
package com.pelvonex.designsystem.profit.icons

public fun Int.unwrapResId(): ProfitImageType.Res {
    return ProfitImageType.Res(this)
}

public fun String.unwrapUrlString(): ProfitImageType.Url {
    return ProfitImageType.Url(this)
}
