package com.pelvonex.instrumentinfo.domain.model.content.etf.riskandreturn

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent

import java.time.LocalDateTime

/**
 * ETF RISK AND RETURN element model.
 *
 * @property trailingTotalReturn An object of the trailing total return calculation data point.
 * @property cumulativeReturn An object of the cumulative return calculation data point.
 * @property portfolioStatistics An object of the portfolio statistics calculation data point.
 * @property risk An object of the risk calculation data points.
 * @property disclaimerDate An optional disclaimer date of the data.
 */
class EtfRiskAndReturnContent(
    val trailingTotalReturn: TrailingTotalReturn,
    val cumulativeReturn: CumulativeReturn,
    val portfolioStatistics: PortfolioStatistics,
    val risk: Risk,
    val disclaimerDate: LocalDateTime?,
) : InstrumentInfoContent.Loaded {

    /**
     * An object containing the trailing total return calculation data point.
     *
     * @property oneYear An optional double-precision number representing the one-year trailing total return of the ETF.
     * @property threeYear An optional double-precision number representing the three-years trailing total return of the ETF.
     * @property fiveYear An optional double-precision number representing the five-years trailing total return of the ETF.
     * @property tenYear An optional double-precision number representing the 10-years trailing total return of the ETF.
     */
    class TrailingTotalReturn(
        val oneYear: Double?,
        val threeYear: Double?,
        val fiveYear: Double?,
        val tenYear: Double?,
    ) {

        /**
         * The identity check returns true first, so an instance stays equal to itself even when a
         * field is NaN.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrailingTotalReturn) return false

            // Nullable Double comparison follows IEEE 754: null equals only null, distinct NaN
            // values never match, and 0.0 equals -0.0.
            if (oneYear != other.oneYear) return false
            if (threeYear != other.threeYear) return false
            if (fiveYear != other.fiveYear) return false
            if (tenYear != other.tenYear) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0, so an all-null instance hashes to 0; overflow from the repeated
            // 31 * result wraps silently.
            var result = oneYear?.hashCode() ?: 0
            result = 31 * result + (threeYear?.hashCode() ?: 0)
            result = 31 * result + (fiveYear?.hashCode() ?: 0)
            result = 31 * result + (tenYear?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TrailingTotalReturn(" +
                "oneYear=$oneYear, " +
                "threeYear=$threeYear, " +
                "fiveYear=$fiveYear, " +
                "tenYear=$tenYear" +
                ")"
        }

    }

    /**
     * An object containing the cumulative return calculation data point.
     *
     * @property threeYear An optional double-precision number representing the three-years cumulative return of the ETF.
     * @property fiveYear An optional double-precision number representing the five-years cumulative return of the ETF.
     * @property tenYear An optional double-precision number representing the 10-years cumulative return of the ETF.
     */
    class CumulativeReturn(
        val threeYear: Double?,
        val fiveYear: Double?,
        val tenYear: Double?,
    ) {

        /**
         * The type check rejects a TrailingTotalReturn even when its three-, five- and ten-year
         * values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CumulativeReturn) return false

            if (threeYear != other.threeYear) return false
            if (fiveYear != other.fiveYear) return false
            if (tenYear != other.tenYear) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: all fields null gives 0; only tenYear = 1.0 gives 1072693248, because the
            // last term is not multiplied.
            var result = threeYear?.hashCode() ?: 0
            result = 31 * result + (fiveYear?.hashCode() ?: 0)
            result = 31 * result + (tenYear?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CumulativeReturn(" +
                "threeYear=$threeYear, " +
                "fiveYear=$fiveYear, " +
                "tenYear=$tenYear" +
                ")"
        }

    }

    /**
     * An object containing the portfolio statistics calculation data point.
     *
     * @property roa An optional double-precision number indicating the return on assets of the ETF.
     * @property roe An optional double-precision number indicating the return on equity of the ETF.
     * @property alpha3Y An optional double-precision number indicating the 3-year alpha of the ETF.
     * @property beta3Y An optional double-precision number indicating the 3-year beta of the ETF.
     * @property priceToEarnings An optional double-precision number indicating the price to earnings ratio of the ETF.
     * @property priceToBook An optional double-precision number indicating the price to book ratio of the ETF.
     */
    class PortfolioStatistics(
        val roa: Double?,
        val roe: Double?,
        val alpha3Y: Double?,
        val beta3Y: Double?,
        val priceToEarnings: Double?,
        val priceToBook: Double?,
    ) {

        /**
         * All six ratios are compared, so a field added to the constructor must also be added
         * here, to hashCode and to toString.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PortfolioStatistics) return false

            if (roa != other.roa) return false
            if (roe != other.roe) return false
            if (alpha3Y != other.alpha3Y) return false
            if (beta3Y != other.beta3Y) return false
            if (priceToEarnings != other.priceToEarnings) return false
            if (priceToBook != other.priceToBook) return false

            return true
        }

        override fun hashCode(): Int {
            // Field order fixes the hash value: roa is multiplied by 31 five times, priceToBook
            // not at all.
            var result = roa?.hashCode() ?: 0
            result = 31 * result + (roe?.hashCode() ?: 0)
            result = 31 * result + (alpha3Y?.hashCode() ?: 0)
            result = 31 * result + (beta3Y?.hashCode() ?: 0)
            result = 31 * result + (priceToEarnings?.hashCode() ?: 0)
            result = 31 * result + (priceToBook?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PortfolioStatistics(" +
                "roa=$roa, " +
                "roe=$roe, " +
                "alpha3Y=$alpha3Y, " +
                "beta3Y=$beta3Y, " +
                "priceToEarnings=$priceToEarnings, " +
                "priceToBook=$priceToBook" +
                ")"
        }

    }

    /**
     * An object containing the risk calculation data points.
     *
     * @property standardDeviation3Year An optional double-precision number indicating the 3-year standard deviation of the ETF.
     * @property mean3Year An optional double-precision number indicating the 3-year mean of the ETF.
     * @property sharpeRatio3Year An optional double-precision number indicating the Sharpe ratio of the ETF for the last three years.
     * @property rSquared3Y An optional double-precision number indicating the R-squared 3 years of the ETF.
     * @property maxDrawdown1Year An optional double-precision number indicating the max drawdown (1 year).
     * @property maxDrawdown3Year An optional double-precision number indicating the max drawdown (3 years).
     * @property maxDrawdown5Year An optional double-precision number indicating the max drawdown (5 years).
     * @property maxDrawdown10Year An optional double-precision number indicating the max drawdown (10 years).
     */
    class Risk(
        val standardDeviation3Year: Double?,
        val mean3Year: Double?,
        val sharpeRatio3Year: Double?,
        val rSquared3Y: Double?,
        val maxDrawdown1Year: Double?,
        val maxDrawdown3Year: Double?,
        val maxDrawdown5Year: Double?,
        val maxDrawdown10Year: Double?,
    ) {

        /**
         * Eight nullable Doubles are compared with IEEE 754 rules, so a NaN in any field makes two
         * separate instances unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Risk) return false

            if (standardDeviation3Year != other.standardDeviation3Year) return false
            if (mean3Year != other.mean3Year) return false
            if (sharpeRatio3Year != other.sharpeRatio3Year) return false
            if (rSquared3Y != other.rSquared3Y) return false
            if (maxDrawdown1Year != other.maxDrawdown1Year) return false
            if (maxDrawdown3Year != other.maxDrawdown3Year) return false
            if (maxDrawdown5Year != other.maxDrawdown5Year) return false
            if (maxDrawdown10Year != other.maxDrawdown10Year) return false

            return true
        }

        override fun hashCode(): Int {
            // Null adds 0, so an instance with only maxDrawdown10Year = 1.0 hashes to 1072693248,
            // the same as a TrailingTotalReturn with only tenYear = 1.0.
            var result = standardDeviation3Year?.hashCode() ?: 0
            result = 31 * result + (mean3Year?.hashCode() ?: 0)
            result = 31 * result + (sharpeRatio3Year?.hashCode() ?: 0)
            result = 31 * result + (rSquared3Y?.hashCode() ?: 0)
            result = 31 * result + (maxDrawdown1Year?.hashCode() ?: 0)
            result = 31 * result + (maxDrawdown3Year?.hashCode() ?: 0)
            result = 31 * result + (maxDrawdown5Year?.hashCode() ?: 0)
            result = 31 * result + (maxDrawdown10Year?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Risk(" +
                "standardDeviation3Year=$standardDeviation3Year, " +
                "mean3Year=$mean3Year, " +
                "sharpeRatio3Year=$sharpeRatio3Year, " +
                "rSquared3Y=$rSquared3Y, " +
                "maxDrawdown1Year=$maxDrawdown1Year, " +
                "maxDrawdown3Year=$maxDrawdown3Year, " +
                "maxDrawdown5Year=$maxDrawdown5Year, " +
                "maxDrawdown10Year=$maxDrawdown10Year" +
                ")"
        }

    }

    /**
     * Nested values are compared through their own equals overrides; without those overrides the
     * comparison would fall back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtfRiskAndReturnContent) return false

        if (trailingTotalReturn != other.trailingTotalReturn) return false
        if (cumulativeReturn != other.cumulativeReturn) return false
        if (portfolioStatistics != other.portfolioStatistics) return false
        if (risk != other.risk) return false
        // disclaimerDate is the only nullable top-level field; LocalDateTime equality compares the
        // full date and time.
        if (disclaimerDate != other.disclaimerDate) return false

        return true
    }

    override fun hashCode(): Int {
        // The four nested objects are non-null and are hashed directly; only disclaimerDate needs
        // the null-to-0 fallback.
        var result = trailingTotalReturn.hashCode()
        result = 31 * result + cumulativeReturn.hashCode()
        result = 31 * result + portfolioStatistics.hashCode()
        result = 31 * result + risk.hashCode()
        result = 31 * result + (disclaimerDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Nested objects are printed through their own toString, so the output contains their
        // field lists.
        return "EtfRiskAndReturnContent(" +
            "trailingTotalReturn=$trailingTotalReturn, " +
            "cumulativeReturn=$cumulativeReturn, " +
            "portfolioStatistics=$portfolioStatistics, " +
            "risk=$risk, " +
            "disclaimerDate=$disclaimerDate" +
            ")"
    }

}
