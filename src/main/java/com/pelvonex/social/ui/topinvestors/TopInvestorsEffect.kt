/*
 * Root type for one-off effects of the top investors screen, passed to its view model.
 */
package com.pelvonex.social.ui.topinvestors

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class TopInvestorsEffect : MviEffect
