package com.pelvonex.designsystem.profit.text

/**
 * A risk score on the risk scale; the subtype gives its band and so its colour.
 */
sealed class RiskScore {
    abstract val score: Int

    data class Low(override val score: Int) : RiskScore()

    data class Medium(override val score: Int) : RiskScore()

    data class High(override val score: Int) : RiskScore()
}
