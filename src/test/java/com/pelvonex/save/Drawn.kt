package com.pelvonex.save

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.pelvonex.xmobile2.AppStart

/**
 * The controls the app draws in its windows (the activity's, its dialogs' and sheets'), as a person finds
 * them: a Compose node or a view by the word it shows (its text, hint, description or, where the words of
 * a list repeat, its test tag), the top-most window first.
 */
internal object Drawn {

    private fun windows(): List<View> = AppStart.windows().filter { it.isShown }.reversed()

    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun words(node: SemanticsNode): List<String> = with(node.config) {
        getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(getOrNull(SemanticsProperties.TestTag), getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The Compose roots of the windows, laid out as a drawn frame lays them out. */
    private fun roots(): List<RootForTest> =
        windows().flatMap { window -> views(window).filterIsInstance<RootForTest>().toList() }.onEach { it.measureAndLayoutForTest() }

    /** The Compose nodes shown with [word], each as drawn (unmerged). */
    private fun nodes(word: String): List<SemanticsNode> =
        roots().flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { word in words(it) && it.size.width > 0 && it.size.height > 0 }
        }

    /** [node] or its nearest ancestor that [takes]. */
    private fun up(node: SemanticsNode, takes: (SemanticsNode) -> Boolean): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull(takes)

    private fun view(word: String): View? = windows().asSequence().flatMap { views(it) }.firstOrNull { view ->
        (view as? TextView)?.let { it.text?.toString() == word || it.hint?.toString() == word } == true ||
            view.contentDescription?.toString() == word
    }

    /**
     * Clicks the drawn control showing [word] or holding a part that shows it (the [index]th of them);
     * null while there is none or it is disabled. While none is drawn, the lists scroll down a step, as a person looks below.
     */
    fun click(word: String, index: Int = 0): Unit? {
        val clicks = { node: SemanticsNode -> SemanticsActions.OnClick in node.config }
        val controls = nodes(word).mapNotNull { up(it, clicks) ?: AppStart.nodes(it).firstOrNull(clicks) }.distinctBy { it.id }
        controls.getOrNull(index)?.let {
            if (SemanticsProperties.Disabled in it.config) return null
            it.config[SemanticsActions.OnClick].action!!.invoke()
            return Unit
        }
        var view = view(word) ?: return scroll()
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return Unit.takeIf { view.isEnabled && view.performClick() }
    }

    /** A box or switch that a click ticks. */
    private fun box(node: SemanticsNode): Boolean = SemanticsActions.OnClick in node.config &&
        (SemanticsProperties.ToggleableState in node.config || node.config.getOrNull(SemanticsProperties.Role).let { it == Role.Switch || it == Role.Checkbox })

    /** Ticks the box drawn beside [word] (a consent's text); null while there is none. */
    fun tick(word: String): Unit? =
        nodes(word).firstNotNullOfOrNull { text ->
            generateSequence(text) { it.parent }.firstNotNullOfOrNull { row -> row.children.firstOrNull(::box) }
        }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); Unit } ?: scroll()

    /** Scrolls each drawn list or page down a step, as a person looks for a control below; always null. */
    fun scroll(): Unit? {
        roots()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .filter { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f) }
        return null
    }

    /** Ticks every box drawn unticked; the number ticked. */
    fun tickAll(): Int =
        roots()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off && SemanticsActions.OnClick in it.config }
            .onEach { it.config[SemanticsActions.OnClick].action!!.invoke() }.size

    /** Types [text] into the drawn input showing [word] as its label, hint or tag (the [index]th of them); null while there is none. */
    fun type(word: String, text: String, index: Int = 0): Unit? {
        val input = { node: SemanticsNode -> SemanticsActions.SetText in node.config }
        nodes(word).mapNotNull { AppStart.nodes(it).firstOrNull(input) ?: up(it, input) }.distinctBy { it.id }.getOrNull(index)?.let {
            it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            return Unit
        }
        (view(word) as? EditText ?: return scroll()).setText(text)
        return Unit
    }

    /** Whether a drawn control or text shows [word]. */
    fun shows(word: String): Boolean = nodes(word).isNotEmpty() || view(word) != null
}
