/*
 * Fixed settings for instrument info: which asset classes are supported and, for each class, a map
 * from content type to whether that section is shown.
 */
package unnamed

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.LocalSupportedAssetClass

/**
 * Only STC and ETF, the two classes that have enabled and disabled maps below.
 */
val supportedAssetClasses: List<LocalSupportedAssetClass> =
	listOf(LocalSupportedAssetClass.STC, LocalSupportedAssetClass.ETF)

val enabledContentForStc: Map<InstrumentInfoContentType, Boolean> = mapOf(
	InstrumentInfoContentType.BASIC_INFO to true,
	InstrumentInfoContentType.ESG to true,
	InstrumentInfoContentType.FINANCIAL to true,
	InstrumentInfoContentType.DIVIDENDS to true
)

/**
 * Unlike the STC map, this one has RISK_AND_RETURN and HOLDINGS instead of FINANCIAL, giving five
 * keys against four.
 */
val enabledContentForEtf: Map<InstrumentInfoContentType, Boolean> = mapOf(
	InstrumentInfoContentType.BASIC_INFO to true,
	InstrumentInfoContentType.ESG to true,
	InstrumentInfoContentType.RISK_AND_RETURN to true,
	InstrumentInfoContentType.DIVIDENDS to true,
	InstrumentInfoContentType.HOLDINGS to true
)

/**
 * Same keys as enabledContentForStc but all set to false, so a lookup finds each key and reads it
 * as off.
 */
val disabledContentForStc: Map<InstrumentInfoContentType, Boolean> = mapOf(
	InstrumentInfoContentType.BASIC_INFO to false,
	InstrumentInfoContentType.ESG to false,
	InstrumentInfoContentType.FINANCIAL to false,
	InstrumentInfoContentType.DIVIDENDS to false
)

val disabledContentForEtf: Map<InstrumentInfoContentType, Boolean> = mapOf(
	InstrumentInfoContentType.BASIC_INFO to false,
	InstrumentInfoContentType.ESG to false,
	InstrumentInfoContentType.RISK_AND_RETURN to false,
	InstrumentInfoContentType.DIVIDENDS to false,
	InstrumentInfoContentType.HOLDINGS to false
)

/**
 * Empty, so any lookup returns null rather than true or false.
 */
val contentForOtcCfd: Map<InstrumentInfoContentType, Boolean> = emptyMap()

val contentForStk: Map<InstrumentInfoContentType, Boolean> = emptyMap()
