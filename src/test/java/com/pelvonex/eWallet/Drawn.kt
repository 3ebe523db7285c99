package com.pelvonex.eWallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The wallet start tests' hands: a screen's drawn controls found by the word they show, as a user
 * finds them (views by their text, Compose nodes by their text or description), and clicked or typed into.
 * Each returns null while there is no such control yet, for AppStart.await.
 */
internal object Drawn {

    /** What [fragment] draws: a sheet's dialog window, else its view. */
    fun of(fragment: Fragment): View = (fragment as? DialogFragment)?.dialog?.window?.decorView ?: fragment.requireView()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(view: View): List<SemanticsNode> =
        views(view).mapNotNull { it as? RootForTest }.flatMap { com.pelvonex.xmobile2.AppStart.nodes(it.semanticsOwner.rootSemanticsNode) }

    private fun SemanticsNode.words(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The words [view] shows: its views' texts and hints and its Compose texts. */
    fun words(view: View): List<String> =
        views(view).filterIsInstance<TextView>().flatMap { listOf(it.text?.toString(), it.hint?.toString()) }.filterNotNull() +
            nodes(view).flatMap { it.words() }

    /** Awaits [action] on what [fragment] draws; a timeout names the words it showed. */
    fun <T : Any> await(start: com.pelvonex.xmobile2.AppStart, fragment: Fragment, action: (View) -> T?): T = try {
        start.await { fragment.view?.let { action(of(fragment)) } }
    } catch (e: IllegalStateException) {
        throw AssertionError("${fragment.javaClass.simpleName} shows ${fragment.view?.let { words(of(fragment)) }}", e)
    }

    /** Clicks the control under [view] that shows [word]. */
    fun click(view: View, word: String): Unit? {
        nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && word in it.words() }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return Unit }
        val text = views(view).filterIsInstance<TextView>().firstOrNull { it.text?.toString() == word && it.isShown } ?: return scroll(view)
        var target: View? = text
        while (target != null && !target.isClickable) target = target.parent as? View
        // A tap presses the view while it clicks (listeners that tell a user's change by isPressed see it).
        return target?.let { it.isPressed = true; it.performClick(); it.isPressed = false }
    }

    /**
     * Clicks the [index]th control under [view] tagged [tag], in the order the screen draws them: rows whose
     * texts are hidden strings, told apart by the place the code gives each.
     */
    fun click(view: View, tag: String, index: Int): Unit? =
        nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config }
            .getOrNull(index)?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); Unit }

    /**
     * Ticks the box (its role a checkbox, with no word of its own) beside the text [text] of a checkbox row
     * (`CheckboxWithLabel`; [text] is empty where the row's string is hidden); null while there is none.
     */
    fun tick(view: View, text: String): Unit? =
        nodes(view).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "CheckboxWithLabelText" && it.words().joinToString("") == text }
            ?.parent?.children?.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox && SemanticsActions.OnClick in it.config }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); Unit } ?: scroll(view)

    private var looked = 0

    /** Brings the lists under [view] to their next item, as a user scrolls on looking for a control (a lazy list composes only what it shows); null. */
    private fun scroll(view: View): Unit? {
        looked++
        nodes(view).forEach { node ->
            val rows = node.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: return@forEach
            if (rows > 0) node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(looked % rows)
        }
        return null
    }

    /**
     * Opens More's row [row] as a user does: back by the device's back to a tab's screen, then the bottom bar's More
     * and the row.
     */
    fun more(start: com.pelvonex.xmobile2.AppStart, root: com.pelvonex.xmobile2.ui.root.SingleRootActivity, row: String) =
        await(start, tab(start, root, "More", "MoreFragment")) { click(it, row) }

    /** Back by the device's back to a tab's screen, then the bottom bar's tab [word]; its screen [name]. */
    fun tab(start: com.pelvonex.xmobile2.AppStart, root: com.pelvonex.xmobile2.ui.root.SingleRootActivity, word: String, name: String): Fragment {
        val tabs = setOf("TradingFragment", "PortfolioSectionsFragment", "NewsListFragment", "MoreFragment")
        // Each back pressed once the screen has taken the last one (some screens' view models go back after work of their own),
        // while a screen lies below (a tab's first screen, such as the Save tab's proxy, takes none).
        val nav = androidx.navigation.Navigation.findNavController(root, com.pelvonex.xmobile2.R.id.navHostFragment)
        repeat(20) { val shown = nav.currentBackStackEntry; if (start.screen(root) !in tabs && nav.previousBackStackEntry != null) { root.onBackPressedDispatcher.onBackPressed(); start.await { Unit.takeIf { nav.currentBackStackEntry !== shown } } } }
        start.await { click(root.findViewById(com.pelvonex.xmobile2.R.id.bottomView), word) }
        return start.top(root, name)
    }

    /** Types [text] into the text field under [view] that shows [word] (its label or hint), or the [index]th field with null. */
    fun type(view: View, text: String, word: String? = null, index: Int = 0): Unit? {
        val fields = nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = (if (word == null) fields.getOrNull(index) else fields.firstOrNull { word in it.words() }) ?: return scroll(view)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return Unit
    }
}
