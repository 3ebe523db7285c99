/*
 * Turns the first five sectors or holdings of a fund into five fixed label and weight pairs for a
 * bar chart. Both factories call index-based list extensions. A list shorter than five leaves the
 * remaining sections with an empty label and a weight of 0.0. Entries past the fifth are dropped.
 * Labels arrive already formatted with a percentage.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.domain.models.fundselector.Holding
import com.pelvonex.xmobile2.domain.models.fundselector.Sector

/**
 * Sections follow list order, so section1 is the list's first element. Each section keeps the text
 * shown to the user next to the raw weight as a Double.
 */
data class ChartBarSectionData(
    val section1Label: String,
    val section1Weight: Double,
    val section2Label: String,
    val section2Weight: Double,
    val section3Label: String,
    val section3Weight: Double,
    val section4Label: String,
    val section4Weight: Double,
    val section5Label: String,
    val section5Weight: Double
) {
    companion object {
        /**
         * The label shows the sector weight times 100, while the weight field keeps the unscaled
         * value. For example, 0.1234 gives a label ending in (12.34%) and a weight of 0.1234.
         */
        fun fromSectors(
            sectors: List<Sector>,
            stringFormatter: IStringFormatter
        ): ChartBarSectionData {
            return ChartBarSectionData(
                section1Label = sectors.sectorLabel(0, stringFormatter),
                section1Weight = sectors.sectorWeight(0),
                section2Label = sectors.sectorLabel(1, stringFormatter),
                section2Weight = sectors.sectorWeight(1),
                section3Label = sectors.sectorLabel(2, stringFormatter),
                section3Weight = sectors.sectorWeight(2),
                section4Label = sectors.sectorLabel(3, stringFormatter),
                section4Weight = sectors.sectorWeight(3),
                section5Label = sectors.sectorLabel(4, stringFormatter),
                section5Weight = sectors.sectorWeight(4)
            )
        }

        /**
         * Holding weights are used without scaling in both label and weight, unlike fromSectors.
         * An entry named exactly OTHER gets the localized other text as its label.
         */
        fun fromHoldings(
            holdings: List<Holding>,
            stringFormatter: IStringFormatter
        ): ChartBarSectionData {
            return ChartBarSectionData(
                section1Label = holdings.holdingLabel(0, stringFormatter),
                section1Weight = holdings.holdingWeight(0),
                section2Label = holdings.holdingLabel(1, stringFormatter),
                section2Weight = holdings.holdingWeight(1),
                section3Label = holdings.holdingLabel(2, stringFormatter),
                section3Weight = holdings.holdingWeight(2),
                section4Label = holdings.holdingLabel(3, stringFormatter),
                section4Weight = holdings.holdingWeight(3),
                section5Label = holdings.holdingLabel(4, stringFormatter),
                section5Weight = holdings.holdingWeight(4)
            )
        }
    }
}
