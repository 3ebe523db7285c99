package com.pelvonex.featureFlags.ipaxFlags.data.dataprovider

import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.mapper.normalizeVersion
import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.mapper.toDomainError
import com.pelvonex.featureFlags.ipaxFlags.data.service.IFeatureFlagServiceProvider
import com.pelvonex.featureFlags.ipaxFlags.domain.error.IpaxFeatureFlagError
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlag
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagPlatformInfo
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.GetFeatureFlagsRequest
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.GetFeatureFlagsReply

internal class IpaxFeatureFlagDataProvider @Inject constructor(
    private val serviceProvider: IFeatureFlagServiceProvider,
    private val appInfoRepository: IAppInfoRepository,
    private val appVersionRepository: IAppVersionRepository
) : IIpaxFeatureFlagDataProvider {
    override suspend fun getFlags(): List<FeatureFlag> {
        // The request is rebuilt on every call, so repository values are read afresh each time
        // rather than cached.
        val request = GetFeatureFlagsRequest.newBuilder()
            .setPlatformInfo(
                FeatureFlagPlatformInfo.newBuilder()
                    .setPlatform(appInfoRepository.getBuildNumber().lowercase())
                    .setAppVersion(appVersionRepository.getVersionName())
                    .setSystemVersion(appInfoRepository.getAppName().normalizeVersion())
                    .build()
            )
            .build()

        // The stub method is passed as a reference, so serviceProvider performs the call. There is
        // no try/catch here, so anything it throws leaves getFlags unchanged.
        val response = serviceProvider.withAuthorizedUnaryService(
            FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub::getFeatureFlags,
            request
        )

        // This when is exhaustive over the three response cases, so it needs no else branch and
        // every path either returns or throws.
        return when (response.responseCase) {
            GetFeatureFlagsReply.ResponseCase.ERROR_RESPONSE -> throw response.errorResponse.errorCode.toDomainError()
            GetFeatureFlagsReply.ResponseCase.SUCCESS_RESPONSE -> response.successResponse.featureFlagList.toList()
            GetFeatureFlagsReply.ResponseCase.RESPONSE_NOT_SET -> throw IpaxFeatureFlagError.ResponseNotSet()
        }
    }
}
