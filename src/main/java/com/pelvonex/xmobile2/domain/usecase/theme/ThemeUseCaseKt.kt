@file:JvmName("ThemeUseCaseKt")

package com.pelvonex.xmobile2.domain.usecase.theme

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Delay for case the [IAppSettingsUseCase.observeAppTheme] takes too long.
 **/
val appThemeDelay: Duration = 200.milliseconds
