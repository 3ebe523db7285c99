/*
 * Tests the instrument groups list view model with proxy collaborators and trampoline schedulers.
 * loadGroups turns the use case's groups into rows exposed as LiveData. editGroup,
 * requestDeleteGroup and deleteGroup then act on those rows by group id. The @Before hook makes
 * LiveData run on the test thread and @After undoes it, so each test reads values right after each
 * call.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupEditableConfig
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The instrument groups list: saveable groups come first as the account has them, each with the
 * moves its editable config allows; special groups can't be touched; a row opens the group editor
 * only when its group is editable, and a delete asks first with the group's name.
 */
class InstrumentGroupsListRulesTest {

    /**
     * Ids passed to removeGroup. They are added only when the returned Completable is subscribed,
     * so the list shows which removals actually ran.
     */
    private val removed = mutableListOf<Int>()

    /**
     * A Favorites group, a custom group whose config allows everything, and a special group.
     */
    private val groups = listOf(
        InstrumentGroup.Saveable.Favorites(1, "acc", emptyList()),
        InstrumentGroup.Saveable.Custom(2, "acc", "Tech", listOf("AAPL.US"), InstrumentGroupEditableConfig(true, true, true, true)),
        InstrumentGroup.Special.Hot("acc"),
    )

    /**
     * Makes a proxy of type that passes the method name and arguments to answer. args is null for
     * calls without arguments, so it is replaced with an empty array before answer can index it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The translation repository answers a saveable group's name and "Hot" for any other group,
     * and the string formatter answers "Groups" to every call.
     */
    private fun viewModel() = InstrumentGroupsListViewModel(
        Application(),
        object : ISchedulersFacade {
            override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
            override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
        },
        proxy(IInstrumentGroupUseCase::class.java) { name, args ->
            when (name) {
                "getInstrumentGroupsForCurrentAccount" -> Observable.just(AccountInstrumentGroups("acc", groups))
                "removeGroup" -> Completable.fromAction { removed += args[0] as Int }
                else -> null
            }
        },
        proxy(IInstrumentGroupsAnalytics::class.java),
        proxy(IStringFormatter::class.java) { _, _ -> "Groups" },
        proxy(IInstrumentGroupTranslationRepository::class.java) { _, args ->
            (args[0] as? InstrumentGroup.Saveable)?.name ?: "Hot"
        },
        proxy(ILogger::class.java),
    )

    @Before
    fun mainThread() {
        // Runs disk and main-thread work inline and reports the test thread as the main thread.
        // This lets LiveData values set by the view model be read right after each call.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        // Clears the delegate so that later tests get the default executor.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun `rows take the groups' editable config and only editable groups open the editor`() {
        val viewModel = viewModel()
        viewModel.loadGroups()

        // Titles are the translated names in upper case ("Tech" to "TECH", "Hot" to "HOT"). The
        // custom group's all-true config makes it removable and movable, Favorites is editable but
        // not removable or movable, and the special group allows nothing.
        assertEquals(
            listOf(
                InstrumentGroupRow(1, "FAVORITES", isSaveable = true, isRemovable = false, isMovable = false, isEditable = true),
                InstrumentGroupRow(2, "TECH", isSaveable = true, isRemovable = true, isMovable = true, isEditable = true),
                InstrumentGroupRow(-2, "HOT", isSaveable = false, isRemovable = false, isMovable = false, isEditable = false),
            ),
            viewModel.observeGroupRows().value,
        )

        // The special group isn't editable, so no navigation event is posted.
        viewModel.editGroup(-2)
        assertNull(viewModel.navigationEvent.value)
        viewModel.editGroup(2)
        // The editor gets the group id as its "groupId" argument.
        assertEquals(2, viewModel.navigationEvent.value!!.arguments.getInt("groupId"))

        // a delete asks first, naming the group; the confirmed delete removes it
        viewModel.requestDeleteGroup(2)
        // The delete request carries the row title and the id, and removes nothing yet.
        assertEquals("TECH" to 2, viewModel.observeDeleteRequest().value)
        viewModel.deleteGroup(2)
        // Only the confirmed delete reaches removeGroup.
        assertEquals(listOf(2), removed)
    }
}
