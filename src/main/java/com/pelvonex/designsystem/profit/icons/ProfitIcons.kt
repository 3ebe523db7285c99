/*
 * Maps each named icon of the design system to Android drawable resource ids, with one singleton
 * object per icon nested in the sealed interface ProfitIcons. Each object holds one or two private
 * anonymous ProfitIcon instances: a border variant, a fill variant, or both. Each instance has
 * three getters, and they return the plain, _s and _tint drawable ids built from the icon's
 * snake_case name. Objects that implement ProfitIconType.Border hand out their border instance
 * through icon, and objects that implement ProfitIconType.Fill hand out their fill instance
 * through fillIcon, so a caller chooses a variant by checking which of those interfaces an object
 * has. Nothing is reassigned after an object is first initialised, and no call order is required.
 */
package com.pelvonex.designsystem.profit.icons

import com.pelvonex.designsystem.profit.R

/**
 * Suppresses the rules named LargeClass and EmptyClassBlock for the whole interface, nested
 * objects included, because the annotation sits on the outer declaration rather than on each
 * object.
 */
@Suppress("LargeClass", "EmptyClassBlock")
sealed interface ProfitIcons {
    /**
     * An entry with both variants, which also shows the naming rule used throughout: ic_, then the
     * object name in snake_case, then _border or _fill, then an optional _s or _tint. Add
     * therefore yields ic_add_border, ic_add_border_s, ic_add_border_tint, ic_add_fill,
     * ic_add_fill_s and ic_add_fill_tint. It implements ProfitIconType.Border and
     * ProfitIconType.Fill, overriding icon for the first and fillIcon for the second.
     */
    object Add :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        /**
         * Created once, when Add is first accessed, because a Kotlin object body runs on first use
         * and JVM class initialisation runs it a single time even under concurrent access. The
         * private modifier and the declared ProfitIcon type keep the anonymous class out of the
         * public surface, so callers see only the interface.
         */
        private val border: ProfitIcon = object : ProfitIcon {
            // A custom getter with no backing field: each read evaluates the R.drawable reference
            // again instead of keeping a copy inside the anonymous instance. Every getter in the
            // interface follows this same pattern.
            override val resId: Int
                get() = R.drawable.ic_add_border
            // Returns the id of the drawable whose name ends in _border_s. Across the whole
            // interface, S always returns the name that resId returns with _s appended.
            override val S: Int
                get() = R.drawable.ic_add_border_s
            // Holds the id of the ic_add_border_tint drawable. Because R.drawable supplies it,
            // consumers must treat the value as a drawable resource id, the same kind of value
            // that resId and S return.
            override val tintColor: Int
                get() = R.drawable.ic_add_border_tint
        }

