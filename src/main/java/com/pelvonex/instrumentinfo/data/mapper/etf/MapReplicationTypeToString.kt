/*
 * Turns the ETF and CFD replication type enums from the gRPC messages into localized labels
 * through the injected string formatter.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdReplicationType
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ReplicationType

class MapReplicationTypeToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    fun replicationTypeToString(replicationType: ReplicationType): String? =
        when (replicationType) {
            // Synthetic maps to R.string.lr and physical to R.string.kr; the CFD method below uses
            // the same two resources, so both enums produce identical text.
            ReplicationType.REPLICATION_TYPE_SYNTHETIC -> stringFormatter.getString(R.string.lr)
            ReplicationType.REPLICATION_TYPE_PHYSICAL -> stringFormatter.getString(R.string.kr)
            // Unset and UNRECOGNIZED, which protobuf reports for a wire number outside the known
            // constants, yield null rather than an error.
            ReplicationType.REPLICATION_TYPE_NOT_SET, ReplicationType.UNRECOGNIZED -> null
        }

    fun cfdReplicationTypeToString(replicationType: CfdReplicationType): String? =
        when (replicationType) {
            CfdReplicationType.CFD_REPLICATION_TYPE_SYNTHETIC -> stringFormatter.getString(R.string.lr)
            CfdReplicationType.CFD_REPLICATION_TYPE_PHYSICAL -> stringFormatter.getString(R.string.kr)
            CfdReplicationType.CFD_REPLICATION_TYPE_NOT_SET, CfdReplicationType.UNRECOGNIZED -> null
        }
}
