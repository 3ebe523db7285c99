/*
 * Catalogue of design-system icons, where each object nested in the sealed interface Icons is a
 * singleton that names one icon and carries one or two ProfitIcon instances. The ProfitIcon is
 * exposed as borderIcon when the object implements IconStyle.Border, and as fillIcon when it
 * implements IconStyle.Fill. Every ProfitIcon here is an anonymous object whose resId, labelRes
 * and s are all drawable ids from the imported R class. Nothing changes after an object is
 * initialized; each object builds its ProfitIcon values once, on first access. Which styles an
 * icon offers is fixed by its supertype list, so callers check with `is` before reading borderIcon
 * or fillIcon.
 */
package com.pelvonex.designsystem.profit2.foundation

import com.pelvonex.designsystem.profit.R

/**
 * Because the interface is sealed, every implementation is known at compile time, so a Kotlin
 * `when` over an Icons value can be exhaustive without an else branch. Icons declares no members
 * of its own; the icon data comes only through IconStyle.Border and IconStyle.Fill. Nested names
 * here take priority over imports inside this interface's scope, so unqualified Error, List or
 * Calendar written inside Icons refer to the objects below, not to kotlin.Error,
 * kotlin.collections.List or java.util.Calendar.
 */
sealed interface Icons {

    /**
     * Implements both styles, so borderIcon and fillIcon are both available. Each property is
     * assigned once when the object initializes, in source order with borderIcon first, and every
     * read afterwards returns that same ProfitIcon instance.
     */
    object ConnectionStatus : Icons, IconStyle.Border, IconStyle.Fill {
        /**
         * The explicit ProfitIcon type keeps the public type of the property as the interface
         * rather than the anonymous object; each of the three overrides reads its id from
         * R.drawable when the object is first touched.
         */
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Z6
            override val labelRes: Int = R.drawable.X6
            override val s: Int = R.drawable.Y6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.c7
            override val labelRes: Int = R.drawable.a7
            override val s: Int = R.drawable.b7
        }
    }

    /**
     * Border only: the object does not implement IconStyle.Fill, so `Icons.ViewSwitch as
     * IconStyle.Fill` throws ClassCastException at runtime; callers that need a fill variant must
     * test with `is` and supply their own fallback.
     */
    object ViewSwitch : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.lj
            override val labelRes: Int = R.drawable.jj
            override val s: Int = R.drawable.kj
        }
    }

    /**
     * Border only. The three properties omit `: Int`, and Kotlin infers Int from the R.drawable
     * fields, so the overrides match ProfitIcon's Int properties exactly as the explicitly typed
     * ones elsewhere do.
     */
    object Check : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.O5
            override val labelRes = R.drawable.M5
            override val s = R.drawable.N5
        }
    }

    /**
     * Offers both styles; the border and fill variants are two separate anonymous objects, so
     * `borderIcon === fillIcon` is false even though both are ProfitIcon.
     */
    object Stopwatch : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.th
            override val labelRes = R.drawable.rh
            override val s = R.drawable.sh
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.wh
            override val labelRes = R.drawable.uh
            override val s = R.drawable.vh
        }
    }

    /**
     * Border only, with types inferred as Int; reading fillIcon is impossible here without a cast
     * that fails.
     */
    object Magnifier : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.yc
            override val labelRes = R.drawable.wc
            override val s = R.drawable.xc
        }
    }

    /**
     * Offers both styles. Inside the Icons scope this object shadows kotlin.Error, so code nested
     * in Icons that means the standard throwable must write kotlin.Error explicitly. Error2
     * further down is a separate object with its own drawables, and nothing in the code links the
     * two.
     */
    object Error : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.F8
            override val labelRes = R.drawable.D8
            override val s = R.drawable.E8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.I8
            override val labelRes = R.drawable.G8
            override val s = R.drawable.H8
        }
    }

    /**
     * Both styles, with the property types inferred as Int. Because the object is a singleton,
     * `==` and `===` agree for it, which lets it serve as a stable map key or `when` branch.
     */
    object Copy : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.f7
            override val labelRes = R.drawable.d7
            override val s = R.drawable.e7
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.i7
            override val labelRes = R.drawable.g7
            override val s = R.drawable.h7
        }
    }

    /**
     * Border only; a `when` that reads fillIcon must route this object to a branch that uses
     * borderIcon instead.
     */
    object Refresh : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.yf
            override val labelRes = R.drawable.wf
            override val s = R.drawable.xf
        }
    }

    /**
     * Offers both styles. Hide and Show below are unrelated objects as far as this code goes;
     * toggling between them is left to callers.
     */
    object Hide : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Pa
            override val labelRes: Int = R.drawable.Na
            override val s: Int = R.drawable.Oa
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Sa
            override val labelRes: Int = R.drawable.Qa
            override val s: Int = R.drawable.Ra
        }
    }

    /**
     * Offers both styles, with borderIcon and fillIcon each typed explicitly as ProfitIcon.
     */
    object Show : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Vg
            override val labelRes: Int = R.drawable.Tg
            override val s: Int = R.drawable.Ug
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Yg
            override val labelRes: Int = R.drawable.Wg
            override val s: Int = R.drawable.Xg
        }
    }

    /**
     * Both styles; each variant carries its own three drawable ids, so switching the style changes
     * resId, labelRes and s together.
     */
    object Settings : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.xg
            override val labelRes: Int = R.drawable.vg
            override val s: Int = R.drawable.wg
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ag
            override val labelRes: Int = R.drawable.yg
            override val s: Int = R.drawable.zg
        }
    }

    /**
     * Both styles; as with every object here, the anonymous ProfitIcon values are created during
     * the object's one-time, JVM-synchronized initialization, so concurrent first reads see the
     * same instances.
     */
    object Filter : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.s9
            override val labelRes: Int = R.drawable.q9
            override val s: Int = R.drawable.r9
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.v9
            override val labelRes: Int = R.drawable.t9
            override val s: Int = R.drawable.u9
        }
    }

    /**
     * Offers both styles.
     */
    object Photo : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ke
            override val labelRes: Int = R.drawable.ie
            override val s: Int = R.drawable.je
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ne
            override val labelRes: Int = R.drawable.le
            override val s: Int = R.drawable.me
        }
    }

    /**
     * Both styles. MoreVertical and More further down are distinct objects with distinct
     * R.drawable fields.
     */
    object MoreVertical : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ad
            override val labelRes: Int = R.drawable.yd
            override val s: Int = R.drawable.zd
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Dd
            override val labelRes: Int = R.drawable.Bd
            override val s: Int = R.drawable.Cd
        }
    }

    /**
     * Offers both styles; the object is named AddFriend, but only its supertype list determines
     * which properties a caller may read.
     */
    object AddFriend : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.l4
            override val labelRes: Int = R.drawable.j4
            override val s: Int = R.drawable.k4
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.o4
            override val labelRes: Int = R.drawable.m4
            override val s: Int = R.drawable.n4
        }
    }

    /**
     * Both styles. Add, Plus and AddToList are separate objects with their own drawable ids; Plus
     * offers only the border style.
     */
    object Add : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.f4
            override val labelRes: Int = R.drawable.d4
            override val s: Int = R.drawable.e4
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.i4
            override val labelRes: Int = R.drawable.g4
            override val s: Int = R.drawable.h4
        }
    }

    /**
     * Offers both styles, with borderIcon initialized before fillIcon in declaration order.
     */
    object Delete : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.x7
            override val labelRes: Int = R.drawable.v7
            override val s: Int = R.drawable.w7
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.A7
            override val labelRes: Int = R.drawable.y7
            override val s: Int = R.drawable.z7
        }
    }

    /**
     * Offers both styles.
     */
    object Save : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.fg
            override val labelRes: Int = R.drawable.dg
            override val s: Int = R.drawable.eg
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ig
            override val labelRes: Int = R.drawable.gg
            override val s: Int = R.drawable.hg
        }
    }

    /**
     * Both styles, each a separate anonymous ProfitIcon instance held for the lifetime of the
     * process.
     */
    object Phone : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ee
            override val labelRes: Int = R.drawable.ce
            override val s: Int = R.drawable.de
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.he
            override val labelRes: Int = R.drawable.fe
            override val s: Int = R.drawable.ge
        }
    }

    /**
     * Offers both styles.
     */
    object Camera : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.n5
            override val labelRes: Int = R.drawable.l5
            override val s: Int = R.drawable.m5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.q5
            override val labelRes: Int = R.drawable.o5
            override val s: Int = R.drawable.p5
        }
    }

    /**
     * Offers both styles.
     */
    object Edit : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.h8
            override val labelRes: Int = R.drawable.f8
            override val s: Int = R.drawable.g8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.k8
            override val labelRes: Int = R.drawable.i8
            override val s: Int = R.drawable.j8
        }
    }

    /**
     * Border only, so a cast to IconStyle.Fill fails at runtime; the name is used as it stands.
     */
    object AndresPitchfork : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.A4
            override val labelRes: Int = R.drawable.y4
            override val s: Int = R.drawable.z4
        }
    }

    /**
     * Border only. Down and DoubleUp are separate objects, and only DoubleUp implements
     * IconStyle.Fill.
     */
    object Down : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.V7
            override val labelRes: Int = R.drawable.T7
            override val s: Int = R.drawable.U7
        }
    }

    /**
     * Border only.
     */
    object Fold : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.H9
            override val labelRes: Int = R.drawable.F9
            override val s: Int = R.drawable.G9
        }
    }

    /**
     * Border only. Fx and FxSettings are separate objects, and both are border-only.
     */
    object Fx : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Z9
            override val labelRes: Int = R.drawable.X9
            override val s: Int = R.drawable.Y9
        }
    }

    /**
     * Border only.
     */
    object Grabber : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.la
            override val labelRes: Int = R.drawable.ja
            override val s: Int = R.drawable.ka
        }
    }

    /**
     * Border only; only borderIcon is defined.
     */
    object H1 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.oa
            override val labelRes: Int = R.drawable.ma
            override val s: Int = R.drawable.na
        }
    }

    /**
     * Border only; only borderIcon is defined.
     */
    object H4 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ra
            override val labelRes: Int = R.drawable.pa
            override val s: Int = R.drawable.qa
        }
    }

    /**
     * Border only.
     */
    object Hamburger : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ua
            override val labelRes: Int = R.drawable.sa
            override val s: Int = R.drawable.ta
        }
    }

    /**
     * Offers both styles; the name is used as it stands.
     */
    object Indeterminated : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.bb
            override val labelRes: Int = R.drawable.Za
            override val s: Int = R.drawable.ab
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.eb
            override val labelRes: Int = R.drawable.cb
            override val s: Int = R.drawable.db
        }
    }

    /**
     * Border only.
     */
    object Link : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Xb
            override val labelRes: Int = R.drawable.Vb
            override val s: Int = R.drawable.Wb
        }
    }

    /**
     * Border only. Maximize, Minimize, Expand and FullScreen are four separate border-only
     * objects.
     */
    object Maximize : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Wc
            override val labelRes: Int = R.drawable.Uc
            override val s: Int = R.drawable.Vc
        }
    }

    /**
     * Border only.
     */
    object Minimize : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Zc
            override val labelRes: Int = R.drawable.Xc
            override val s: Int = R.drawable.Yc
        }
    }

    /**
     * Border only; the object does not implement IconStyle.Fill.
     */
    object Next : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Md
            override val labelRes: Int = R.drawable.Kd
            override val s: Int = R.drawable.Ld
        }
    }

    /**
     * Border only.
     */
    object Ohlc : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Vd
            override val labelRes: Int = R.drawable.Td
            override val s: Int = R.drawable.Ud
        }
    }

    /**
     * Border only. Rise and Fall are distinct objects, and both are border-only.
     */
    object Rise : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Wf
            override val labelRes: Int = R.drawable.Uf
            override val s: Int = R.drawable.Vf
        }
    }

    /**
     * Border only. Sentiments2 below is a separate object; the trailing digit marks no relation
     * the code enforces.
     */
    object Sentiments : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ug
            override val labelRes: Int = R.drawable.sg
            override val s: Int = R.drawable.tg
        }
    }

    /**
     * Border only, with ids independent of Sentiments.
     */
    object Sentiments2 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.rg
            override val labelRes: Int = R.drawable.pg
            override val s: Int = R.drawable.qg
        }
    }

    /**
     * Border only.
     */
    object SlTp : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.bh
            override val labelRes: Int = R.drawable.Zg
            override val s: Int = R.drawable.ah
        }
    }

    /**
     * Border only.
     */
    object Swap : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Fh
            override val labelRes: Int = R.drawable.Dh
            override val s: Int = R.drawable.Eh
        }
    }

    /**
     * Border only; only borderIcon is defined for this object.
     */
    object T : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ih
            override val labelRes: Int = R.drawable.Gh
            override val s: Int = R.drawable.Hh
        }
    }

    /**
     * Border only. The name Text does not clash with anything imported in this file, but callers
     * that also import a Text composable need to qualify it as Icons.Text.
     */
    object Text : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Lh
            override val labelRes: Int = R.drawable.Jh
            override val s: Int = R.drawable.Kh
        }
    }

    /**
     * Border only.
     */
    object ValueChange : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Qi
            override val labelRes: Int = R.drawable.Oi
            override val s: Int = R.drawable.Pi
        }
    }

    /**
     * Border only; only borderIcon is defined.
     */
    object W1 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Gj
            override val labelRes: Int = R.drawable.Ej
            override val s: Int = R.drawable.Fj
        }
    }

    /**
     * Offers both styles.
     */
    object Mail : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Bc
            override val labelRes: Int = R.drawable.zc
            override val s: Int = R.drawable.Ac
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ec
            override val labelRes: Int = R.drawable.Cc
            override val s: Int = R.drawable.Dc
        }
    }

    /**
     * Border only. Close and Clear are separate objects, and only Clear has a fill variant.
     */
    object Close : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.v6
            override val labelRes: Int = R.drawable.t6
            override val s: Int = R.drawable.u6
        }
    }

    /**
     * Offers both styles. Remove, Minus, Delete and Reduce are four separate objects; among them
     * only Minus lacks fillIcon.
     */
    object Remove : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Bf
            override val labelRes: Int = R.drawable.zf
            override val s: Int = R.drawable.Af
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ef
            override val labelRes: Int = R.drawable.Cf
            override val s: Int = R.drawable.Df
        }
    }

    /**
     * Offers both styles. Play and PlayWarning are separate objects, and PlayWarning is
     * border-only.
     */
    object Play : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ce
            override val labelRes: Int = R.drawable.Ae
            override val s: Int = R.drawable.Be
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Fe
            override val labelRes: Int = R.drawable.De
            override val s: Int = R.drawable.Ee
        }
    }

    /**
     * Offers both styles.
     */
    object Triangle : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.pi
            override val labelRes: Int = R.drawable.ni
            override val s: Int = R.drawable.oi
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.si
            override val labelRes: Int = R.drawable.qi
            override val s: Int = R.drawable.ri
        }
    }

    /**
     * Offers both styles.
     */
    object Reduce : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.sf
            override val labelRes: Int = R.drawable.qf
            override val s: Int = R.drawable.rf
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.vf
            override val labelRes: Int = R.drawable.tf
            override val s: Int = R.drawable.uf
        }
    }

    /**
     * Border only; the name is used as it stands.
     */
    object LineEquaidistant : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ib
            override val labelRes: Int = R.drawable.Gb
            override val s: Int = R.drawable.Hb
        }
    }

    /**
     * Border only.
     */
    object LineVertical : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ob
            override val labelRes: Int = R.drawable.Mb
            override val s: Int = R.drawable.Nb
        }
    }

    /**
     * Border only.
     */
    object LineHorizontal : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Lb
            override val labelRes: Int = R.drawable.Jb
            override val s: Int = R.drawable.Kb
        }
    }

    /**
     * Border only, with the property types inferred as Int; a fill variant does not exist for this
     * object.
     */
    object Minus : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.cd
            override val labelRes = R.drawable.ad
            override val s = R.drawable.bd
        }
    }

    /**
     * Border only, with types inferred as Int. Unlike Add, this object has no fillIcon.
     */
    object Plus : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.Le
            override val labelRes = R.drawable.Je
            override val s = R.drawable.Ke
        }
    }

    /**
     * Offers both styles. CaretDown and CaretUp mirror each other in structure, but their
     * drawables are separate fields.
     */
    object CaretDown : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.t5
            override val labelRes: Int = R.drawable.r5
            override val s: Int = R.drawable.s5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.w5
            override val labelRes: Int = R.drawable.u5
            override val s: Int = R.drawable.v5
        }
    }

    /**
     * Offers both styles.
     */
    object CaretUp : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.z5
            override val labelRes: Int = R.drawable.x5
            override val s: Int = R.drawable.y5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.C5
            override val labelRes: Int = R.drawable.A5
            override val s: Int = R.drawable.B5
        }
    }

    /**
     * Offers both styles, unlike LeftChevron, which is border-only.
     */
    object Left : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.zb
            override val labelRes: Int = R.drawable.xb
            override val s: Int = R.drawable.yb
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Fb
            override val labelRes: Int = R.drawable.Db
            override val s: Int = R.drawable.Eb
        }
    }

    /**
     * Offers both styles, unlike RightChevron, which is border-only.
     */
    object Right : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Nf
            override val labelRes: Int = R.drawable.Lf
            override val s: Int = R.drawable.Mf
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Tf
            override val labelRes: Int = R.drawable.Rf
            override val s: Int = R.drawable.Sf
        }
    }

    /**
     * Border only.
     */
    object LeftChevron : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Cb
            override val labelRes: Int = R.drawable.Ab
            override val s: Int = R.drawable.Bb
        }
    }

    /**
     * Border only.
     */
    object RightChevron : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Qf
            override val labelRes: Int = R.drawable.Of
            override val s: Int = R.drawable.Pf
        }
    }

    /**
     * Border only.
     */
    object Crosshair : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.r7
            override val labelRes: Int = R.drawable.p7
            override val s: Int = R.drawable.q7
        }
    }

    /**
     * Border only. ChartPosition, ChartVertical and CompareChart are separate objects; only the
     * last two implement IconStyle.Fill.
     */
    object ChartPosition : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.F5
            override val labelRes: Int = R.drawable.D5
            override val s: Int = R.drawable.E5
        }
    }

    /**
     * Border only. MapMarker and Marker are distinct objects, and only Marker has a fill variant.
     */
    object MapMarker : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Nc
            override val labelRes: Int = R.drawable.Lc
            override val s: Int = R.drawable.Mc
        }
    }

    /**
     * Offers both styles.
     */
    object Marker : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Qc
            override val labelRes: Int = R.drawable.Oc
            override val s: Int = R.drawable.Pc
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Tc
            override val labelRes: Int = R.drawable.Rc
            override val s: Int = R.drawable.Sc
        }
    }

    /**
     * Offers both styles. Lock and Unlock are unrelated singletons in this code; the lock state
     * lives with callers.
     */
    object Lock : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.dc
            override val labelRes: Int = R.drawable.bc
            override val s: Int = R.drawable.cc
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.gc
            override val labelRes: Int = R.drawable.ec
            override val s: Int = R.drawable.fc
        }
    }

    /**
     * Offers both styles.
     */
    object Unlock : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ei
            override val labelRes: Int = R.drawable.Ci
            override val s: Int = R.drawable.Di
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Hi
            override val labelRes: Int = R.drawable.Fi
            override val s: Int = R.drawable.Gi
        }
    }

    /**
     * Offers both styles.
     */
    object Rectangle : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.mf
            override val labelRes: Int = R.drawable.kf
            override val s: Int = R.drawable.lf
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.pf
            override val labelRes: Int = R.drawable.nf
            override val s: Int = R.drawable.of
        }
    }

    /**
     * Offers both styles.
     */
    object Info : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.hb
            override val labelRes: Int = R.drawable.fb
            override val s: Int = R.drawable.gb
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.kb
            override val labelRes: Int = R.drawable.ib
            override val s: Int = R.drawable.jb
        }
    }

    /**
     * Border only. AddFunds and WithdrawFunds are separate border-only objects.
     */
    object AddFunds : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.r4
            override val labelRes: Int = R.drawable.p4
            override val s: Int = R.drawable.q4
        }
    }

    /**
     * Border only.
     */
    object WithdrawFunds : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Sj
            override val labelRes: Int = R.drawable.Qj
            override val s: Int = R.drawable.Rj
        }
    }

    /**
     * Border only. AddToList and AddedToList are two separate objects; swapping between them is
     * the caller's job.
     */
    object AddToList : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.u4
            override val labelRes: Int = R.drawable.s4
            override val s: Int = R.drawable.t4
        }
    }

    /**
     * Border only.
     */
    object AddedToList : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.x4
            override val labelRes: Int = R.drawable.v4
            override val s: Int = R.drawable.w4
        }
    }

    /**
     * Offers both styles.
     */
    object AddBankAccount : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Z3
            override val labelRes: Int = R.drawable.X3
            override val s: Int = R.drawable.Y3
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.c4
            override val labelRes: Int = R.drawable.a4
            override val s: Int = R.drawable.b4
        }
    }

    /**
     * Offers both styles.
     */
    object Ellipse : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.t8
            override val labelRes: Int = R.drawable.r8
            override val s: Int = R.drawable.s8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.w8
            override val labelRes: Int = R.drawable.u8
            override val s: Int = R.drawable.v8
        }
    }

    /**
     * Offers both styles. LayoutGrid and LayoutScreen are separate objects.
     */
    object LayoutGrid : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.nb
            override val labelRes: Int = R.drawable.lb
            override val s: Int = R.drawable.mb
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.qb
            override val labelRes: Int = R.drawable.ob
            override val s: Int = R.drawable.pb
        }
    }

    /**
     * Border only.
     */
    object FxSettings : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ca
            override val labelRes: Int = R.drawable.aa
            override val s: Int = R.drawable.ba
        }
    }

    /**
     * Offers both styles.
     */
    object Star : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.nh
            override val labelRes: Int = R.drawable.lh
            override val s: Int = R.drawable.mh
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.qh
            override val labelRes: Int = R.drawable.oh
            override val s: Int = R.drawable.ph
        }
    }

    /**
     * Offers both styles.
     */
    object Bank : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.J4
            override val labelRes: Int = R.drawable.H4
            override val s: Int = R.drawable.I4
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.M4
            override val labelRes: Int = R.drawable.K4
            override val s: Int = R.drawable.L4
        }
    }

    /**
     * Offers both styles. Earth and Globe are separate objects with independent drawables.
     */
    object Earth : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.b8
            override val labelRes: Int = R.drawable.Z7
            override val s: Int = R.drawable.a8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.e8
            override val labelRes: Int = R.drawable.c8
            override val s: Int = R.drawable.d8
        }
    }

    /**
     * Offers both styles. Inside the Icons scope this name takes precedence over an imported
     * java.util.Calendar, so nested code needing the JDK class must qualify it.
     */
    object Calendar : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.h5
            override val labelRes: Int = R.drawable.f5
            override val s: Int = R.drawable.g5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.k5
            override val labelRes: Int = R.drawable.i5
            override val s: Int = R.drawable.j5
        }
    }

    /**
     * Offers both styles. Coin and Coins are separate objects.
     */
    object Coin : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.y6
            override val labelRes: Int = R.drawable.w6
            override val s: Int = R.drawable.x6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.B6
            override val labelRes: Int = R.drawable.z6
            override val s: Int = R.drawable.A6
        }
    }

    /**
     * Offers both styles. Moon and Sun are independent objects.
     */
    object Moon : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.od
            override val labelRes: Int = R.drawable.md
            override val s: Int = R.drawable.nd
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.rd
            override val labelRes: Int = R.drawable.pd
            override val s: Int = R.drawable.qd
        }
    }

    /**
     * Offers both styles.
     */
    object Flame : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.B9
            override val labelRes: Int = R.drawable.z9
            override val s: Int = R.drawable.A9
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.E9
            override val labelRes: Int = R.drawable.C9
            override val s: Int = R.drawable.D9
        }
    }

    /**
     * Border only.
     */
    object Power : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ue
            override val labelRes: Int = R.drawable.Se
            override val s: Int = R.drawable.Te
        }
    }

    /**
     * Offers both styles.
     */
    object SmartAssistant : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.eh
            override val labelRes: Int = R.drawable.ch
            override val s: Int = R.drawable.dh
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.hh
            override val labelRes: Int = R.drawable.fh
            override val s: Int = R.drawable.gh
        }
    }

    /**
     * Offers both styles.
     */
    object Sun : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.zh
            override val labelRes: Int = R.drawable.xh
            override val s: Int = R.drawable.yh
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ch
            override val labelRes: Int = R.drawable.Ah
            override val s: Int = R.drawable.Bh
        }
    }

    /**
     * Offers both styles.
     */
    object ChartVertical : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.I5
            override val labelRes: Int = R.drawable.G5
            override val s: Int = R.drawable.H5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.L5
            override val labelRes: Int = R.drawable.J5
            override val s: Int = R.drawable.K5
        }
    }

    /**
     * Offers both styles.
     */
    object Profile : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.af
            override val labelRes: Int = R.drawable.Ye
            override val s: Int = R.drawable.Ze
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.df
            override val labelRes: Int = R.drawable.bf
            override val s: Int = R.drawable.cf
        }
    }

    /**
     * Offers both styles.
     */
    object Bonds : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.V4
            override val labelRes: Int = R.drawable.T4
            override val s: Int = R.drawable.U4
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Y4
            override val labelRes: Int = R.drawable.W4
            override val s: Int = R.drawable.X4
        }
    }

    /**
     * Offers both styles.
     */
    object DollarPage : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.J7
            override val labelRes: Int = R.drawable.H7
            override val s: Int = R.drawable.I7
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.M7
            override val labelRes: Int = R.drawable.K7
            override val s: Int = R.drawable.L7
        }
    }

    /**
     * Offers both styles. Warning, Error, Error2 and ExclamationMark are four separate objects;
     * ExclamationMark has no fill variant.
     */
    object Warning : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Mj
            override val labelRes: Int = R.drawable.Kj
            override val s: Int = R.drawable.Lj
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Pj
            override val labelRes: Int = R.drawable.Nj
            override val s: Int = R.drawable.Oj
        }
    }

    /**
     * Offers both styles.
     */
    object Education : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.n8
            override val labelRes: Int = R.drawable.l8
            override val s: Int = R.drawable.m8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.q8
            override val labelRes: Int = R.drawable.o8
            override val s: Int = R.drawable.p8
        }
    }

    /**
     * Offers both styles.
     */
    object Shield : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Pg
            override val labelRes: Int = R.drawable.Ng
            override val s: Int = R.drawable.Og
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Sg
            override val labelRes: Int = R.drawable.Qg
            override val s: Int = R.drawable.Rg
        }
    }

    /**
     * Border only.
     */
    object Logout : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.jc
            override val labelRes: Int = R.drawable.hc
            override val s: Int = R.drawable.ic
        }
    }

    /**
     * Border only. Download and Upload are separate border-only objects.
     */
    object Download : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Y7
            override val labelRes: Int = R.drawable.W7
            override val s: Int = R.drawable.X7
        }
    }

    /**
     * Offers both styles.
     */
    object Safe : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Zf
            override val labelRes: Int = R.drawable.Xf
            override val s: Int = R.drawable.Yf
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.cg
            override val labelRes: Int = R.drawable.ag
            override val s: Int = R.drawable.bg
        }
    }

    /**
     * Border only.
     */
    object Fall : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.X8
            override val labelRes: Int = R.drawable.V8
            override val s: Int = R.drawable.W8
        }
    }

    /**
     * Offers both styles.
     */
    object CreditCard : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.l7
            override val labelRes: Int = R.drawable.j7
            override val s: Int = R.drawable.k7
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.o7
            override val labelRes: Int = R.drawable.m7
            override val s: Int = R.drawable.n7
        }
    }

    /**
     * Offers both styles; the fill variant's s refers to a field whose Java name carries a
     * trailing underscore.
     */
    object QuestionMark : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.gf
            override val labelRes: Int = R.drawable.ef
            override val s: Int = R.drawable.ff
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.jf
            override val labelRes: Int = R.drawable.hf
            // `if` is a keyword in Java, so R.java holds this drawable as if_.
            override val s: Int = R.drawable.if_
        }
    }

    /**
     * Border only.
     */
    object Sort : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.kh
            override val labelRes: Int = R.drawable.ih
            override val s: Int = R.drawable.jh
        }
    }

    /**
     * Offers both styles.
     */
    object Send : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.lg
            override val labelRes: Int = R.drawable.jg
            override val s: Int = R.drawable.kg
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.og
            override val labelRes: Int = R.drawable.mg
            override val s: Int = R.drawable.ng
        }
    }

    /**
     * Border only, with property types inferred as Int.
     */
    object Fingerprint : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.y9
            override val labelRes = R.drawable.w9
            override val s = R.drawable.x9
        }
    }

    /**
     * Offers both styles, with all six ids typed by inference as Int.
     */
    object VerticalZoomIn : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.Zi
            override val labelRes = R.drawable.Xi
            override val s = R.drawable.Yi
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.cj
            override val labelRes = R.drawable.aj
            override val s = R.drawable.bj
        }
    }

    /**
     * Offers both styles, with inferred Int types.
     */
    object VerticalZoomOut : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.fj
            override val labelRes = R.drawable.dj
            override val s = R.drawable.ej
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.ij
            override val labelRes = R.drawable.gj
            override val s = R.drawable.hj
        }
    }

    /**
     * Offers both styles. ZoomIn and VerticalZoomIn are separate objects with their own drawable
     * fields.
     */
    object ZoomIn : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.Vj
            override val labelRes = R.drawable.Tj
            override val s = R.drawable.Uj
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.Yj
            override val labelRes = R.drawable.Wj
            override val s = R.drawable.Xj
        }
    }

    /**
     * Offers both styles, with inferred Int types.
     */
    object ZoomOut : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.bk
            override val labelRes = R.drawable.Zj
            override val s = R.drawable.ak
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.ek
            override val labelRes = R.drawable.ck
            override val s = R.drawable.dk
        }
    }

    /**
     * Offers both styles, with inferred Int types. VolumeDown, VolumeUp and VolumeMute are three
     * separate objects.
     */
    object VolumeDown : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.oj
            override val labelRes = R.drawable.mj
            override val s = R.drawable.nj
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId = R.drawable.rj
            override val labelRes = R.drawable.pj
            override val s = R.drawable.qj
        }
    }

    /**
     * Offers both styles.
     */
    object VolumeUp : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Aj
            override val labelRes: Int = R.drawable.yj
            override val s: Int = R.drawable.zj
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Dj
            override val labelRes: Int = R.drawable.Bj
            override val s: Int = R.drawable.Cj
        }
    }

    /**
     * Offers both styles.
     */
    object VolumeMute : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.uj
            override val labelRes: Int = R.drawable.sj
            override val s: Int = R.drawable.tj
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.xj
            override val labelRes: Int = R.drawable.vj
            override val s: Int = R.drawable.wj
        }
    }

    /**
     * Offers both styles.
     */
    object Pause : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Yd
            override val labelRes: Int = R.drawable.Wd
            override val s: Int = R.drawable.Xd
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.be
            override val labelRes: Int = R.drawable.Zd
            override val s: Int = R.drawable.ae
        }
    }

    /**
     * Offers both styles, unlike Close, which is border-only.
     */
    object Clear : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.d6
            override val labelRes: Int = R.drawable.b6
            override val s: Int = R.drawable.c6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.g6
            override val labelRes: Int = R.drawable.e6
            override val s: Int = R.drawable.f6
        }
    }

    /**
     * Border only; DoubleUp, just below, is the related object that also offers fillIcon.
     */
    object Up : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ki
            override val labelRes: Int = R.drawable.Ii
            override val s: Int = R.drawable.Ji
        }
    }

    /**
     * Offers both styles.
     */
    object DoubleUp : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.P7
            override val labelRes: Int = R.drawable.N7
            override val s: Int = R.drawable.O7
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.S7
            override val labelRes: Int = R.drawable.Q7
            override val s: Int = R.drawable.R7
        }
    }

    /**
     * Offers both styles.
     */
    object Trophy : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.vi
            override val labelRes: Int = R.drawable.ti
            override val s: Int = R.drawable.ui
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.yi
            override val labelRes: Int = R.drawable.wi
            override val s: Int = R.drawable.xi
        }
    }

    /**
     * Offers both styles.
     */
    object Coins : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.E6
            override val labelRes: Int = R.drawable.C6
            override val s: Int = R.drawable.D6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.H6
            override val labelRes: Int = R.drawable.F6
            override val s: Int = R.drawable.G6
        }
    }

    /**
     * Fill only: this object does not implement IconStyle.Border, so it has no borderIcon. A
     * caller that defaults to the border style must check `is IconStyle.Border` first, or `as
     * IconStyle.Border` throws ClassCastException.
     */
    object Color : Icons, IconStyle.Fill {
        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.K6
            override val labelRes: Int = R.drawable.I6
            override val s: Int = R.drawable.J6
        }
    }

    /**
     * Offers both styles.
     */
    object CompareChart : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.N6
            override val labelRes: Int = R.drawable.L6
            override val s: Int = R.drawable.M6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Q6
            override val labelRes: Int = R.drawable.O6
            override val s: Int = R.drawable.P6
        }
    }

    /**
     * Offers both styles.
     */
    object Bookmark : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.b5
            override val labelRes: Int = R.drawable.Z4
            override val s: Int = R.drawable.a5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.e5
            override val labelRes: Int = R.drawable.c5
            override val s: Int = R.drawable.d5
        }
    }

    /**
     * Border only.
     */
    object Mn1 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.fd
            override val labelRes: Int = R.drawable.dd
            override val s: Int = R.drawable.ed
        }
    }

    /**
     * Offers both styles. The properties have no declared type; for a non-private property
     * initialized with an anonymous object, Kotlin exposes the single supertype ProfitIcon, so the
     * public type matches the explicitly typed objects.
     */
    object Share : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon = object : ProfitIcon {
            override val resId = R.drawable.Jg
            override val labelRes = R.drawable.Hg
            override val s = R.drawable.Ig
        }

        override val fillIcon = object : ProfitIcon {
            override val resId = R.drawable.Mg
            override val labelRes = R.drawable.Kg
            override val s = R.drawable.Lg
        }
    }

    /**
     * Offers both styles, with property types inferred to ProfitIcon as in Share.
     */
    object HeikinAshi : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon = object : ProfitIcon {
            override val resId = R.drawable.Ja
            override val labelRes = R.drawable.Ha
            override val s = R.drawable.Ia
        }

        override val fillIcon = object : ProfitIcon {
            override val resId = R.drawable.Ma
            override val labelRes = R.drawable.Ka
            override val s = R.drawable.La
        }
    }

    /**
     * Offers both styles, with inferred ProfitIcon types. Heatmap and HeikinAshi are separate
     * objects.
     */
    object Heatmap : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon = object : ProfitIcon {
            override val resId = R.drawable.Da
            override val labelRes = R.drawable.Ba
            override val s = R.drawable.Ca
        }

        override val fillIcon = object : ProfitIcon {
            override val resId = R.drawable.Ga
            override val labelRes = R.drawable.Ea
            override val s = R.drawable.Fa
        }
    }

    /**
     * Border only, with the borderIcon type inferred as ProfitIcon from the anonymous object's
     * single supertype.
     */
    object FullScreen : Icons, IconStyle.Border {
        override val borderIcon = object : ProfitIcon {
            override val resId = R.drawable.W9
            override val labelRes = R.drawable.U9
            override val s = R.drawable.V9
        }
    }

    /**
     * Offers both styles, with inferred property types.
     */
    object Globe : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon = object : ProfitIcon {
            override val resId = R.drawable.fa
            override val labelRes = R.drawable.da
            override val s = R.drawable.ea
        }
        override val fillIcon = object : ProfitIcon {
            override val resId = R.drawable.ia
            override val labelRes = R.drawable.ga
            override val s = R.drawable.ha
        }
    }

    /**
     * Offers both styles. TradingDown, TradingUp and Trading are three separate objects.
     */
    object TradingDown : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Xh
            override val labelRes: Int = R.drawable.Vh
            override val s: Int = R.drawable.Wh
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ai
            override val labelRes: Int = R.drawable.Yh
            override val s: Int = R.drawable.Zh
        }
    }

    /**
     * Offers both styles.
     */
    object TradingUp : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.gi
            override val labelRes: Int = R.drawable.ei
            override val s: Int = R.drawable.fi
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ji
            override val labelRes: Int = R.drawable.hi
            override val s: Int = R.drawable.ii
        }
    }

    /**
     * Offers both styles. Forward and Rewind are independent objects.
     */
    object Forward : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.K9
            override val labelRes: Int = R.drawable.I9
            override val s: Int = R.drawable.J9
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.N9
            override val labelRes: Int = R.drawable.L9
            override val s: Int = R.drawable.M9
        }
    }

    /**
     * Offers both styles.
     */
    object Rewind : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Hf
            override val labelRes: Int = R.drawable.Ff
            override val s: Int = R.drawable.Gf
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Kf
            override val labelRes: Int = R.drawable.If
            override val s: Int = R.drawable.Jf
        }
    }

    /**
     * Offers both styles. Checkbox, Check and CheckCircle are separate objects; Check is
     * border-only.
     */
    object Checkbox : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.X5
            override val labelRes: Int = R.drawable.V5
            override val s: Int = R.drawable.W5
        }
        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.a6
            override val labelRes: Int = R.drawable.Y5
            override val s: Int = R.drawable.Z5
        }
    }

    /**
     * Border only.
     */
    object Autoinvest : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.D4
            override val labelRes: Int = R.drawable.B4
            override val s: Int = R.drawable.C4
        }
    }

    /**
     * Border only.
     */
    object Back : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.G4
            override val labelRes: Int = R.drawable.E4
            override val s: Int = R.drawable.F4
        }
    }

    /**
     * Offers both styles.
     */
    object BasketTrading : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.P4
            override val labelRes: Int = R.drawable.N4
            override val s: Int = R.drawable.O4
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.S4
            override val labelRes: Int = R.drawable.Q4
            override val s: Int = R.drawable.R4
        }
    }

    /**
     * Offers both styles.
     */
    object CheckCircle : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.R5
            override val labelRes: Int = R.drawable.P5
            override val s: Int = R.drawable.Q5
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.U5
            override val labelRes: Int = R.drawable.S5
            override val s: Int = R.drawable.T5
        }
    }

    /**
     * Offers both styles.
     */
    object Click : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.j6
            override val labelRes: Int = R.drawable.h6
            override val s: Int = R.drawable.i6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.m6
            override val labelRes: Int = R.drawable.k6
            override val s: Int = R.drawable.l6
        }
    }

    /**
     * Offers both styles. Clock and Stopwatch are separate objects.
     */
    object Clock : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.p6
            override val labelRes: Int = R.drawable.n6
            override val s: Int = R.drawable.o6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.s6
            override val labelRes: Int = R.drawable.q6
            override val s: Int = R.drawable.r6
        }
    }

    /**
     * Offers both styles.
     */
    object Compass : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.T6
            override val labelRes: Int = R.drawable.R6
            override val s: Int = R.drawable.S6
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.W6
            override val labelRes: Int = R.drawable.U6
            override val s: Int = R.drawable.V6
        }
    }

    /**
     * Border only; only borderIcon is defined for this object.
     */
    object D1 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.u7
            override val labelRes: Int = R.drawable.s7
            override val s: Int = R.drawable.t7
        }
    }

    /**
     * Offers both styles.
     */
    object Design : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.D7
            override val labelRes: Int = R.drawable.B7
            override val s: Int = R.drawable.C7
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.G7
            override val labelRes: Int = R.drawable.E7
            override val s: Int = R.drawable.F7
        }
    }

    /**
     * Offers both styles, with drawables separate from those of Error.
     */
    object Error2 : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.z8
            override val labelRes: Int = R.drawable.x8
            override val s: Int = R.drawable.y8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.C8
            override val labelRes: Int = R.drawable.A8
            override val s: Int = R.drawable.B8
        }
    }

    /**
     * Border only.
     */
    object ExclamationMark : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.L8
            override val labelRes: Int = R.drawable.J8
            override val s: Int = R.drawable.K8
        }
    }

    /**
     * Border only.
     */
    object Expand : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.O8
            override val labelRes: Int = R.drawable.M8
            override val s: Int = R.drawable.N8
        }
    }

    /**
     * Border only.
     */
    object Export : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.R8
            override val labelRes: Int = R.drawable.P8
            override val s: Int = R.drawable.Q8
        }
    }

    /**
     * Border only.
     */
    object ExternalContent : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.U8
            override val labelRes: Int = R.drawable.S8
            override val s: Int = R.drawable.T8
        }
    }

    /**
     * Offers both styles.
     */
    object Feedback : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.a9
            override val labelRes: Int = R.drawable.Y8
            override val s: Int = R.drawable.Z8
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.d9
            override val labelRes: Int = R.drawable.b9
            override val s: Int = R.drawable.c9
        }
    }

    /**
     * Border only. Fibonacci, FibonacciRetracement and FibonacciTime are three separate objects,
     * and only FibonacciRetracement implements IconStyle.Fill.
     */
    object Fibonacci : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.g9
            override val labelRes: Int = R.drawable.e9
            override val s: Int = R.drawable.f9
        }
    }

    /**
     * Offers both styles.
     */
    object FibonacciRetracement : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.j9
            override val labelRes: Int = R.drawable.h9
            override val s: Int = R.drawable.i9
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.m9
            override val labelRes: Int = R.drawable.k9
            override val s: Int = R.drawable.l9
        }
    }

    /**
     * Border only.
     */
    object FibonacciTime : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.p9
            override val labelRes: Int = R.drawable.n9
            override val s: Int = R.drawable.o9
        }
    }

    /**
     * Offers both styles.
     */
    object Fraction : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Q9
            override val labelRes: Int = R.drawable.O9
            override val s: Int = R.drawable.P9
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.T9
            override val labelRes: Int = R.drawable.R9
            override val s: Int = R.drawable.S9
        }
    }

    /**
     * Offers both styles.
     */
    object Headset : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.xa
            override val labelRes: Int = R.drawable.va
            override val s: Int = R.drawable.wa
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Aa
            override val labelRes: Int = R.drawable.ya
            override val s: Int = R.drawable.za
        }
    }

    /**
     * Offers both styles. HorizontalLayout, VerticalLayout, MainLayout and PlatformLayout are
     * separate objects, and all four offer both styles.
     */
    object HorizontalLayout : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Va
            override val labelRes: Int = R.drawable.Ta
            override val s: Int = R.drawable.Ua
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ya
            override val labelRes: Int = R.drawable.Wa
            override val s: Int = R.drawable.Xa
        }
    }

    /**
     * Offers both styles.
     */
    object LayoutScreen : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.tb
            override val labelRes: Int = R.drawable.rb
            override val s: Int = R.drawable.sb
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.wb
            override val labelRes: Int = R.drawable.ub
            override val s: Int = R.drawable.vb
        }
    }

    /**
     * Border only. Lines and Lines2 are separate objects.
     */
    object Lines : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ub
            override val labelRes: Int = R.drawable.Sb
            override val s: Int = R.drawable.Tb
        }
    }

    /**
     * Border only.
     */
    object Lines2 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Rb
            override val labelRes: Int = R.drawable.Pb
            override val s: Int = R.drawable.Qb
        }
    }

    /**
     * Border only. Inside the Icons scope this object shadows kotlin.collections.List, so a
     * List<T> type written in nested Icons code fails to compile unless it is qualified as
     * kotlin.collections.List.
     */
    object List : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ac
            override val labelRes: Int = R.drawable.Yb
            override val s: Int = R.drawable.Zb
        }
    }

    /**
     * Border only. M1, M15, M30, M5 and Mn1 are five separate border-only objects.
     */
    object M1 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.pc
            override val labelRes: Int = R.drawable.nc
            override val s: Int = R.drawable.oc
        }
    }

    /**
     * Border only.
     */
    object M15 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.mc
            override val labelRes: Int = R.drawable.kc
            override val s: Int = R.drawable.lc
        }
    }

    /**
     * Border only.
     */
    object M30 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.sc
            override val labelRes: Int = R.drawable.qc
            override val s: Int = R.drawable.rc
        }
    }

    /**
     * Border only.
     */
    object M5 : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.vc
            override val labelRes: Int = R.drawable.tc
            override val s: Int = R.drawable.uc
        }
    }

    /**
     * Offers both styles.
     */
    object MainLayout : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Hc
            override val labelRes: Int = R.drawable.Fc
            override val s: Int = R.drawable.Gc
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Kc
            override val labelRes: Int = R.drawable.Ic
            override val s: Int = R.drawable.Jc
        }
    }

    /**
     * Offers both styles.
     */
    object Moneybox : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.id
            override val labelRes: Int = R.drawable.gd
            override val s: Int = R.drawable.hd
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ld
            override val labelRes: Int = R.drawable.jd
            override val s: Int = R.drawable.kd
        }
    }

    /**
     * Offers both styles.
     */
    object More : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ud
            override val labelRes: Int = R.drawable.sd
            override val s: Int = R.drawable.td
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.xd
            override val labelRes: Int = R.drawable.vd
            override val s: Int = R.drawable.wd
        }
    }

    /**
     * Offers both styles.
     */
    object News : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Gd
            override val labelRes: Int = R.drawable.Ed
            override val s: Int = R.drawable.Fd
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Jd
            override val labelRes: Int = R.drawable.Hd
            override val s: Int = R.drawable.Id
        }
    }

    /**
     * Offers both styles.
     */
    object Notification : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Pd
            override val labelRes: Int = R.drawable.Nd
            override val s: Int = R.drawable.Od
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Sd
            override val labelRes: Int = R.drawable.Qd
            override val s: Int = R.drawable.Rd
        }
    }

    /**
     * Offers both styles.
     */
    object PieChart : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.qe
            override val labelRes: Int = R.drawable.oe
            override val s: Int = R.drawable.pe
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.te
            override val labelRes: Int = R.drawable.re
            override val s: Int = R.drawable.se
        }
    }

    /**
     * Offers both styles.
     */
    object PlatformLayout : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.we
            override val labelRes: Int = R.drawable.ue
            override val s: Int = R.drawable.ve
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.ze
            override val labelRes: Int = R.drawable.xe
            override val s: Int = R.drawable.ye
        }
    }

    /**
     * Border only.
     */
    object PlayWarning : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ie
            override val labelRes: Int = R.drawable.Ge
            override val s: Int = R.drawable.He
        }
    }

    /**
     * Offers both styles.
     */
    object Portfolio : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Oe
            override val labelRes: Int = R.drawable.Me
            override val s: Int = R.drawable.Ne
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Re
            override val labelRes: Int = R.drawable.Pe
            override val s: Int = R.drawable.Qe
        }
    }

    /**
     * Border only.
     */
    object PriceAlert : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Xe
            override val labelRes: Int = R.drawable.Ve
            override val s: Int = R.drawable.We
        }
    }

    /**
     * Offers both styles.
     */
    object Shape : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Dg
            override val labelRes: Int = R.drawable.Bg
            override val s: Int = R.drawable.Cg
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Gg
            override val labelRes: Int = R.drawable.Eg
            override val s: Int = R.drawable.Fg
        }
    }

    /**
     * Offers both styles.
     */
    object Tiles : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Oh
            override val labelRes: Int = R.drawable.Mh
            override val s: Int = R.drawable.Nh
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Rh
            override val labelRes: Int = R.drawable.Ph
            override val s: Int = R.drawable.Qh
        }
    }

    /**
     * Offers both styles.
     */
    object Trading : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Uh
            override val labelRes: Int = R.drawable.Sh
            override val s: Int = R.drawable.Th
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.di
            override val labelRes: Int = R.drawable.bi
            override val s: Int = R.drawable.ci
        }
    }

    /**
     * Border only.
     */
    object Transfer : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.mi
            override val labelRes: Int = R.drawable.ki
            override val s: Int = R.drawable.li
        }
    }

    /**
     * Border only.
     */
    object Undo : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Bi
            override val labelRes: Int = R.drawable.zi
            override val s: Int = R.drawable.Ai
        }
    }

    /**
     * Border only.
     */
    object Upload : Icons, IconStyle.Border {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ni
            override val labelRes: Int = R.drawable.Li
            override val s: Int = R.drawable.Mi
        }
    }

    /**
     * Offers both styles.
     */
    object VerticalLayout : Icons, IconStyle.Border, IconStyle.Fill {
        override val borderIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Ti
            override val labelRes: Int = R.drawable.Ri
            override val s: Int = R.drawable.Si
        }

        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Wi
            override val labelRes: Int = R.drawable.Ui
            override val s: Int = R.drawable.Vi
        }
    }

    /**
     * Fill only, like Color: there is no borderIcon, so code that reads borderIcon must first
     * check `is IconStyle.Border` and handle this object separately.
     */
    object Wait : Icons, IconStyle.Fill {
        override val fillIcon: ProfitIcon = object : ProfitIcon {
            override val resId: Int = R.drawable.Jj
            override val labelRes: Int = R.drawable.Hj
            override val s: Int = R.drawable.Ij
        }
    }

}
