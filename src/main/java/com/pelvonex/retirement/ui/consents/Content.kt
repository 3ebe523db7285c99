/*
 * Carries the two converted consent lists, agreements and statements, as read-only lists for the
 * successful content.
 */
package com.pelvonex.retirement.ui.consents

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.common.consents.ConsentState
import kotlinx.collections.immutable.ImmutableList

internal data class Content(
    val agreements: ImmutableList<ConsentState>,
    val statements: ImmutableList<ConsentState>,
) : MviState
