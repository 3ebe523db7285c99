package com.pelvonex.designsystem.profit.componentsnew

/**
 * Click on a tag of a tooltip text; receives the index of the clicked tag, as TextDecorated reports
 * it.
 */
typealias TooltipTagClick = (Int) -> Unit
