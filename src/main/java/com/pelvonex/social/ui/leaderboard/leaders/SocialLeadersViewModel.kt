package com.pelvonex.social.ui.leaderboard.leaders
