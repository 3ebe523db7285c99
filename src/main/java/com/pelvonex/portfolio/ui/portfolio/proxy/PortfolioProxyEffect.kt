/*
 * Single effect object; the proxy screen defines no effect variants.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import com.pelvonex.architecture.rx.mvi.MviEffect

object PortfolioProxyEffect : MviEffect
