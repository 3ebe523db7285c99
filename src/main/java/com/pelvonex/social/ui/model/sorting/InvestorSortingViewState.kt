/*
 * Sort options the investor list UI can show and select.
 */
package com.pelvonex.social.ui.model.sorting

enum class InvestorSortingViewState {
    DEFAULT,
    SOCIAL_RANKING,
    RETURN12_DESC,
    RETURN12_ASC,
    RISK_SCORE_DESC,
    RISK_SCORE_ASC,
}
