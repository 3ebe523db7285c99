package com.pelvonex.xmobile2.domain.models.hotinstruments

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.topmovers.domain.model.TopMoversPeriod

/**
 * One entry of the hot-instruments list: an instrument (or the instruments sharing its friendly
 * name) with the texts and badges its row shows. instrumentCodes are the legacy codes, in the order
 * of instrumentIds; instrumentCategoryIds maps each code to its category.
 */
data class HotInstrumentData(
    val label: String,
    val subtitleLabel: String,
    val period: TopMoversPeriod,
    val instrumentCodes: List<String>,
    val instrumentIds: List<Int>,
    val assetClassLabels: List<String>,
    val tooltipText: String,
    val isEtfBadgeVisible: Boolean,
    val sessionType: SessionType,
    val isTransparencyBadgeVisible: Boolean,
    val instrumentCategoryIds: Map<String, String>,
)