        /**
         * The second anonymous instance mirrors border exactly, with _fill in place of _border.
         * Because the resource names differ, the border and fill variants of one icon do not share
         * any of their three ids.
         */
        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_fill
            override val S: Int
                get() = R.drawable.ic_add_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_add_fill_tint
        }

        /**
         * Returns the stored border reference rather than building a new object. Repeated reads
         * therefore give the identical instance, and === between two reads of Add.icon is true.
         */
        override val icon: ProfitIcon get() = border

        /**
         * A caller holding Add only as ProfitIcons must check for or cast to ProfitIconType.Fill
         * before it can read this member, because fillIcon is declared through that interface.
         */
        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Multi-word names are split at each capital and lower-cased, so AddBankAccount becomes the
     * prefix ic_add_bank_account for all six of its ids. If a drawable file is renamed, all three
     * getters of the matching variant must be changed to match.
     */
    object AddBankAccount :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_bank_account_border
            override val S: Int
                get() = R.drawable.ic_add_bank_account_border_s
            override val tintColor: Int
                get() = R.drawable.ic_add_bank_account_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_bank_account_fill
            override val S: Int
                get() = R.drawable.ic_add_bank_account_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_add_bank_account_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_add_friend. Moving between the outlined and the filled look means
     * reading icon or fillIcon on this same object; no second entry has to be looked up.
     */
    object AddFriend :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_friend_border
            override val S: Int
                get() = R.drawable.ic_add_friend_border_s
            override val tintColor: Int
                get() = R.drawable.ic_add_friend_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_friend_fill
            override val S: Int
                get() = R.drawable.ic_add_friend_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_add_friend_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only. The object implements ProfitIconType.Border but not ProfitIconType.Fill, so
     * `AddFunds is ProfitIconType.Fill` is false. A hard cast to Fill throws ClassCastException,
     * while a safe cast with as? yields null.
     */
    object AddFunds :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_funds_border
            override val S: Int
                get() = R.drawable.ic_add_funds_border_s
            override val tintColor: Int
                get() = R.drawable.ic_add_funds_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * A border-only entry with ids from the ic_add_to_list prefix. It appears before AddedToList
     * because the entries follow case-sensitive character order, in which uppercase T sorts ahead
     * of lowercase e.
     */
    object AddToList :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_add_to_list_border
            override val S: Int
                get() = R.drawable.ic_add_to_list_border_s
            override val tintColor: Int
                get() = R.drawable.ic_add_to_list_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Distinct from AddToList both as an object and in its prefix, ic_added_to_list, so an is
     * check or a when branch can tell the two apart. Neither of them carries a fill variant.
     */
    object AddedToList :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_added_to_list_border
            override val S: Int
                get() = R.drawable.ic_added_to_list_border_s
            override val tintColor: Int
                get() = R.drawable.ic_added_to_list_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only. The prefix ic_andres_pitchfork repeats the object name split at its capitals,
     * spelled exactly as the name stands.
     */
    object AndresPitchfork :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_andres_pitchfork_border
            override val S: Int
                get() = R.drawable.ic_andres_pitchfork_border_s
            override val tintColor: Int
                get() = R.drawable.ic_andres_pitchfork_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * The name has a single capital, so the prefix stays one word: ic_autoinvest rather than two
     * underscored parts. This shows that the snake_case split happens only at capital letters.
     */
    object Autoinvest :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_autoinvest_border
            override val S: Int
                get() = R.drawable.ic_autoinvest_border_s
            override val tintColor: Int
                get() = R.drawable.ic_autoinvest_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Back defines only a border instance. The only ids it can hand out are the three built on
     * ic_back_border, because no fill instance exists in this object.
     */
    object Back :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_back_border
            override val S: Int
                get() = R.drawable.ic_back_border_s
            override val tintColor: Int
                get() = R.drawable.ic_back_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * A full pair: border feeds icon and fill feeds fillIcon. The two instances are independent
     * objects, so editing one getter leaves the other variant untouched.
     */
    object Bank :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_bank_border
            override val S: Int
                get() = R.drawable.ic_bank_border_s
            override val tintColor: Int
                get() = R.drawable.ic_bank_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_bank_fill
            override val S: Int
                get() = R.drawable.ic_bank_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_bank_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * A two-word name giving the prefix ic_basket_trading. Both private vals are set while
     * BasketTrading initialises, before icon or fillIcon can be read, so neither override can see
     * an unset value.
     */
    object BasketTrading :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_basket_trading_border
            override val S: Int
                get() = R.drawable.ic_basket_trading_border_s
            override val tintColor: Int
                get() = R.drawable.ic_basket_trading_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_basket_trading_fill
            override val S: Int
                get() = R.drawable.ic_basket_trading_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_basket_trading_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The trailing s in Bonds is part of the prefix ic_bonds. It is unrelated to the _s suffix
     * that S adds, as in ic_bonds_border_s.
     */
    object Bonds :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_bonds_border
            override val S: Int
                get() = R.drawable.ic_bonds_border_s
            override val tintColor: Int
                get() = R.drawable.ic_bonds_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_bonds_fill
            override val S: Int
                get() = R.drawable.ic_bonds_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_bonds_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Bookmark exposes ic_bookmark_border through icon and ic_bookmark_fill through fillIcon. Each
     * of those ProfitIcon values splits further into resId, S and tintColor, so the entry covers
     * six ids in all.
     */
    object Bookmark :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_bookmark_border
            override val S: Int
                get() = R.drawable.ic_bookmark_border_s
            override val tintColor: Int
                get() = R.drawable.ic_bookmark_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_bookmark_fill
            override val S: Int
                get() = R.drawable.ic_bookmark_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_bookmark_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_calendar. The icon and fillIcon overrides read non-null vals that are
     * set during object initialisation, so neither override has a null path.
     */
    object Calendar :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_calendar_border
            override val S: Int
                get() = R.drawable.ic_calendar_border_s
            override val tintColor: Int
                get() = R.drawable.ic_calendar_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_calendar_fill
            override val S: Int
                get() = R.drawable.ic_calendar_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_calendar_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Reading Camera.icon.resId resolves as icon, then border, then the resId getter, then
     * R.drawable.ic_camera_border. None of those steps allocates anything once the object has been
     * initialised.
     */
    object Camera :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_camera_border
            override val S: Int
                get() = R.drawable.ic_camera_border_s
            override val tintColor: Int
                get() = R.drawable.ic_camera_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_camera_fill
            override val S: Int
                get() = R.drawable.ic_camera_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_camera_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Unlike Down, which implements only Border, CaretDown implements both interfaces. Of the two,
     * it is the one that can supply a fill drawable.
     */
    object CaretDown :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_caret_down_border
            override val S: Int
                get() = R.drawable.ic_caret_down_border_s
            override val tintColor: Int
                get() = R.drawable.ic_caret_down_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_caret_down_fill
            override val S: Int
                get() = R.drawable.ic_caret_down_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_caret_down_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The counterpart of CaretDown, built on the prefix ic_caret_up. Up, by contrast, has only a
     * border variant.
     */
    object CaretUp :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_caret_up_border
            override val S: Int
                get() = R.drawable.ic_caret_up_border_s
            override val tintColor: Int
                get() = R.drawable.ic_caret_up_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_caret_up_fill
            override val S: Int
                get() = R.drawable.ic_caret_up_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_caret_up_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_chart_position. It shares the word Chart with ChartVertical, but the
     * two are unrelated objects with their own resources, and only ChartVertical has a fill
     * variant.
     */
    object ChartPosition :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_chart_position_border
            override val S: Int
                get() = R.drawable.ic_chart_position_border_s
            override val tintColor: Int
                get() = R.drawable.ic_chart_position_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_chart_vertical. The words follow the order of the object name, so in
     * VerticalLayout the same word comes first and heads that prefix instead.
     */
    object ChartVertical :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_chart_vertical_border
            override val S: Int
                get() = R.drawable.ic_chart_vertical_border_s
            override val tintColor: Int
                get() = R.drawable.ic_chart_vertical_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_chart_vertical_fill
            override val S: Int
                get() = R.drawable.ic_chart_vertical_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_chart_vertical_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_check. Check, CheckCircle and Checkbox are three separate objects, and
     * of these Check alone lacks a fill variant.
     */
    object Check :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_check_border
            override val S: Int
                get() = R.drawable.ic_check_border_s
            override val tintColor: Int
                get() = R.drawable.ic_check_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Sorted before Checkbox because uppercase C precedes lowercase b. It has both variants under
     * the prefix ic_check_circle.
     */
    object CheckCircle :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_check_circle_border
            override val S: Int
                get() = R.drawable.ic_check_circle_border_s
            override val tintColor: Int
                get() = R.drawable.ic_check_circle_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_check_circle_fill
            override val S: Int
                get() = R.drawable.ic_check_circle_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_check_circle_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The lowercase b keeps the name as one word after Check, so the prefix is ic_checkbox, not
     * ic_check_box. Both variants are defined.
     */
    object Checkbox :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_checkbox_border
            override val S: Int
                get() = R.drawable.ic_checkbox_border_s
            override val tintColor: Int
                get() = R.drawable.ic_checkbox_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_checkbox_fill
            override val S: Int
                get() = R.drawable.ic_checkbox_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_checkbox_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_clear. Close, a few entries further on, is a separate border-only
     * object, so it cannot stand in for Clear where a fill variant is needed.
     */
    object Clear :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_clear_border
            override val S: Int
                get() = R.drawable.ic_clear_border_s
            override val tintColor: Int
                get() = R.drawable.ic_clear_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_clear_fill
            override val S: Int
                get() = R.drawable.ic_clear_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_clear_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_click. As in every pair entry, border is declared before fill and so
     * is initialised first, but nothing depends on that order because neither instance reads the
     * other.
     */
    object Click :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_click_border
            override val S: Int
                get() = R.drawable.ic_click_border_s
            override val tintColor: Int
                get() = R.drawable.ic_click_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_click_fill
            override val S: Int
                get() = R.drawable.ic_click_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_click_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_clock. Clock and Stopwatch are separate entries with separate
     * drawables, and each of them carries a border and a fill.
     */
    object Clock :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_clock_border
            override val S: Int
                get() = R.drawable.ic_clock_border_s
            override val tintColor: Int
                get() = R.drawable.ic_clock_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_clock_fill
            override val S: Int
                get() = R.drawable.ic_clock_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_clock_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only. The three ids it exposes are ic_close_border, ic_close_border_s and
     * ic_close_border_tint.
     */
    object Close :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_close_border
            override val S: Int
                get() = R.drawable.ic_close_border_s
            override val tintColor: Int
                get() = R.drawable.ic_close_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Coin and Coins differ only by a trailing s, both in the object name and in the prefix. When
     * editing, keep ic_coin_ references in Coin and ic_coins_ references in Coins, since the code
     * compiles either way.
     */
    object Coin :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_coin_border
            override val S: Int
                get() = R.drawable.ic_coin_border_s
            override val tintColor: Int
                get() = R.drawable.ic_coin_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_coin_fill
            override val S: Int
                get() = R.drawable.ic_coin_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_coin_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The plural sibling of Coin, with its own border and fill. All six of its R.drawable lookups
     * name ic_coins_ resources, never ic_coin_ ones.
     */
    object Coins :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_coins_border
            override val S: Int
                get() = R.drawable.ic_coins_border_s
            override val tintColor: Int
                get() = R.drawable.ic_coins_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_coins_fill
            override val S: Int
                get() = R.drawable.ic_coins_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_coins_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Color and Wait are the only entries that implement ProfitIconType.Fill alone. Color declares
     * no border instance and overrides fillIcon only, so it is not a ProfitIconType.Border, and
     * code that collects icon through that interface must skip it.
     */
    object Color :
        ProfitIcons,
        ProfitIconType.Fill {
        /**
         * This instance holds every drawable the entry has: ic_color_fill, its _s form and its
         * _tint form.
         */
        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_color_fill
            override val S: Int
                get() = R.drawable.ic_color_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_color_fill_tint
        }

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_compare_chart. Because the object has a single instance, a when can
     * match it with `CompareChart ->` or with `is CompareChart ->`, and both forms select the same
     * case.
     */
    object CompareChart :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_compare_chart_border
            override val S: Int
                get() = R.drawable.ic_compare_chart_border_s
            override val tintColor: Int
                get() = R.drawable.ic_compare_chart_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_compare_chart_fill
            override val S: Int
                get() = R.drawable.ic_compare_chart_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_compare_chart_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Initialising Compass builds its two anonymous instances and nothing else. The R.drawable
     * fields are read only later, when a getter is called.
     */
    object Compass :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_compass_border
            override val S: Int
                get() = R.drawable.ic_compass_border_s
            override val tintColor: Int
                get() = R.drawable.ic_compass_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_compass_fill
            override val S: Int
                get() = R.drawable.ic_compass_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_compass_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_connection_status. This one object covers both looks, and no further
     * per-state ids are defined for it.
     */
    object ConnectionStatus :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_connection_status_border
            override val S: Int
                get() = R.drawable.ic_connection_status_border_s
            override val tintColor: Int
                get() = R.drawable.ic_connection_status_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_connection_status_fill
            override val S: Int
                get() = R.drawable.ic_connection_status_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_connection_status_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_copy, giving ic_copy_border, ic_copy_fill, and the _s and _tint forms
     * of each.
     */
    object Copy :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_copy_border
            override val S: Int
                get() = R.drawable.ic_copy_border_s
            override val tintColor: Int
                get() = R.drawable.ic_copy_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_copy_fill
            override val S: Int
                get() = R.drawable.ic_copy_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_copy_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_credit_card. The capital C of Card starts the second word of the
     * prefix.
     */
    object CreditCard :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_credit_card_border
            override val S: Int
                get() = R.drawable.ic_credit_card_border_s
            override val tintColor: Int
                get() = R.drawable.ic_credit_card_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_credit_card_fill
            override val S: Int
                get() = R.drawable.ic_credit_card_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_credit_card_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only. The name has a single capital, so the prefix is ic_crosshair as one word.
     */
    object Crosshair :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_crosshair_border
            override val S: Int
                get() = R.drawable.ic_crosshair_border_s
            override val tintColor: Int
                get() = R.drawable.ic_crosshair_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * A border-only entry with the prefix ic_d1. A digit stays attached to the letter before it,
     * with no underscore added.
     */
    object D1 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_d1_border
            override val S: Int
                get() = R.drawable.ic_d1_border_s
            override val tintColor: Int
                get() = R.drawable.ic_d1_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_delete. Remove and Clear carry both variants as well, but each uses
     * its own prefix, so the three never resolve to the same drawable.
     */
    object Delete :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_delete_border
            override val S: Int
                get() = R.drawable.ic_delete_border_s
            override val tintColor: Int
                get() = R.drawable.ic_delete_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_delete_fill
            override val S: Int
                get() = R.drawable.ic_delete_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_delete_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_design. As in other pair entries, the border and fill getters differ
     * only in the middle word of each resource name.
     */
    object Design :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_design_border
            override val S: Int
                get() = R.drawable.ic_design_border_s
            override val tintColor: Int
                get() = R.drawable.ic_design_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_design_fill
            override val S: Int
                get() = R.drawable.ic_design_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_design_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_dollar_page. The two capitals produce the two underscored words of
     * the prefix.
     */
    object DollarPage :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_dollar_page_border
            override val S: Int
                get() = R.drawable.ic_dollar_page_border_s
            override val tintColor: Int
                get() = R.drawable.ic_dollar_page_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_dollar_page_fill
            override val S: Int
                get() = R.drawable.ic_dollar_page_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_dollar_page_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_double_up. Up, its shorter relative, is border only, so of the two
     * only DoubleUp answers to ProfitIconType.Fill.
     */
    object DoubleUp :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_double_up_border
            override val S: Int
                get() = R.drawable.ic_double_up_border_s
            override val tintColor: Int
                get() = R.drawable.ic_double_up_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_double_up_fill
            override val S: Int
                get() = R.drawable.ic_double_up_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_double_up_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_down. For a filled downward mark, CaretDown is the entry that provides
     * fillIcon.
     */
    object Down :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_down_border
            override val S: Int
                get() = R.drawable.ic_down_border_s
            override val tintColor: Int
                get() = R.drawable.ic_down_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_download. Its counterpart Upload is also border only, so neither can
     * be used where ProfitIconType.Fill is required.
     */
    object Download :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_download_border
            override val S: Int
                get() = R.drawable.ic_download_border_s
            override val tintColor: Int
                get() = R.drawable.ic_download_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_earth. Globe is a separate entry with its own pair, and nothing here
     * links the two objects.
     */
    object Earth :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_earth_border
            override val S: Int
                get() = R.drawable.ic_earth_border_s
            override val tintColor: Int
                get() = R.drawable.ic_earth_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_earth_fill
            override val S: Int
                get() = R.drawable.ic_earth_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_earth_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_edit. The border and fill instances are referenced only through icon
     * and fillIcon, because the vals themselves are private.
     */
    object Edit :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_edit_border
            override val S: Int
                get() = R.drawable.ic_edit_border_s
            override val tintColor: Int
                get() = R.drawable.ic_edit_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_edit_fill
            override val S: Int
                get() = R.drawable.ic_edit_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_edit_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_education. Accessing either override forces the object to initialise
     * first, so both instances already exist when one of them is returned.
     */
    object Education :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_education_border
            override val S: Int
                get() = R.drawable.ic_education_border_s
            override val tintColor: Int
                get() = R.drawable.ic_education_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_education_fill
            override val S: Int
                get() = R.drawable.ic_education_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_education_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_ellipse. Rectangle, Triangle and Shape also carry both variants, each
     * under its own prefix.
     */
    object Ellipse :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_ellipse_border
            override val S: Int
                get() = R.drawable.ic_ellipse_border_s
            override val tintColor: Int
                get() = R.drawable.ic_ellipse_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_ellipse_fill
            override val S: Int
                get() = R.drawable.ic_ellipse_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_ellipse_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Inside ProfitIcons, the simple name Error means this object and hides the default-imported
     * kotlin.Error, so code added within this interface that needs the throwable type must write
     * it fully qualified. Error has both variants under ic_error.
     */
    object Error :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_error_border
            override val S: Int
                get() = R.drawable.ic_error_border_s
            override val tintColor: Int
                get() = R.drawable.ic_error_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_error_fill
            override val S: Int
                get() = R.drawable.ic_error_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_error_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * A separate icon from Error, with the prefix ic_error2. The digit joins the word, so Error
     * and Error2 never point at the same drawable.
     */
    object Error2 :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_error2_border
            override val S: Int
                get() = R.drawable.ic_error2_border_s
            override val tintColor: Int
                get() = R.drawable.ic_error2_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_error2_fill
            override val S: Int
                get() = R.drawable.ic_error2_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_error2_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only. The two capitals give ic_exclamation_mark, whereas QuestionMark also has a fill
     * variant.
     */
    object ExclamationMark :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_exclamation_mark_border
            override val S: Int
                get() = R.drawable.ic_exclamation_mark_border_s
            override val tintColor: Int
                get() = R.drawable.ic_exclamation_mark_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_expand. Fold is likewise border only, so neither of them implements
     * ProfitIconType.Fill.
     */
    object Expand :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_expand_border
            override val S: Int
                get() = R.drawable.ic_expand_border_s
            override val tintColor: Int
                get() = R.drawable.ic_expand_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_export. The object holds no fill val, only border.
     */
    object Export :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_export_border
            override val S: Int
                get() = R.drawable.ic_export_border_s
            override val tintColor: Int
                get() = R.drawable.ic_export_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_external_content. Its three getters differ only in the suffix after
     * _border.
     */
    object ExternalContent :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_external_content_border
            override val S: Int
                get() = R.drawable.ic_external_content_border_s
            override val tintColor: Int
                get() = R.drawable.ic_external_content_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_fall. Rise matches it as border only, while TradingDown and TradingUp
     * carry both variants.
     */
    object Fall :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fall_border
            override val S: Int
                get() = R.drawable.ic_fall_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fall_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_feedback. The object's default toString is its class name plus a
     * hash, because it is a plain object and not a data object.
     */
    object Feedback :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_feedback_border
            override val S: Int
                get() = R.drawable.ic_feedback_border_s
            override val tintColor: Int
                get() = R.drawable.ic_feedback_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_feedback_fill
            override val S: Int
                get() = R.drawable.ic_feedback_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_feedback_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_fibonacci. FibonacciRetracement and FibonacciTime are separate
     * entries, and of the three only FibonacciRetracement has a fill variant.
     */
    object Fibonacci :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fibonacci_border
            override val S: Int
                get() = R.drawable.ic_fibonacci_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fibonacci_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_fibonacci_retracement. This is the only one of the three
     * Fibonacci-named entries that implements ProfitIconType.Fill.
     */
    object FibonacciRetracement :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fibonacci_retracement_border
            override val S: Int
                get() = R.drawable.ic_fibonacci_retracement_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fibonacci_retracement_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fibonacci_retracement_fill
            override val S: Int
                get() = R.drawable.ic_fibonacci_retracement_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_fibonacci_retracement_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_fibonacci_time. Its shared first word with Fibonacci does not link the
     * two in code; each object has its own drawables.
     */
    object FibonacciTime :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fibonacci_time_border
            override val S: Int
                get() = R.drawable.ic_fibonacci_time_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fibonacci_time_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_filter. Reading fillIcon twice returns the same fill instance,
     * because the val is set once.
     */
    object Filter :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_filter_border
            override val S: Int
                get() = R.drawable.ic_filter_border_s
            override val tintColor: Int
                get() = R.drawable.ic_filter_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_filter_fill
            override val S: Int
                get() = R.drawable.ic_filter_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_filter_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_fingerprint. The name is one word, so the prefix has no inner
     * underscore.
     */
    object Fingerprint :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fingerprint_border
            override val S: Int
                get() = R.drawable.ic_fingerprint_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fingerprint_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_flame. The object's two instances are built at its initialisation in
     * declaration order: border first, then fill.
     */
    object Flame :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_flame_border
            override val S: Int
                get() = R.drawable.ic_flame_border_s
            override val tintColor: Int
                get() = R.drawable.ic_flame_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_flame_fill
            override val S: Int
                get() = R.drawable.ic_flame_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_flame_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_fold. Expand and Fold sit apart in the list, which follows character
     * order rather than any pairing of meaning.
     */
    object Fold :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fold_border
            override val S: Int
                get() = R.drawable.ic_fold_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fold_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_forward. Back, by contrast, is border only, so the two directions
     * differ in the variants they can supply.
     */
    object Forward :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_forward_border
            override val S: Int
                get() = R.drawable.ic_forward_border_s
            override val tintColor: Int
                get() = R.drawable.ic_forward_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_forward_fill
            override val S: Int
                get() = R.drawable.ic_forward_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_forward_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_fraction. All six ids come from R.drawable, including the two _tint
     * ones.
     */
    object Fraction :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fraction_border
            override val S: Int
                get() = R.drawable.ic_fraction_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fraction_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fraction_fill
            override val S: Int
                get() = R.drawable.ic_fraction_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_fraction_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The capital S in FullScreen starts a new word, so the prefix is ic_full_screen, not
     * ic_fullscreen. The entry is border only.
     */
    object FullScreen :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_full_screen_border
            override val S: Int
                get() = R.drawable.ic_full_screen_border_s
            override val tintColor: Int
                get() = R.drawable.ic_full_screen_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only. The name has one capital, so the prefix is ic_fx.
     */
    object Fx :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fx_border
            override val S: Int
                get() = R.drawable.ic_fx_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fx_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_fx_settings. It is a separate entry from Settings, which carries both
     * variants under ic_settings.
     */
    object FxSettings :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_fx_settings_border
            override val S: Int
                get() = R.drawable.ic_fx_settings_border_s
            override val tintColor: Int
                get() = R.drawable.ic_fx_settings_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_globe. Globe and Earth each answer true to `is ProfitIconType.Fill`.
     */
    object Globe :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_globe_border
            override val S: Int
                get() = R.drawable.ic_globe_border_s
            override val tintColor: Int
                get() = R.drawable.ic_globe_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_globe_fill
            override val S: Int
                get() = R.drawable.ic_globe_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_globe_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_grabber. Nothing else in the object reads border besides the icon
     * override.
     */
    object Grabber :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_grabber_border
            override val S: Int
                get() = R.drawable.ic_grabber_border_s
            override val tintColor: Int
                get() = R.drawable.ic_grabber_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only. The letter and digit stay together, giving the prefix ic_h1.
     */
    object H1 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_h1_border
            override val S: Int
                get() = R.drawable.ic_h1_border_s
            override val tintColor: Int
                get() = R.drawable.ic_h1_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_h4. It is a separate object from H1, with a disjoint set of three ids.
     */
    object H4 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_h4_border
            override val S: Int
                get() = R.drawable.ic_h4_border_s
            override val tintColor: Int
                get() = R.drawable.ic_h4_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_hamburger. Its getters return ic_hamburger_border and the _s and _tint
     * forms of that name.
     */
    object Hamburger :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_hamburger_border
            override val S: Int
                get() = R.drawable.ic_hamburger_border_s
            override val tintColor: Int
                get() = R.drawable.ic_hamburger_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_headset. The icon and fillIcon overrides use expression getters, so
     * each read returns the current val without extra work.
     */
    object Headset :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_headset_border
            override val S: Int
                get() = R.drawable.ic_headset_border_s
            override val tintColor: Int
                get() = R.drawable.ic_headset_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_headset_fill
            override val S: Int
                get() = R.drawable.ic_headset_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_headset_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The name has a single capital, so the prefix is ic_heatmap as one word. Both variants are
     * defined.
     */
    object Heatmap :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_heatmap_border
            override val S: Int
                get() = R.drawable.ic_heatmap_border_s
            override val tintColor: Int
                get() = R.drawable.ic_heatmap_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_heatmap_fill
            override val S: Int
                get() = R.drawable.ic_heatmap_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_heatmap_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * The two capitals give ic_heikin_ashi. Both variants are defined.
     */
    object HeikinAshi :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_heikin_ashi_border
            override val S: Int
                get() = R.drawable.ic_heikin_ashi_border_s
            override val tintColor: Int
                get() = R.drawable.ic_heikin_ashi_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_heikin_ashi_fill
            override val S: Int
                get() = R.drawable.ic_heikin_ashi_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_heikin_ashi_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_hide. Its counterpart Show has both variants as well, so either look
     * exists for both objects.
     */
    object Hide :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_hide_border
            override val S: Int
                get() = R.drawable.ic_hide_border_s
            override val tintColor: Int
                get() = R.drawable.ic_hide_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_hide_fill
            override val S: Int
                get() = R.drawable.ic_hide_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_hide_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_horizontal_layout. VerticalLayout and MainLayout follow the same
     * two-word pattern, each with its own prefix.
     */
    object HorizontalLayout :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_horizontal_layout_border
            override val S: Int
                get() = R.drawable.ic_horizontal_layout_border_s
            override val tintColor: Int
                get() = R.drawable.ic_horizontal_layout_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_horizontal_layout_fill
            override val S: Int
                get() = R.drawable.ic_horizontal_layout_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_horizontal_layout_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants. The prefix ic_indeterminated repeats the object name exactly as it is
     * spelled, so renaming one side without the other breaks the match.
     */
    object Indeterminated :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_indeterminated_border
            override val S: Int
                get() = R.drawable.ic_indeterminated_border_s
            override val tintColor: Int
                get() = R.drawable.ic_indeterminated_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_indeterminated_fill
            override val S: Int
                get() = R.drawable.ic_indeterminated_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_indeterminated_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_info. QuestionMark is a separate pair entry with unrelated ids.
     */
    object Info :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_info_border
            override val S: Int
                get() = R.drawable.ic_info_border_s
            override val tintColor: Int
                get() = R.drawable.ic_info_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_info_fill
            override val S: Int
                get() = R.drawable.ic_info_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_info_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_layout_grid. Here Layout is the first word, so it leads the prefix,
     * unlike HorizontalLayout.
     */
    object LayoutGrid :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_layout_grid_border
            override val S: Int
                get() = R.drawable.ic_layout_grid_border_s
            override val tintColor: Int
                get() = R.drawable.ic_layout_grid_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_layout_grid_fill
            override val S: Int
                get() = R.drawable.ic_layout_grid_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_layout_grid_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_layout_screen. It sorts after LayoutGrid because S follows G.
     */
    object LayoutScreen :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_layout_screen_border
            override val S: Int
                get() = R.drawable.ic_layout_screen_border_s
            override val tintColor: Int
                get() = R.drawable.ic_layout_screen_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_layout_screen_fill
            override val S: Int
                get() = R.drawable.ic_layout_screen_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_layout_screen_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_left. LeftChevron is a separate border-only entry, so only Left can
     * return a left-facing fill drawable.
     */
    object Left :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_left_border
            override val S: Int
                get() = R.drawable.ic_left_border_s
            override val tintColor: Int
                get() = R.drawable.ic_left_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_left_fill
            override val S: Int
                get() = R.drawable.ic_left_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_left_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_left_chevron. The object has one private val, so it exposes three ids
     * rather than six.
     */
    object LeftChevron :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_left_chevron_border
            override val S: Int
                get() = R.drawable.ic_left_chevron_border_s
            override val tintColor: Int
                get() = R.drawable.ic_left_chevron_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only. The drawable names repeat the object's spelling, ic_line_equaidistant, so a
     * rename of the object leaves these R.drawable references unchanged unless they are edited
     * too.
     */
    object LineEquaidistant :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_line_equaidistant_border
            override val S: Int
                get() = R.drawable.ic_line_equaidistant_border_s
            override val tintColor: Int
                get() = R.drawable.ic_line_equaidistant_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_line_horizontal. With Line as the first word, it sits next to the
     * other Line entries in the list.
     */
    object LineHorizontal :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_line_horizontal_border
            override val S: Int
                get() = R.drawable.ic_line_horizontal_border_s
            override val tintColor: Int
                get() = R.drawable.ic_line_horizontal_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_line_vertical. It is separate from ChartVertical and VerticalLayout,
     * which carry fill variants as well.
     */
    object LineVertical :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_line_vertical_border
            override val S: Int
                get() = R.drawable.ic_line_vertical_border_s
            override val tintColor: Int
                get() = R.drawable.ic_line_vertical_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_lines. Lines is a different object from Lines2, which follows, and
     * each has its own three ids.
     */
    object Lines :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_lines_border
            override val S: Int
                get() = R.drawable.ic_lines_border_s
            override val tintColor: Int
                get() = R.drawable.ic_lines_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_lines2. The digit joins the preceding word without an underscore.
     */
    object Lines2 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_lines2_border
            override val S: Int
                get() = R.drawable.ic_lines2_border_s
            override val tintColor: Int
                get() = R.drawable.ic_lines2_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_link. Its single variant comes from the border val, as the icon
     * override shows.
     */
    object Link :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_link_border
            override val S: Int
                get() = R.drawable.ic_link_border_s
            override val tintColor: Int
                get() = R.drawable.ic_link_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Inside ProfitIcons, the simple name List means this object and hides
     * kotlin.collections.List, so a collection type written in this interface would need the
     * qualified name. The entry itself is border only, under ic_list.
     */
    object List :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_list_border
            override val S: Int
                get() = R.drawable.ic_list_border_s
            override val tintColor: Int
                get() = R.drawable.ic_list_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_lock. Unlock mirrors it with both variants under ic_unlock.
     */
    object Lock :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_lock_border
            override val S: Int
                get() = R.drawable.ic_lock_border_s
            override val tintColor: Int
                get() = R.drawable.ic_lock_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_lock_fill
            override val S: Int
                get() = R.drawable.ic_lock_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_lock_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_logout. The name has one capital, so there is no underscore inside the
     * prefix.
     */
    object Logout :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_logout_border
            override val S: Int
                get() = R.drawable.ic_logout_border_s
            override val tintColor: Int
                get() = R.drawable.ic_logout_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under the prefix ic_m1, with the letter and digit kept together.
     */
    object M1 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_m1_border
            override val S: Int
                get() = R.drawable.ic_m1_border_s
            override val tintColor: Int
                get() = R.drawable.ic_m1_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_m15. It sorts after M1 and before M30 and M5 because the entries
     * follow character order, not numeric order.
     */
    object M15 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_m15_border
            override val S: Int
                get() = R.drawable.ic_m15_border_s
            override val tintColor: Int
                get() = R.drawable.ic_m15_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_m30. Both digits stay in the prefix unchanged.
     */
    object M30 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_m30_border
            override val S: Int
                get() = R.drawable.ic_m30_border_s
            override val tintColor: Int
                get() = R.drawable.ic_m30_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_m5. It sorts after M30 because the character 5 comes after 3.
     */
    object M5 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_m5_border
            override val S: Int
                get() = R.drawable.ic_m5_border_s
            override val tintColor: Int
                get() = R.drawable.ic_m5_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_magnifier. The object exposes no fillIcon override.
     */
    object Magnifier :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_magnifier_border
            override val S: Int
                get() = R.drawable.ic_magnifier_border_s
            override val tintColor: Int
                get() = R.drawable.ic_magnifier_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_mail. Border and fill are two separate anonymous instances, even
     * though their getters have the same shape.
     */
    object Mail :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_mail_border
            override val S: Int
                get() = R.drawable.ic_mail_border_s
            override val tintColor: Int
                get() = R.drawable.ic_mail_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_mail_fill
            override val S: Int
                get() = R.drawable.ic_mail_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_mail_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_main_layout. Accessing MainLayout.icon or MainLayout.fillIcon
     * triggers the object's one-time initialisation if it has not yet run.
     */
    object MainLayout :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_main_layout_border
            override val S: Int
                get() = R.drawable.ic_main_layout_border_s
            override val tintColor: Int
                get() = R.drawable.ic_main_layout_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_main_layout_fill
            override val S: Int
                get() = R.drawable.ic_main_layout_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_main_layout_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_map_marker. Marker, which follows it, is a separate entry with both
     * variants.
     */
    object MapMarker :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_map_marker_border
            override val S: Int
                get() = R.drawable.ic_map_marker_border_s
            override val tintColor: Int
                get() = R.drawable.ic_map_marker_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_marker, so it implements ProfitIconType.Fill where MapMarker does
     * not.
     */
    object Marker :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_marker_border
            override val S: Int
                get() = R.drawable.ic_marker_border_s
            override val tintColor: Int
                get() = R.drawable.ic_marker_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_marker_fill
            override val S: Int
                get() = R.drawable.ic_marker_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_marker_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_maximize. Minimize, which follows, matches it as border only.
     */
    object Maximize :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_maximize_border
            override val S: Int
                get() = R.drawable.ic_maximize_border_s
            override val tintColor: Int
                get() = R.drawable.ic_maximize_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_minimize. The object holds no fill instance.
     */
    object Minimize :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_minimize_border
            override val S: Int
                get() = R.drawable.ic_minimize_border_s
            override val tintColor: Int
                get() = R.drawable.ic_minimize_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_minus. Remove, a separate entry, is the one that supplies both
     * variants.
     */
    object Minus :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_minus_border
            override val S: Int
                get() = R.drawable.ic_minus_border_s
            override val tintColor: Int
                get() = R.drawable.ic_minus_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only. The capital M alone starts a word, so the prefix is ic_mn1 with the digit
     * attached.
     */
    object Mn1 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_mn1_border
            override val S: Int
                get() = R.drawable.ic_mn1_border_s
            override val tintColor: Int
                get() = R.drawable.ic_mn1_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * The name has a single capital, so the prefix is ic_moneybox. Both variants are defined.
     */
    object Moneybox :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_moneybox_border
            override val S: Int
                get() = R.drawable.ic_moneybox_border_s
            override val tintColor: Int
                get() = R.drawable.ic_moneybox_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_moneybox_fill
            override val S: Int
                get() = R.drawable.ic_moneybox_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_moneybox_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_moon. Sun is a separate pair entry under ic_sun.
     */
    object Moon :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_moon_border
            override val S: Int
                get() = R.drawable.ic_moon_border_s
            override val tintColor: Int
                get() = R.drawable.ic_moon_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_moon_fill
            override val S: Int
                get() = R.drawable.ic_moon_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_moon_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_more. MoreVertical, which follows, is another pair with its own
     * prefix.
     */
    object More :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_more_border
            override val S: Int
                get() = R.drawable.ic_more_border_s
            override val tintColor: Int
                get() = R.drawable.ic_more_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_more_fill
            override val S: Int
                get() = R.drawable.ic_more_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_more_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_more_vertical. It sorts after More because the shorter name is a
     * prefix of the longer one.
     */
    object MoreVertical :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_more_vertical_border
            override val S: Int
                get() = R.drawable.ic_more_vertical_border_s
            override val tintColor: Int
                get() = R.drawable.ic_more_vertical_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_more_vertical_fill
            override val S: Int
                get() = R.drawable.ic_more_vertical_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_more_vertical_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_news. As in every entry here, the resId, S and tintColor getters
     * return Int values taken from R.drawable.
     */
    object News :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_news_border
            override val S: Int
                get() = R.drawable.ic_news_border_s
            override val tintColor: Int
                get() = R.drawable.ic_news_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_news_fill
            override val S: Int
                get() = R.drawable.ic_news_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_news_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_next. Forward, a different entry, carries both variants.
     */
    object Next :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_next_border
            override val S: Int
                get() = R.drawable.ic_next_border_s
            override val tintColor: Int
                get() = R.drawable.ic_next_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_notification. PriceAlert is a separate border-only entry.
     */
    object Notification :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_notification_border
            override val S: Int
                get() = R.drawable.ic_notification_border_s
            override val tintColor: Int
                get() = R.drawable.ic_notification_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_notification_fill
            override val S: Int
                get() = R.drawable.ic_notification_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_notification_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Only the first letter is a capital, so the whole name is one word and the prefix is ic_ohlc.
     * Border only.
     */
    object Ohlc :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_ohlc_border
            override val S: Int
                get() = R.drawable.ic_ohlc_border_s
            override val tintColor: Int
                get() = R.drawable.ic_ohlc_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_pause. Play also has both variants, so the two support the same
     * variant checks.
     */
    object Pause :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_pause_border
            override val S: Int
                get() = R.drawable.ic_pause_border_s
            override val tintColor: Int
                get() = R.drawable.ic_pause_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_pause_fill
            override val S: Int
                get() = R.drawable.ic_pause_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_pause_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_phone. This object is separate from Photo, which follows, despite the
     * similar spelling.
     */
    object Phone :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_phone_border
            override val S: Int
                get() = R.drawable.ic_phone_border_s
            override val tintColor: Int
                get() = R.drawable.ic_phone_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_phone_fill
            override val S: Int
                get() = R.drawable.ic_phone_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_phone_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_photo. Camera is a further separate entry with its own pair.
     */
    object Photo :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_photo_border
            override val S: Int
                get() = R.drawable.ic_photo_border_s
            override val tintColor: Int
                get() = R.drawable.ic_photo_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_photo_fill
            override val S: Int
                get() = R.drawable.ic_photo_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_photo_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_pie_chart. The capital C of Chart opens the second word.
     */
    object PieChart :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_pie_chart_border
            override val S: Int
                get() = R.drawable.ic_pie_chart_border_s
            override val tintColor: Int
                get() = R.drawable.ic_pie_chart_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_pie_chart_fill
            override val S: Int
                get() = R.drawable.ic_pie_chart_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_pie_chart_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_platform_layout. As with the other Layout entries, only the object
     * name decides the prefix.
     */
    object PlatformLayout :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_platform_layout_border
            override val S: Int
                get() = R.drawable.ic_platform_layout_border_s
            override val tintColor: Int
                get() = R.drawable.ic_platform_layout_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_platform_layout_fill
            override val S: Int
                get() = R.drawable.ic_platform_layout_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_platform_layout_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_play. PlayWarning, which follows, is border only.
     */
    object Play :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_play_border
            override val S: Int
                get() = R.drawable.ic_play_border_s
            override val tintColor: Int
                get() = R.drawable.ic_play_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_play_fill
            override val S: Int
                get() = R.drawable.ic_play_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_play_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_play_warning. It shares the word Play with Play, but the two objects
     * share no resources.
     */
    object PlayWarning :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_play_warning_border
            override val S: Int
                get() = R.drawable.ic_play_warning_border_s
            override val tintColor: Int
                get() = R.drawable.ic_play_warning_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_plus. Add, a different entry, has both variants.
     */
    object Plus :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_plus_border
            override val S: Int
                get() = R.drawable.ic_plus_border_s
            override val tintColor: Int
                get() = R.drawable.ic_plus_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_portfolio. The fill instance is reachable only through fillIcon,
     * because the val is private.
     */
    object Portfolio :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_portfolio_border
            override val S: Int
                get() = R.drawable.ic_portfolio_border_s
            override val tintColor: Int
                get() = R.drawable.ic_portfolio_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_portfolio_fill
            override val S: Int
                get() = R.drawable.ic_portfolio_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_portfolio_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_power. Its three ids follow the _border, _border_s and _border_tint
     * pattern.
     */
    object Power :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_power_border
            override val S: Int
                get() = R.drawable.ic_power_border_s
            override val tintColor: Int
                get() = R.drawable.ic_power_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_price_alert. Notification is the entry that carries both variants.
     */
    object PriceAlert :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_price_alert_border
            override val S: Int
                get() = R.drawable.ic_price_alert_border_s
            override val tintColor: Int
                get() = R.drawable.ic_price_alert_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_profile. Referring to Profile by name yields the same singleton
     * everywhere, so identity checks against it are stable.
     */
    object Profile :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_profile_border
            override val S: Int
                get() = R.drawable.ic_profile_border_s
            override val tintColor: Int
                get() = R.drawable.ic_profile_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_profile_fill
            override val S: Int
                get() = R.drawable.ic_profile_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_profile_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_question_mark. ExclamationMark, by contrast, is border only.
     */
    object QuestionMark :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_question_mark_border
            override val S: Int
                get() = R.drawable.ic_question_mark_border_s
            override val tintColor: Int
                get() = R.drawable.ic_question_mark_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_question_mark_fill
            override val S: Int
                get() = R.drawable.ic_question_mark_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_question_mark_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_rectangle. Comparing Rectangle.icon with Rectangle.fillIcon gives two
     * different instances with different ids.
     */
    object Rectangle :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_rectangle_border
            override val S: Int
                get() = R.drawable.ic_rectangle_border_s
            override val tintColor: Int
                get() = R.drawable.ic_rectangle_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_rectangle_fill
            override val S: Int
                get() = R.drawable.ic_rectangle_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_rectangle_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_reduce. The object overrides both icon and fillIcon, matching its two
     * interface declarations.
     */
    object Reduce :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_reduce_border
            override val S: Int
                get() = R.drawable.ic_reduce_border_s
            override val tintColor: Int
                get() = R.drawable.ic_reduce_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_reduce_fill
            override val S: Int
                get() = R.drawable.ic_reduce_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_reduce_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_refresh. Asking for it with a safe cast to ProfitIconType.Fill returns
     * null.
     */
    object Refresh :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_refresh_border
            override val S: Int
                get() = R.drawable.ic_refresh_border_s
            override val tintColor: Int
                get() = R.drawable.ic_refresh_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_remove. Minus is a separate, border-only entry.
     */
    object Remove :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_remove_border
            override val S: Int
                get() = R.drawable.ic_remove_border_s
            override val tintColor: Int
                get() = R.drawable.ic_remove_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_remove_fill
            override val S: Int
                get() = R.drawable.ic_remove_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_remove_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_rewind. Its ids differ from Back and Undo, which are border only.
     */
    object Rewind :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_rewind_border
            override val S: Int
                get() = R.drawable.ic_rewind_border_s
            override val tintColor: Int
                get() = R.drawable.ic_rewind_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_rewind_fill
            override val S: Int
                get() = R.drawable.ic_rewind_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_rewind_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_right. RightChevron, which follows, is border only.
     */
    object Right :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_right_border
            override val S: Int
                get() = R.drawable.ic_right_border_s
            override val tintColor: Int
                get() = R.drawable.ic_right_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_right_fill
            override val S: Int
                get() = R.drawable.ic_right_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_right_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_right_chevron. LeftChevron matches it in having only a border val.
     */
    object RightChevron :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_right_chevron_border
            override val S: Int
                get() = R.drawable.ic_right_chevron_border_s
            override val tintColor: Int
                get() = R.drawable.ic_right_chevron_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_rise. TradingUp is the related entry that carries both variants.
     */
    object Rise :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_rise_border
            override val S: Int
                get() = R.drawable.ic_rise_border_s
            override val tintColor: Int
                get() = R.drawable.ic_rise_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_safe. Shield, a separate entry, also carries both variants.
     */
    object Safe :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_safe_border
            override val S: Int
                get() = R.drawable.ic_safe_border_s
            override val tintColor: Int
                get() = R.drawable.ic_safe_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_safe_fill
            override val S: Int
                get() = R.drawable.ic_safe_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_safe_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_save. It sorts after Safe because v follows f in character order.
     */
    object Save :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_save_border
            override val S: Int
                get() = R.drawable.ic_save_border_s
            override val tintColor: Int
                get() = R.drawable.ic_save_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_save_fill
            override val S: Int
                get() = R.drawable.ic_save_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_save_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_send. The getters are plain expression getters with no branching, so
     * each id depends only on the variant that is read.
     */
    object Send :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_send_border
            override val S: Int
                get() = R.drawable.ic_send_border_s
            override val tintColor: Int
                get() = R.drawable.ic_send_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_send_fill
            override val S: Int
                get() = R.drawable.ic_send_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_send_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_sentiments. It is a separate object from Sentiments2, which follows.
     */
    object Sentiments :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_sentiments_border
            override val S: Int
                get() = R.drawable.ic_sentiments_border_s
            override val tintColor: Int
                get() = R.drawable.ic_sentiments_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_sentiments2. The digit joins the word, so this prefix differs from
     * that of Sentiments.
     */
    object Sentiments2 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_sentiments2_border
            override val S: Int
                get() = R.drawable.ic_sentiments2_border_s
            override val tintColor: Int
                get() = R.drawable.ic_sentiments2_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_settings. FxSettings, a border-only entry, is unrelated in code.
     */
    object Settings :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_settings_border
            override val S: Int
                get() = R.drawable.ic_settings_border_s
            override val tintColor: Int
                get() = R.drawable.ic_settings_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_settings_fill
            override val S: Int
                get() = R.drawable.ic_settings_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_settings_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_shape. Like every nested object, it is a direct subtype of the sealed
     * ProfitIcons.
     */
    object Shape :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_shape_border
            override val S: Int
                get() = R.drawable.ic_shape_border_s
            override val tintColor: Int
                get() = R.drawable.ic_shape_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_shape_fill
            override val S: Int
                get() = R.drawable.ic_shape_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_shape_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_share. Its six resource names differ from those of Shape and Shield
     * only in the middle word.
     */
    object Share :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_share_border
            override val S: Int
                get() = R.drawable.ic_share_border_s
            override val tintColor: Int
                get() = R.drawable.ic_share_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_share_fill
            override val S: Int
                get() = R.drawable.ic_share_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_share_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_shield. The border and fill ids all come from R.drawable with the
     * ic_shield prefix.
     */
    object Shield :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_shield_border
            override val S: Int
                get() = R.drawable.ic_shield_border_s
            override val tintColor: Int
                get() = R.drawable.ic_shield_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_shield_fill
            override val S: Int
                get() = R.drawable.ic_shield_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_shield_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_show. Together with Hide, both states have a border and a fill
     * drawable.
     */
    object Show :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_show_border
            override val S: Int
                get() = R.drawable.ic_show_border_s
            override val tintColor: Int
                get() = R.drawable.ic_show_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_show_fill
            override val S: Int
                get() = R.drawable.ic_show_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_show_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Each capital starts a word, so SlTp becomes ic_sl_tp. Border only.
     */
    object SlTp :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_sl_tp_border
            override val S: Int
                get() = R.drawable.ic_sl_tp_border_s
            override val tintColor: Int
                get() = R.drawable.ic_sl_tp_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_smart_assistant. Both private vals are built on first access to the
     * object and are kept for the life of the process.
     */
    object SmartAssistant :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_smart_assistant_border
            override val S: Int
                get() = R.drawable.ic_smart_assistant_border_s
            override val tintColor: Int
                get() = R.drawable.ic_smart_assistant_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_smart_assistant_fill
            override val S: Int
                get() = R.drawable.ic_smart_assistant_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_smart_assistant_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_sort. The object defines no fill instance, so only three ids exist for
     * it.
     */
    object Sort :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_sort_border
            override val S: Int
                get() = R.drawable.ic_sort_border_s
            override val tintColor: Int
                get() = R.drawable.ic_sort_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_star. Each of its two ProfitIcon instances answers resId, S and
     * tintColor independently.
     */
    object Star :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_star_border
            override val S: Int
                get() = R.drawable.ic_star_border_s
            override val tintColor: Int
                get() = R.drawable.ic_star_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_star_fill
            override val S: Int
                get() = R.drawable.ic_star_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_star_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_stopwatch. The name has one capital, so the prefix has no inner
     * underscore.
     */
    object Stopwatch :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_stopwatch_border
            override val S: Int
                get() = R.drawable.ic_stopwatch_border_s
            override val tintColor: Int
                get() = R.drawable.ic_stopwatch_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_stopwatch_fill
            override val S: Int
                get() = R.drawable.ic_stopwatch_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_stopwatch_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_sun. It sits after Stopwatch because u follows t.
     */
    object Sun :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_sun_border
            override val S: Int
                get() = R.drawable.ic_sun_border_s
            override val tintColor: Int
                get() = R.drawable.ic_sun_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_sun_fill
            override val S: Int
                get() = R.drawable.ic_sun_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_sun_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_swap. Transfer is a separate border-only entry.
     */
    object Swap :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_swap_border
            override val S: Int
                get() = R.drawable.ic_swap_border_s
            override val tintColor: Int
                get() = R.drawable.ic_swap_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only. The single-letter name gives the prefix ic_t.
     */
    object T :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_t_border
            override val S: Int
                get() = R.drawable.ic_t_border_s
            override val tintColor: Int
                get() = R.drawable.ic_t_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_text. It is unrelated to T in code, and the two prefixes differ.
     */
    object Text :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_text_border
            override val S: Int
                get() = R.drawable.ic_text_border_s
            override val tintColor: Int
                get() = R.drawable.ic_text_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_tiles. LayoutGrid is a separate entry with its own pair.
     */
    object Tiles :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_tiles_border
            override val S: Int
                get() = R.drawable.ic_tiles_border_s
            override val tintColor: Int
                get() = R.drawable.ic_tiles_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_tiles_fill
            override val S: Int
                get() = R.drawable.ic_tiles_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_tiles_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_trading. TradingDown and TradingUp follow it, each with its own pair.
     */
    object Trading :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trading_border
            override val S: Int
                get() = R.drawable.ic_trading_border_s
            override val tintColor: Int
                get() = R.drawable.ic_trading_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trading_fill
            override val S: Int
                get() = R.drawable.ic_trading_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_trading_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_trading_down. Fall, a border-only entry, has separate drawables.
     */
    object TradingDown :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trading_down_border
            override val S: Int
                get() = R.drawable.ic_trading_down_border_s
            override val tintColor: Int
                get() = R.drawable.ic_trading_down_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trading_down_fill
            override val S: Int
                get() = R.drawable.ic_trading_down_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_trading_down_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_trading_up. Down sorts before Up in character order, so TradingDown
     * precedes this entry.
     */
    object TradingUp :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trading_up_border
            override val S: Int
                get() = R.drawable.ic_trading_up_border_s
            override val tintColor: Int
                get() = R.drawable.ic_trading_up_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trading_up_fill
            override val S: Int
                get() = R.drawable.ic_trading_up_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_trading_up_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_transfer. The object answers false to `is ProfitIconType.Fill`.
     */
    object Transfer :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_transfer_border
            override val S: Int
                get() = R.drawable.ic_transfer_border_s
            override val tintColor: Int
                get() = R.drawable.ic_transfer_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_triangle. The shape entries Ellipse, Rectangle and Triangle all carry
     * both variants.
     */
    object Triangle :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_triangle_border
            override val S: Int
                get() = R.drawable.ic_triangle_border_s
            override val tintColor: Int
                get() = R.drawable.ic_triangle_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_triangle_fill
            override val S: Int
                get() = R.drawable.ic_triangle_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_triangle_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_trophy. Its border and fill getters never cross-reference, so each
     * variant can be edited alone.
     */
    object Trophy :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trophy_border
            override val S: Int
                get() = R.drawable.ic_trophy_border_s
            override val tintColor: Int
                get() = R.drawable.ic_trophy_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_trophy_fill
            override val S: Int
                get() = R.drawable.ic_trophy_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_trophy_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_undo. Rewind, which carries both variants, is a separate object.
     */
    object Undo :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_undo_border
            override val S: Int
                get() = R.drawable.ic_undo_border_s
            override val tintColor: Int
                get() = R.drawable.ic_undo_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_unlock. Lock mirrors it, so both objects implement the same two
     * interfaces.
     */
    object Unlock :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_unlock_border
            override val S: Int
                get() = R.drawable.ic_unlock_border_s
            override val tintColor: Int
                get() = R.drawable.ic_unlock_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_unlock_fill
            override val S: Int
                get() = R.drawable.ic_unlock_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_unlock_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_up. CaretUp and DoubleUp are the related entries that provide fill
     * drawables.
     */
    object Up :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_up_border
            override val S: Int
                get() = R.drawable.ic_up_border_s
            override val tintColor: Int
                get() = R.drawable.ic_up_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_upload. Download is its border-only counterpart.
     */
    object Upload :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_upload_border
            override val S: Int
                get() = R.drawable.ic_upload_border_s
            override val tintColor: Int
                get() = R.drawable.ic_upload_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Border only, under ic_value_change. The object holds a single private val named border.
     */
    object ValueChange :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_value_change_border
            override val S: Int
                get() = R.drawable.ic_value_change_border_s
            override val tintColor: Int
                get() = R.drawable.ic_value_change_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_vertical_layout. The word Vertical leads here, unlike in
     * ChartVertical or LineVertical.
     */
    object VerticalLayout :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_vertical_layout_border
            override val S: Int
                get() = R.drawable.ic_vertical_layout_border_s
            override val tintColor: Int
                get() = R.drawable.ic_vertical_layout_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_vertical_layout_fill
            override val S: Int
                get() = R.drawable.ic_vertical_layout_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_vertical_layout_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_vertical_zoom_in. It is separate from ZoomIn, even though three words
     * of the prefix overlap with that name.
     */
    object VerticalZoomIn :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_vertical_zoom_in_border
            override val S: Int
                get() = R.drawable.ic_vertical_zoom_in_border_s
            override val tintColor: Int
                get() = R.drawable.ic_vertical_zoom_in_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_vertical_zoom_in_fill
            override val S: Int
                get() = R.drawable.ic_vertical_zoom_in_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_vertical_zoom_in_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_vertical_zoom_out. It sorts after VerticalZoomIn because O follows I.
     */
    object VerticalZoomOut :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_vertical_zoom_out_border
            override val S: Int
                get() = R.drawable.ic_vertical_zoom_out_border_s
            override val tintColor: Int
                get() = R.drawable.ic_vertical_zoom_out_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_vertical_zoom_out_fill
            override val S: Int
                get() = R.drawable.ic_vertical_zoom_out_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_vertical_zoom_out_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_view_switch. The icon override is its only public member beyond the
     * interfaces it implements.
     */
    object ViewSwitch :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_view_switch_border
            override val S: Int
                get() = R.drawable.ic_view_switch_border_s
            override val tintColor: Int
                get() = R.drawable.ic_view_switch_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_volume_down. VolumeMute and VolumeUp follow with the same shape.
     */
    object VolumeDown :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_volume_down_border
            override val S: Int
                get() = R.drawable.ic_volume_down_border_s
            override val tintColor: Int
                get() = R.drawable.ic_volume_down_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_volume_down_fill
            override val S: Int
                get() = R.drawable.ic_volume_down_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_volume_down_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_volume_mute. It sits between Down and Up because M sorts between
     * them.
     */
    object VolumeMute :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_volume_mute_border
            override val S: Int
                get() = R.drawable.ic_volume_mute_border_s
            override val tintColor: Int
                get() = R.drawable.ic_volume_mute_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_volume_mute_fill
            override val S: Int
                get() = R.drawable.ic_volume_mute_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_volume_mute_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_volume_up. It completes the three Volume entries, all of which
     * implement ProfitIconType.Fill.
     */
    object VolumeUp :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_volume_up_border
            override val S: Int
                get() = R.drawable.ic_volume_up_border_s
            override val tintColor: Int
                get() = R.drawable.ic_volume_up_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_volume_up_fill
            override val S: Int
                get() = R.drawable.ic_volume_up_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_volume_up_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only. The letter and digit stay together in the prefix ic_w1.
     */
    object W1 :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_w1_border
            override val S: Int
                get() = R.drawable.ic_w1_border_s
            override val tintColor: Int
                get() = R.drawable.ic_w1_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * The second and last entry that implements only ProfitIconType.Fill. It has no border val and
     * no icon override, so `Wait is ProfitIconType.Border` is false.
     */
    object Wait :
        ProfitIcons,
        ProfitIconType.Fill {
        /**
         * The only instance in Wait. Its ids are ic_wait_fill, ic_wait_fill_s and
         * ic_wait_fill_tint.
         */
        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_wait_fill
            override val S: Int
                get() = R.drawable.ic_wait_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_wait_fill_tint
        }

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_warning. ExclamationMark and Error are separate entries with their
     * own drawables.
     */
    object Warning :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_warning_border
            override val S: Int
                get() = R.drawable.ic_warning_border_s
            override val tintColor: Int
                get() = R.drawable.ic_warning_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_warning_fill
            override val S: Int
                get() = R.drawable.ic_warning_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_warning_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Border only, under ic_withdraw_funds. AddFunds is likewise border only.
     */
    object WithdrawFunds :
        ProfitIcons,
        ProfitIconType.Border {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_withdraw_funds_border
            override val S: Int
                get() = R.drawable.ic_withdraw_funds_border_s
            override val tintColor: Int
                get() = R.drawable.ic_withdraw_funds_border_tint
        }

        override val icon: ProfitIcon get() = border
    }

    /**
     * Both variants under ic_zoom_in. ZoomOut, the last entry, mirrors it.
     */
    object ZoomIn :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_zoom_in_border
            override val S: Int
                get() = R.drawable.ic_zoom_in_border_s
            override val tintColor: Int
                get() = R.drawable.ic_zoom_in_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_zoom_in_fill
            override val S: Int
                get() = R.drawable.ic_zoom_in_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_zoom_in_fill_tint
        }

        override val icon: ProfitIcon get() = border

        override val fillIcon: ProfitIcon get() = fill
    }

    /**
     * Both variants under ic_zoom_out. As the last entry in character order, a new icon whose name
     * sorts after ZoomOut would go below it.
     */
    object ZoomOut :
        ProfitIcons,
        ProfitIconType.Border,
        ProfitIconType.Fill {
        private val border: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_zoom_out_border
            override val S: Int
                get() = R.drawable.ic_zoom_out_border_s
            override val tintColor: Int
                get() = R.drawable.ic_zoom_out_border_tint
        }

        private val fill: ProfitIcon = object : ProfitIcon {
            override val resId: Int
                get() = R.drawable.ic_zoom_out_fill
            override val S: Int
                get() = R.drawable.ic_zoom_out_fill_s
            override val tintColor: Int
                get() = R.drawable.ic_zoom_out_fill_tint
        }

        override val icon: ProfitIcon get() = border

        /**
         * Returns the fill instance built during ZoomOut's initialisation. As in every pair entry,
         * it is the same reference on every read.
         */
        override val fillIcon: ProfitIcon get() = fill
    }
}
