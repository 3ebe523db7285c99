/*
 * Display state per rule: for the capital letter, digit, minimum and maximum length, a tick flag,
 * a dot flag and a text colour attribute.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import androidx.annotation.AttrRes

/**
 * NewPasswordValidator always sets tick and dot as opposites.
 */
class PasswordValid(
    val capitalLetterTickVisible: Boolean,
    val capitalLetterDotVisible: Boolean,
    @param:AttrRes val capitalLetterTextColor: Int,
    val digitTickVisible: Boolean,
    val digitDotVisible: Boolean,
    @param:AttrRes val digitTextColor: Int,
    val minimumCharactersTickVisible: Boolean,
    val minimumCharactersDotVisible: Boolean,
    @param:AttrRes val minimumCharactersTextColor: Int,
    val maximumCharactersTickVisible: Boolean,
    val maximumCharactersDotVisible: Boolean,
    @param:AttrRes val maximumCharactersTextColor: Int,
)
