/*
 * Marker type for leaders-screen effects; it declares no members here.
 */
package com.pelvonex.social.ui.leaderboard.leaders

import com.pelvonex.architecture.rx.mvi.MviEffect

interface SocialLeadersEffect : MviEffect
