/*
 * Resolves a session type's text color by looking up its theme attribute, taken from
 * sessionTypeAttr, in the given context's theme.
 */
@file:JvmName("InstrumentHeaderViewHolderKt")

package com.pelvonex.xmobile2.ui.wallet.openedpositions.views

import android.content.Context
import com.pelvonex.browseview.ui.ext.sessionTypeAttr
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.xui.extensions.resolveThemeAttr

internal fun SessionType.getSessionTypeColor(
    context: Context
) = context.resolveThemeAttr(sessionTypeAttr())
