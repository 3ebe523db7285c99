package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

/**
 * Reading this without an enclosing provider throws IllegalStateException with this message.
 * Because it is static, providing a new value recomposes the whole subtree below it.
 */
val LocalAppDimens = staticCompositionLocalOf<Dimens> {
    error("Dimens not initialised")
}

/**
 * Builds a fresh Dimens each call and never reads LocalAppDimens, so it works before any provider
 * exists.
 */
@Composable
fun appDimens(): Dimens {
    return createAppDimens()
}

@Composable
private fun createAppDimens(): Dimens {
    // Most fields come from dimension resources, so they follow resource qualifiers such as width
    // or density. The last five are fixed on every configuration: none 0dp, one 1dp, pix3 3dp,
    // pix6 6dp, pix8 8dp.
    return Dimens(
        extremelyLarge = dimensionResource(id = R.dimen.Y),
        extremelySmall = dimensionResource(id = R.dimen.b0),
        hairline = dimensionResource(id = R.dimen.c0),
        extremeLarge = dimensionResource(id = R.dimen.d0),
        huge = dimensionResource(id = R.dimen.e0),
        large = dimensionResource(id = R.dimen.f0),
        medium = dimensionResource(id = R.dimen.g0),
        small = dimensionResource(id = R.dimen.h0),
        tiny = dimensionResource(id = R.dimen.i0),
        tinyPlus = dimensionResource(id = R.dimen.j0),
        extremelyTiny = dimensionResource(id = R.dimen.k0),
        xLarge = dimensionResource(id = R.dimen.l0),
        xSmall = dimensionResource(id = R.dimen.m0),
        xtraLarge = dimensionResource(id = R.dimen.n0),
        xtraSmall = dimensionResource(id = R.dimen.o0),
        veryHuge = dimensionResource(id = R.dimen.Z),
        veryLarge = dimensionResource(id = R.dimen.a0),
        signsX12 = dimensionResource(id = R.dimen.d),
        signsX16 = dimensionResource(id = R.dimen.f),
        size20 = dimensionResource(id = R.dimen.a),
        size24 = dimensionResource(id = R.dimen.c),
        size32 = dimensionResource(id = R.dimen.e),
        size40 = dimensionResource(id = R.dimen.b),
        size56 = dimensionResource(id = R.dimen.h),
        size64 = dimensionResource(id = R.dimen.g),
        roundedCorner30 = dimensionResource(id = R.dimen.Q),
        roundedCorner42 = dimensionResource(id = R.dimen.U),
        spacing1 = dimensionResource(id = R.dimen.L),
        spacing10 = dimensionResource(id = R.dimen.N),
        spacing12 = dimensionResource(id = R.dimen.O),
        spacing14 = dimensionResource(id = R.dimen.P),
        spacing16 = dimensionResource(id = R.dimen.R),
        spacing2 = dimensionResource(id = R.dimen.S),
        spacing20 = dimensionResource(id = R.dimen.T),
        spacing24 = dimensionResource(id = R.dimen.V),
        spacing28 = dimensionResource(id = R.dimen.W),
        spacing32 = dimensionResource(id = R.dimen.X),
        spacing6 = dimensionResource(id = R.dimen.M),
        none = 0.dp,
        one = 1.dp,
        pix3 = 3.dp,
        pix6 = 6.dp,
        pix8 = 8.dp
    )
}
