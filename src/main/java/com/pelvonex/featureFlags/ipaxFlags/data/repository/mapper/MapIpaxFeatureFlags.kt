/*
 * Converts feature flags between gRPC messages, stored entities and domain flags by matching each
 * name against the known IpaxFeature values. Names with no match are dropped on reading, so the
 * domain set holds only known features.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper

import com.pelvonex.featureFlags.ipaxFlags.data.datastore.entity.IpaxFeatureFlagEntity
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlag

internal class MapIpaxFeatureFlags @Inject constructor() : IMapIpaxFeatureFlags {

    /**
     * Returns null when findByFlagName finds no feature for the name; fromProto then drops that
     * flag.
     */
    private fun protoToFlag(flag: FeatureFlag): IpaxFeatureFlag? {
        return IpaxFeature.findByFlagName(flag.name)?.let {
            IpaxFeatureFlag(it, flag.isEnabled)
        }
    }

    private fun entityToFlag(entity: IpaxFeatureFlagEntity): IpaxFeatureFlag? {
        return IpaxFeature.findByFlagName(entity.name)?.let {
            IpaxFeatureFlag(it, entity.isEnabled)
        }
    }

    override fun fromProto(data: Set<FeatureFlag>): Set<IpaxFeatureFlag> {
        return data.mapNotNull(::protoToFlag).toSet()
    }

    override fun fromEntity(entity: Set<IpaxFeatureFlagEntity>): Set<IpaxFeatureFlag> {
        return entity.mapNotNull(::entityToFlag).toSet()
    }

    override fun toEntity(domain: Set<IpaxFeatureFlag>): Set<IpaxFeatureFlagEntity> {
        // Stores the feature's flagName, the key that findByFlagName reads back in entityToFlag.
        return domain.map {
            IpaxFeatureFlagEntity(
                name = it.feature.flagName,
                isEnabled = it.isEnabled
            )
        }.toSet()
    }
}
