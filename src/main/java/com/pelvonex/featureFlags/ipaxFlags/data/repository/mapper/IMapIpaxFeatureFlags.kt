/*
 * Declares conversions to domain feature flags from gRPC FeatureFlag messages, which are read
 * only, and to and from stored entities.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper

import com.pelvonex.featureFlags.ipaxFlags.data.datastore.entity.IpaxFeatureFlagEntity
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlag

internal interface IMapIpaxFeatureFlags {
    fun fromProto(data: Set<FeatureFlag>): Set<IpaxFeatureFlag>
    fun fromEntity(entity: Set<IpaxFeatureFlagEntity>): Set<IpaxFeatureFlag>
    fun toEntity(domain: Set<IpaxFeatureFlag>): Set<IpaxFeatureFlagEntity>
}
