/*
 * Banner state with empty text and color 0, returned when nothing applies.
 */
package com.pelvonex.topBanner.domain.model

data object HiddenBanner : TopBanner("", 0)
