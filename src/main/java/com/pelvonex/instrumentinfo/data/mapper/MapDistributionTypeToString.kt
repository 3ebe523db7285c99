/*
 * Converts a gRPC distribution type into a localized label, with one resource for each of the two
 * known types.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DistributionType

class MapDistributionTypeToString @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun formatDistributionType(grpcDistributionType: DistributionType): String {
        return when (grpcDistributionType) {
            DistributionType.DISTRIBUTION_TYPE_DISTRIBUTING -> {
                stringFormatter.getString(R.string.Oq)
            }
            DistributionType.DISTRIBUTION_TYPE_ACCUMULATING -> {
                stringFormatter.getString(R.string.Nq)
            }
            // Unset or unrecognized types yield a literal dash rather than a resource string, the
            // same placeholder the daily swap mapper uses for missing values.
            DistributionType.DISTRIBUTION_TYPE_NOT_SET, DistributionType.UNRECOGNIZED -> {
                "-"
            }
        }
    }
}
