/*
 * Turns a gRPC asset sub-class into a localized display label. Each named sub-class is paired with
 * its own string resource, which is read through the injected formatter on every call, so nothing
 * is cached between calls. The when covers every enum constant, including the protobuf
 * UNRECOGNIZED value, so a new constant in the message definition forces a new branch here before
 * the code compiles.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass

/**
 * Holds no state besides the injected formatter, so one instance can serve any number of calls.
 */
class MapDisplaySubAssetClassToString @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun formatDisplaySubAssetClass(assetSubClass: AssetSubClass): String {
        return when (assetSubClass) {
            // Each pairing of sub-class and resource id is written by hand. A swapped id would
            // still compile and show the wrong label, so check each line on its own when editing.
            AssetSubClass.ASSET_SUBCLASS_POLAND -> stringFormatter.getString(R.string.tU)
            AssetSubClass.ASSET_SUBCLASS_ITALY -> stringFormatter.getString(R.string.lU)
            AssetSubClass.ASSET_SUBCLASS_UK -> stringFormatter.getString(R.string.zU)
            AssetSubClass.ASSET_SUBCLASS_CZECH_REP -> stringFormatter.getString(R.string.ZT)
            AssetSubClass.ASSET_SUBCLASS_GERMANY -> stringFormatter.getString(R.string.iU)
            AssetSubClass.ASSET_SUBCLASS_FRANCE -> stringFormatter.getString(R.string.hU)
            AssetSubClass.ASSET_SUBCLASS_SPAIN -> stringFormatter.getString(R.string.wU)
            AssetSubClass.ASSET_SUBCLASS_PORTUGAL -> stringFormatter.getString(R.string.uU)
            AssetSubClass.ASSET_SUBCLASS_US -> stringFormatter.getString(R.string.AU)
            AssetSubClass.ASSET_SUBCLASS_HUNGARY -> stringFormatter.getString(R.string.jU)
            AssetSubClass.ASSET_SUBCLASS_NETHERLANDS -> stringFormatter.getString(R.string.qU)
            AssetSubClass.ASSET_SUBCLASS_BELGIUM -> stringFormatter.getString(R.string.WT)
            AssetSubClass.ASSET_SUBCLASS_SWITZERLAND -> stringFormatter.getString(R.string.yU)
            AssetSubClass.ASSET_SUBCLASS_DENMARK -> stringFormatter.getString(R.string.aU)
            AssetSubClass.ASSET_SUBCLASS_FINLAND -> stringFormatter.getString(R.string.gU)
            AssetSubClass.ASSET_SUBCLASS_SWEDEN -> stringFormatter.getString(R.string.xU)
            AssetSubClass.ASSET_SUBCLASS_NORWAY -> stringFormatter.getString(R.string.rU)
            // From here on the sub-classes are not country-based, but each still resolves to a
            // distinct resource rather than to a shared fallback.
            AssetSubClass.ASSET_SUBCLASS_ETFS -> stringFormatter.getString(R.string.eU)
            AssetSubClass.ASSET_SUBCLASS_MAJOR -> stringFormatter.getString(R.string.nU)
            AssetSubClass.ASSET_SUBCLASS_MINOR -> stringFormatter.getString(R.string.pU)
            AssetSubClass.ASSET_SUBCLASS_EMERGINGS -> stringFormatter.getString(R.string.bU)
            AssetSubClass.ASSET_SUBCLASS_AMERICAS -> stringFormatter.getString(R.string.UT)
            AssetSubClass.ASSET_SUBCLASS_ASIA_PACIFIC -> stringFormatter.getString(R.string.VT)
            AssetSubClass.ASSET_SUBCLASS_EUROPE -> stringFormatter.getString(R.string.fU)
            AssetSubClass.ASSET_SUBCLASS_AGRICULTURE -> stringFormatter.getString(R.string.TT)
            AssetSubClass.ASSET_SUBCLASS_ENERGY -> stringFormatter.getString(R.string.cU)
            AssetSubClass.ASSET_SUBCLASS_INDUSTRIAL_METALS -> stringFormatter.getString(R.string.kU)
            AssetSubClass.ASSET_SUBCLASS_PRECIOUS_METALS -> stringFormatter.getString(R.string.vU)
            AssetSubClass.ASSET_SUBCLASS_LIVESTOCK -> stringFormatter.getString(R.string.mU)
            AssetSubClass.ASSET_SUBCLASS_CRYPTO -> stringFormatter.getString(R.string.YT)
            AssetSubClass.ASSET_SUBCLASS_METALS -> stringFormatter.getString(R.string.oU)
            AssetSubClass.ASSET_SUBCLASS_AFRICA -> stringFormatter.getString(R.string.ST)
            AssetSubClass.ASSET_SUBCLASS_BONDS -> stringFormatter.getString(R.string.XT)
            // Other, unset and unrecognized values all collapse onto one label. A constant this
            // client does not know therefore still renders text instead of throwing.
            AssetSubClass.ASSET_SUBCLASS_OTHER, AssetSubClass.ASSET_SUBCLASS_NOT_SET,
            AssetSubClass.UNRECOGNIZED -> stringFormatter.getString(R.string.sU)
        }
    }
}
