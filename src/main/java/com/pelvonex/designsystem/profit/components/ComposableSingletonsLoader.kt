package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import kotlin.jvm.functions.Function2

/**
 * Holds one lambda that shows a loader on demand. Two buttons flip one shared flag, and a Loader
 * is drawn only while that flag is true.
 */
object `ComposableSingletons$LoaderKt` {
    /**
     * The key -1745646304 given here is passed again to ComposerKt.U below, so keep the two equal
     * if either changes.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
            -1745646304,
            false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.c()) {
            // Taken only when the low two bits of i equal 2 and composer.c() is true. For example,
            // i = 6 gives 6 and 3 = 2 and can take this branch, while i = 7 gives 3 and always
            // runs the body.
            composer.m()
        } else {
            // ComposerKt.U here and ComposerKt.T at the end sit behind the same L() check, so they
            // run together or not at all.
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -1745646304,
                        i,
                        -1,
                        "com.pelvonex.designsystem.profit.components.ComposableSingletons\$LoaderKt.lambda-1.<anonymous> (Loader.kt:59)"
                )
            }
            val horizontalAlignment: Alignment.Horizontal =
                    Alignment.a.g()
            val arrangement: Arrangement.Vertical = Arrangement.a.g()
            val companion: Modifier.Companion = Modifier.V
            val applier: Modifier =
                    SizeKt.f(
                            companion,
                            0f,
                            1,
                            null
                    )
            // Every N call in this body is matched by a Y call, ten of each, and each k call by an
            // i call, two of each. Adding or removing one side alone breaks that balance.
            composer.N(-483455358)
            val measurePolicy: MeasurePolicy =
                    ColumnKt.a(
                            arrangement,
                            horizontalAlignment,
                            composer,
                            48
                    )
            composer.N(-1323940314)
            val editableCompositeKeyHashCode =
                    ComposablesKt.a(composer, 0)
            val compositionLocalMap: CompositionLocalMap = composer.f()
            val factory = ComposeUiNode.d0.a()
            val layout = LayoutKt.c(applier)
            if (composer.B() == null) ComposablesKt.c()
            composer.k()
            if (composer.z()) {
                composer.U(factory)
            } else {
                composer.g()
            }
            val updater = Updater.a(composer)
            Updater.e(
                    updater,
                    measurePolicy,
                    ComposeUiNode.d0.c()
            )
            Updater.e(
                    updater,
                    compositionLocalMap,
                    ComposeUiNode.d0.e()
            )
            val setCompositeKeyHash = ComposeUiNode.d0.b()
            // The hash goes to H and d only when z() is true or O() holds a different value, so an
            // unchanged hash is not written again.
            if (updater.z() || updater.O() != editableCompositeKeyHashCode) {
                updater.H(editableCompositeKeyHashCode)
                updater.d(editableCompositeKeyHashCode, setCompositeKeyHash)
            }
            layout.invoke(
                    SkippableUpdater.a(
                            SkippableUpdater.b(composer)
                    ),
                    composer,
                    0
            )
            composer.N(2058660585)
            val columnScope = ColumnScopeInstance.a
            composer.N(-1122885784)
            var rememberedState = composer.O()
            // A new Boolean state starting at false is built and passed to H only when O() returns
            // the Composer.a.a() value. Otherwise the value O() returned is used as is.
            if (rememberedState === Composer.a.a()) {
                rememberedState = SnapshotStateKt.j(
                        false,
                        null,
                        2,
                        null
                )
                composer.H(rememberedState)
            }
            // This cast relies on the slot read by O() holding the MutableState<Boolean> that H
            // received above.
            val loaded = rememberedState as MutableState<Boolean>
            composer.Y()
            val style = ButtonNew.Style.PRIMARY
            val size = ButtonNew.Size.M
            composer.N(-1122878912)
            var rememberedOnClick = composer.O()
            if (rememberedOnClick === Composer.a.a()) {
                // Negates the flag, so two clicks bring it back to false.
                rememberedOnClick = { loaded.value = !loaded.value }
                composer.H(rememberedOnClick)
            }
            val onClick = rememberedOnClick as () -> Unit
            composer.Y()
            ButtonNew(
                    text = "Toggle Loader",
                    style = style,
                    size = size,
                    onClick = onClick,
                    modifier = null,
                    leftIcon = null,
                    rightIcon = null,
                    iconSize = 0f,
                    composer,
                    3510,
                    240
            )
            val boxModifier: Modifier =
                    SizeKt.f(
                            companion,
                            0f,
                            1,
                            null
                    )
            // The Box is nested inside the Column after the primary button. At the end, the Box's
            // closing Y and i calls come first, then the Column's.
            composer.N(733328855)
            val boxMeasurePolicy: MeasurePolicy =
                    BoxKt.j(
                            Alignment.a.o(),
                            false,
                            composer,
                            0
                    )
            composer.N(-1323940314)
            val boxCompositeKeyHashCode =
                    ComposablesKt.a(composer, 0)
            val boxCompositionLocalMap: CompositionLocalMap = composer.f()
            val boxFactory = ComposeUiNode.d0.a()
            val boxLayout = LayoutKt.c(boxModifier)
            if (composer.B() == null) ComposablesKt.c()
            composer.k()
            if (composer.z()) {
                composer.U(boxFactory)
            } else {
                composer.g()
            }
            val boxUpdater = Updater.a(composer)
            Updater.e(
                    boxUpdater,
                    boxMeasurePolicy,
                    ComposeUiNode.d0.c()
            )
            Updater.e(
                    boxUpdater,
                    boxCompositionLocalMap,
                    ComposeUiNode.d0.e()
            )
            val boxSetCompositeKeyHash = ComposeUiNode.d0.b()
            if (boxUpdater.z() || boxUpdater.O() != boxCompositeKeyHashCode) {
                boxUpdater.H(boxCompositeKeyHashCode)
                boxUpdater.d(boxCompositeKeyHashCode, boxSetCompositeKeyHash)
            }
            boxLayout.invoke(
                    SkippableUpdater.a(
                            SkippableUpdater.b(composer)
                    ),
                    composer,
                    0
            )
            composer.N(2058660585)
            val boxScope: BoxScope = BoxScopeInstance.a
            val style2 = ButtonNew.Style.SECONDARY
            composer.N(-1268459425)
            var rememberedOnClick2 = composer.O()
            if (rememberedOnClick2 === Composer.a.a()) {
                // This handler is kept apart under its own key, but it does the same negation as
                // the primary button's handler. Either button toggles the same flag.
                rememberedOnClick2 = { loaded.value = !loaded.value }
                composer.H(rememberedOnClick2)
            }
            val onClick2 = rememberedOnClick2 as () -> Unit
            composer.Y()
            // Placed with boxScope.g and Alignment.a.e() inside the Box. The Loader below is a
            // later child of the same Box.
            ButtonNew(
                    text = "Toggle Loader",
                    style = style2,
                    size = size,
                    onClick = onClick2,
                    modifier = boxScope.g(
                            companion,
                            Alignment.a.e()
                    ),
                    leftIcon = null,
                    rightIcon = null,
                    iconSize = 0f,
                    composer,
                    3510,
                    224
            )
            composer.N(-1268454828)
            // Read on every run. While it is false, nothing is emitted between this N call and its
            // Y call.
            if (loaded.value) {
                Loader(
                        modifier = SizeKt.f(
                                companion,
                                0f,
                                1,
                                null
                        ),
                        tint = 0L,
                        composer,
                        6,
                        2
                )
            }
            composer.Y()
            composer.Y()
            composer.i()
            composer.Y()
            composer.Y()
            composer.Y()
            composer.i()
            composer.Y()
            composer.Y()
            if (ComposerKt.L()) {
                ComposerKt.T()
            }
        }
    }
}
