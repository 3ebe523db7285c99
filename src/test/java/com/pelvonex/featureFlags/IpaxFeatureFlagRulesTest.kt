/*
 * Wires the IPAX feature flag classes to three test doubles: an in-memory data store, a service
 * stub whose answer the test swaps through serviceFlags, and a logger proxy that records warnings.
 * UpdateLocalFeatureFlagsUseCase runs the synchronization, which fetches from the remote
 * repository and writes through the local one. IpaxFeatureFlagsUseCase answers feature checks from
 * what the local repository stored. The single test runs three synchronizations in order, and each
 * step's asserts depend on what the previous step left stored.
 */
package com.pelvonex.featureFlags

import com.pelvonex.featureFlags.firebase.domain.usecase.UpdateLocalFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.IIpaxFeatureFlagDataProvider
import com.pelvonex.featureFlags.ipaxFlags.data.datastore.IIpaxFeatureFlagDataStore
import com.pelvonex.featureFlags.ipaxFlags.data.datastore.entity.IpaxFeatureFlagEntity
import com.pelvonex.featureFlags.ipaxFlags.data.repository.IpaxFeatureFlagLocalRepository
import com.pelvonex.featureFlags.ipaxFlags.data.repository.IpaxFeatureFlagRepository
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.MapIpaxFeatureFlags
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featureFlags.ipaxFlags.domain.usecase.IpaxFeatureFlagsSynchronizationUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.usecase.IpaxFeatureFlagsUseCase
import com.pelvonex.monitoring.logger.ILogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlag

/** Service flags are saved at startup and read by the feature checks; each synchronization replaces them. */
class IpaxFeatureFlagRulesTest {

    /**
     * The test replaces this between steps, and the lambda may throw to imitate a failing service.
     */
    private var serviceFlags: () -> List<FeatureFlag> = { emptyList() }
    /**
     * The store holds one whole set, so each save replaces the previous flags, and null means
     * nothing has been saved.
     */
    private var stored: Set<IpaxFeatureFlagEntity>? = null
    private val logged = mutableListOf<Throwable?>()

    /**
     * Records the first argument of every logWarningException call and returns null for all calls.
     */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, method, args ->
        if (method.name == "logWarningException") logged += args[0] as Throwable?
        null
    } as ILogger
    private val dataStore = object : IIpaxFeatureFlagDataStore {
        override suspend fun getFlags() = stored
        override suspend fun clearFlags() { stored = null }
        override suspend fun saveFlags(flags: Set<IpaxFeatureFlagEntity>) { stored = flags }
    }
    /**
     * The local and remote repositories each get their own mapper instance.
     */
    private val local = IpaxFeatureFlagLocalRepository(MapIpaxFeatureFlags(), dataStore)
    private val remote = IpaxFeatureFlagRepository(MapIpaxFeatureFlags(), object : IIpaxFeatureFlagDataProvider {
        override suspend fun getFlags() = serviceFlags()
    })
    private val synchronization = IpaxFeatureFlagsSynchronizationUseCase(remote, local, logger)
    private val updateLocalFlags = UpdateLocalFeatureFlagsUseCase(synchronization)
    private val flags = IpaxFeatureFlagsUseCase(local, logger)

    private fun flag(name: String, isEnabled: Boolean) = FeatureFlag.newBuilder().setName(name).setIsEnabled(isEnabled).build()

    @Test
    fun savedServiceFlagsDecideFeaturesUntilReplaced() = runBlocking {
        serviceFlags = {
            listOf(
                flag("ewallet-availability-flag", true),
                flag("self-trade-home-view-portfolio-flag", false),
                flag("unknown-flag", true),
            )
        }
        // blockingAwait waits for the returned completable, so the store is filled before the
        // asserts run.
        updateLocalFlags.updateLocalFlags().blockingAwait()

        // Unknown names are dropped; a feature the service did not send reads as disabled.
        assertEquals(setOf("ewallet-availability-flag", "self-trade-home-view-portfolio-flag"), stored!!.map { it.name }.toSet())
        assertTrue(flags.checkFeature(IpaxFeature.EWALLET))
        assertFalse(flags.checkFeature(IpaxFeature.HOME))
        assertFalse(flags.checkFeature(IpaxFeature.INVESTMENT_PLANS))

        // A failed fetch is logged, not thrown, and keeps the saved flags.
        serviceFlags = { throw IllegalStateException("service down") }
        // blockingAwait returns normally even though the fetch threw, and the check below finds
        // exactly one logged warning.
        updateLocalFlags.updateLocalFlags().blockingAwait()
        assertEquals("service down", logged.single()?.message)
        assertTrue(flags.checkFeature(IpaxFeature.EWALLET))

        // The sign-in's synchronization stores the service's current flags in place of the old ones.
        serviceFlags = { listOf(flag("self-trade-home-view-portfolio-flag", true)) }
        // The synchronization is called directly, not through the update use case, and it suspends
        // inside runBlocking.
        synchronization.synchronizeFeatureFlags()
        // EWALLET is absent from the new set, so the replaced store turns it off.
        assertFalse(flags.checkFeature(IpaxFeature.EWALLET))
        assertTrue(flags.checkFeature(IpaxFeature.HOME))
    }
}
