/*
 * Builds a real CreateNewGroupViewModel with a real TextValidator and
 * InstrumentGroupNameRulesUseCase, and checks validateInput against one existing custom group.
 * Every other dependency is a dynamic-proxy fake from fake(), which answers by method name. The
 * scheduler fakes return trampoline, so any Rx work scheduled through them runs on the calling
 * thread and finishes before the assertions.
 */
package com.pelvonex.instrumentGroups

import com.pelvonex.instrumentGroups.ui.createNewGroup.CreateNewGroupViewModel
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupEditableConfig
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupNameRulesUseCase
import com.pelvonex.utils.validate.TextValidator
import com.pelvonex.utils.validate.ValidationData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule a new group's name rests on: it is checked trimmed and lower-cased, against the names
 * the account's groups already have.
 */
@RunWith(AppTestRunner::class)
class InstrumentGroupsRulesTest {

    /** An interface whose calls go to [answer] by method name. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `a new group name may not repeat an existing one nor be blank`() {
        val schedulers = fake<com.pelvonex.utils.schedulers.ISchedulersFacade> { _, _ -> Schedulers.trampoline() }
        val localeProvider = fake<com.pelvonex.utils.android.ILocaleProvider> { _, _ -> Locale.ENGLISH }
        // Error texts become "error " plus the formatter's first argument, but the assertions
        // below check only valid, never the text.
        val stringFormatter = fake<com.pelvonex.localizations.IStringFormatter> { _, args -> "error ${args.first()}" }
        // The existing name "Tech " has a trailing space, so "  TECH " matches it only when both
        // sides are trimmed and lower-cased.
        val tech = InstrumentGroup.Saveable.Custom(
            1, "1", "Tech ", emptyList(), InstrumentGroupEditableConfig(true, true, true, true)
        )
        // Only getInstrumentGroupsForCurrentAccount answers, with a single account holding the
        // tech group; any other use-case call gets null.
        val groupUseCase = fake<com.pelvonex.instruments.IInstrumentGroupUseCase> { name, _ ->
            if (name == "getInstrumentGroupsForCurrentAccount") Observable.just(AccountInstrumentGroups("1", listOf(tech))) else null
        }
        // The unnamed fakes take their types from the constructor. The seventh one answers any
        // call with the name of the Saveable group it receives.
        val viewModel = CreateNewGroupViewModel(
            RuntimeEnvironment.getApplication(),
            schedulers,
            groupUseCase,
            fake { _, _ -> Unit },
            TextValidator(),
            InstrumentGroupNameRulesUseCase(schedulers, stringFormatter, localeProvider),
            fake { _, args -> (args.first() as InstrumentGroup.Saveable).name },
            localeProvider,
            fake { _, _ -> Unit },
        )

        // " Crypto " trims to a name no group has, so it is valid and carries a null message.
        assertEquals(ValidationData(true, null), viewModel.validateInput(" Crypto "))
        // "  TECH " trims and lower-cases to "tech", the same as "Tech ", so it is refused as a
        // repeat.
        assertEquals(false, viewModel.validateInput("  TECH ").valid)
        // A name of only spaces trims to empty and is refused.
        assertEquals(false, viewModel.validateInput("   ").valid)
    }
}
