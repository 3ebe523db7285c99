package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The start elements of a topbar whose screen goes back: one back arrow.
 */
fun topbarBackElements(onBackClick: () -> Unit): ImmutableList<Topbar.Element> =
    persistentListOf(Topbar.Element.Icon(icon = ProfitIcons.Back.icon, onClick = onBackClick))

/**
 * The start elements of a topbar whose screen closes: one close cross.
 */
fun closeElements(closeAction: () -> Unit): ImmutableList<Topbar.Element> =
    persistentListOf(Topbar.Element.Icon(icon = ProfitIcons.Close.icon, onClick = closeAction))
