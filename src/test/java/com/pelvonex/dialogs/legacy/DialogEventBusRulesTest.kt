/*
 * Tests that DialogEventBus filters dialogs by remote flags read through
 * FeatureAvailabilityUseCase. The fake repository reports a flag as on only when its key is in the
 * given set. passed() subscribes with immediate schedulers, accepts one dialog of each of three
 * kinds and returns what came through. With only the three kinds' own flags on, all three pass.
 * With every other flag on and those three off, none pass.
 */
package com.pelvonex.dialogs.legacy

import android.app.Activity
import android.app.Dialog
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import com.pelvonex.remoteconfiguration.domain.usecase.FeatureAvailabilityUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bus drops a dialog whose kind is switched off by its own remote flag, and by no other. */
class DialogEventBusRulesTest {

    /**
     * Only the boolean lookups depend on the set; numeric lookups give zero and string lookups
     * give empty values.
     */
    private class Flags(private val on: Set<String>) : IFirebaseRepository {
        override fun isFeatureEnabled(feature: IFeatureAvailabilityUseCase.RemoteFeatureFlagKey) = feature.key in on
        override fun getBooleanValue(key: String) = key in on
        override fun getLongValue(key: String) = 0L
        override fun getIntValue(key: String) = 0
        override fun getDoubleValue(key: String) = 0.0
        override fun getStringValue(key: String) = ""
        override fun fetchStringAsync(key: String) = Single.just("")
        override fun fetchBooleanAsync(key: String) = Single.just(key in on)
        override fun fetchLongAsync(key: String) = Single.just(0L)
        override fun fetchIntAsync(key: String) = Single.just(0)
        override fun fetchJsonObjectAsync(key: String) = Single.just(JSONObject())
        override fun fetchAllAsync() = Single.just(false)
        override fun clearCache() = Unit
    }

    /**
     * Both schedulers run work on the calling thread, so each dialog that passes is delivered
     * during accept.
     */
    private object Immediate : ISchedulersFacade {
        override fun getIoScheduler() = Schedulers.trampoline()
        override fun getMainScheduler() = Schedulers.trampoline()
    }

    /**
     * createDialog throws if called, so the test also shows the bus passes dialog objects on
     * without building them.
     */
    private val accountStatus = object : AccountStatusDialogType {
        override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog = error("not shown")
    }
    private val pushNotification = object : PushNotificationDialogType {
        override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog = error("not shown")
    }
    private val depositMoney = object : DepositMoneyDialogType {
        override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog = error("not shown")
    }

    private fun passed(on: Set<String>): List<Any> {
        val bus = DialogEventBus(FeatureAvailabilityUseCase(Flags(on)))
        val seen = mutableListOf<Any>()
        // The subscription is made before any dialog is accepted, and seen is filled
        // synchronously.
        bus.observe(Immediate).subscribe { seen.add(it) }
        // Accepted in a fixed order, which the first assertion expects to be kept.
        listOf(accountStatus, pushNotification, depositMoney).forEach(bus::accept)
        return seen
    }

    @Test
    fun eachDialogKindFollowsItsOwnFlag() {
        val own = setOf("feature_account_status_dialogs", "feature_push_notifications", "feature_deposit_money_dialogs")
        assertEquals(listOf(accountStatus, pushNotification, depositMoney), passed(own))
        // Every flag key except the three own ones, so a pass here would mean some other flag had
        // turned a kind on.
        val others = IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.entries.map { it.key }.toSet() - own
        assertEquals(emptyList<Any>(), passed(others))
    }
}
