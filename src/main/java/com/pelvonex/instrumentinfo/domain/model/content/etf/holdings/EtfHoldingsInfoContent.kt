package com.pelvonex.instrumentinfo.domain.model.content.etf.holdings

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent

import java.time.LocalDateTime

/**
 * ETF HOLDINGS INFO content model.
 *
 * @property holdings List of all ETF holdings.
 * @property sectors List of all ETF sectors.
 * @property disclaimerDate disclaimer date of the data.
 */
class EtfHoldingsInfoContent(
    val holdings: List<Element>,
    val sectors: List<Element>,
    val disclaimerDate: LocalDateTime,
) : InstrumentInfoContent.Loaded {

    /**
     * The content element to be displayed in holdings and sectors lists.
     *
     * @property label label of the content.
     * @property value value of the content.
     */
    class Element(
        val label: String,
        val value: Double,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Element) return false

            if (label != other.label) return false
            // compareTo uses the total order of Double, so NaN matches NaN and -0.0 differs from
            // 0.0, in line with value.hashCode().
            if (value.compareTo(other.value) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            // Example: Element("A", 1.0) gives 31 * 65 + 1072693248 = 1072695263.
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "Element(" +
                "label=$label, " +
                "value=$value" +
                ")"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtfHoldingsInfoContent) return false

        // List equality compares element by element in order, so the same holdings in a different
        // order make the contents unequal.
        if (holdings != other.holdings) return false
        if (sectors != other.sectors) return false
        if (disclaimerDate != other.disclaimerDate) return false

        return true
    }

    override fun hashCode(): Int {
        // List hashes are built from each Element.hashCode(), in list order.
        var result = holdings.hashCode()
        result = 31 * result + sectors.hashCode()
        result = 31 * result + disclaimerDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "EtfHoldingsInfoContent(" +
            "holdings=$holdings, " +
            "sectors=$sectors, " +
            "disclaimerDate=$disclaimerDate" +
            ")"
    }

}
