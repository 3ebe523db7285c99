/*
 * Translates market codes between domain and data forms using the enabled markets from remote
 * configuration, searched again on every call. The first match wins, and an unmatched code is
 * returned unchanged.
 */
package com.pelvonex.remoteconfiguration.data.mapper

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.centrallanguage.DataToDomainIsoCode
import com.pelvonex.utils.android.IIsoCodeMapper
import javax.inject.Inject

class IsoCodeMapper @Inject constructor(
  private val remoteConfig: IRemoteConfigurationUseCase,
) : IIsoCodeMapper {

  override fun toDataCode(domainCode: String) = remoteConfig.getEnabledMarkets().find { it.domain == domainCode }?.data ?: domainCode

  override fun toDomainCode(dataCode: String) = remoteConfig.getEnabledMarkets().find { it.data == dataCode }?.domain ?: dataCode

}
