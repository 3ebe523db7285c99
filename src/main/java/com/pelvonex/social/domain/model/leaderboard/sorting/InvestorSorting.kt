package com.pelvonex.social.domain.model.leaderboard.sorting

/**
 * The order of a leaderboard or following list; DEFAULT is the service's own ranking.
 */
enum class InvestorSorting {
    DEFAULT,
    RISK_SCORE_ASC,
    RISK_SCORE_DESC,
    RETURN12_ASC,
    RETURN12_DESC,
}
