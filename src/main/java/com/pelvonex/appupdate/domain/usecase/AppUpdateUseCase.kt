/*
 * Decides how urgently the app should update. It reads remotely configured update entries, keeps
 * only those newer than the installed version and turns the highest priority among them into an
 * UpdateType. It also exposes a delay value and a feature check, each read again on every call.
 */
package com.pelvonex.appupdate.domain.usecase

import javax.inject.Inject
import com.pelvonex.appupdate.data.UpdateType
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.appupdate.UpdateDetails
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Single

class AppUpdateUseCase @Inject constructor(
  private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
  private val featureAvailability: IFeatureAvailabilityUseCase,
  private val appVersionRepository: IAppVersionRepository,
) : IAppUpdateUseCase {

  override fun getUpdateDelay(): Int = remoteConfigurationUseCase.getVersionCode()

  /**
   * Example: installed version 10 with entries (9, priority 5), (11, 2) and (12, 4) keeps 11 and
   * 12, so priority 4 goes to fromPriority. With no newer entry, priority 0 is used.
   */
  override fun loadUpdateType(): Single<UpdateType> =
    remoteConfigurationUseCase.fetchAccountConfig()
      .filterNewerVersions(appVersionRepository)
      .mapToMaxPriority()
      .map { priority -> UpdateType.fromPriority(priority) }

  /**
   * fromCallable waits until subscription to read the flag, and an exception thrown there reaches
   * the subscriber as an error.
   */
  override fun isFeatureAvailable(): Single<Boolean> =
    Single.fromCallable { featureAvailability.isWithdrawalsEnabled() }

  /**
   * Compares with strict greater-than, so an entry equal to the installed version is dropped. The
   * installed code is read again for each entry.
   */
  private fun Single<List<UpdateDetails>>.filterNewerVersions(
    appVersionRepository: IAppVersionRepository,
  ) =
    map { updates ->
      updates.filter { update ->
        update.version > appVersionRepository.getVersionCode()
      }
    }

  // Highest priority among the newer versions, 0 when there is none.
  private fun Single<List<UpdateDetails>>.mapToMaxPriority() =
    map { newVersions ->
      newVersions.maxOfOrNull { update -> update.priority } ?: 0
    }
}
