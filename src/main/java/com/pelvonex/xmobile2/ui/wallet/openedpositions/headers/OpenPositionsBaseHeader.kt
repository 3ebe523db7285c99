/*
 * Declares the sealed base type shared by the open-positions list header classes.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.headers

sealed class OpenPositionsBaseHeader
