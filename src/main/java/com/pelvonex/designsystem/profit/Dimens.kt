/*
 * Builds one Dimens set of dp sizes from dimension resources and a few fixed values, and hands it
 * to composables through the LocalAppDimens composition local. Dimens.provide() calls appDimens(),
 * and appDimens() calls createAppDimens(), which reads every resource inside the current
 * composition. The result must be provided above any component that reads LocalAppDimens.current,
 * or that read throws. Components then use either the raw constructor fields or the named role
 * getters. Those roles point at a field, a fixed literal or one computed value, so changing a
 * field moves every role mapped to it.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * There is no default Dimens, so reading this outside a provider fails with the error below.
 * Because the local is static, a change in the provided Dimens recomposes the whole provided
 * subtree instead of tracking each reader.
 */
val LocalAppDimens = staticCompositionLocalOf<Dimens> {
    error("Dimens not initialised")
}

/**
 * Delegates to the private builder. Being composable, it only runs inside a composition, and each
 * call builds a fresh Dimens.
 */
@Composable
fun appDimens(): Dimens {
    return createAppDimens()
}

/**
 * dimensionResource resolves each id against the current configuration's resources, so resource
 * qualifiers can change these values. The last five fields (none, one, pix3, pix6, pix8) are fixed
 * dp literals that don't depend on resources.
 */
@Composable
private fun createAppDimens(): Dimens {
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

/**
 * The app's dimensions. The constructor fields come from dimension resources (see
 * createAppDimens); the named roles below them are the sizes that components ask for, each one
 * of those fields.
 */
@Immutable
class Dimens(
    val extremelyLarge: Dp,
    val extremelySmall: Dp,
    val hairline: Dp,
    val extremeLarge: Dp,
    val huge: Dp,
    val large: Dp,
    val medium: Dp,
    val small: Dp,
    val tiny: Dp,
    val tinyPlus: Dp,
    val extremelyTiny: Dp,
    val xLarge: Dp,
    val xSmall: Dp,
    val xtraLarge: Dp,
    val xtraSmall: Dp,
    val veryHuge: Dp,
    val veryLarge: Dp,
    val signsX12: Dp,
    val signsX16: Dp,
    val size20: Dp,
    val size24: Dp,
    val size32: Dp,
    val size40: Dp,
    val size56: Dp,
    val size64: Dp,
    val roundedCorner30: Dp,
    val roundedCorner42: Dp,
    val spacing1: Dp,
    val spacing10: Dp,
    val spacing12: Dp,
    val spacing14: Dp,
    val spacing16: Dp,
    val spacing2: Dp,
    val spacing20: Dp,
    val spacing24: Dp,
    val spacing28: Dp,
    val spacing32: Dp,
    val spacing6: Dp,
    val none: Dp,
    val one: Dp,
    val pix3: Dp,
    val pix6: Dp,
    val pix8: Dp
) {
    /**
     * Each role below is a getter with no backing field, so it reads its source on every access
     * and the class stores only the constructor values. Most roles map onto one field, so changing
     * small, medium or size40 in resources moves many components at once.
     */
    val bottomCornerRadius: Dp get() = large
    val buttonCornerRadius: Dp get() = small
    val buttonTopPadding: Dp get() = small
    val collapsedHeight: Dp get() = size56
    val minWidth: Dp get() = size40
    val radiusS: Dp get() = small
    /**
     * S and radiusS both return small, so they are always equal.
     */
    val S: Dp get() = small
    val sectionTopPadding: Dp get() = medium
    val smallGap: Dp get() = xtraSmall
    val smallHorizontalPadding: Dp get() = small
    val summarySeparatorTopPadding: Dp get() = medium
    val buttonPadding: Dp get() = small
    val buttonSize: Dp get() = size56
    val iconPadding: Dp get() = small
    /**
     * Goes through spacingL, which itself returns large, so imagePadding equals large.
     */
    val imagePadding: Dp get() = spacingL
    val statusBarHeight: Dp get() = size24
    val topOffset: Dp get() = size56
    val trailingContentSize: Dp get() = size40
    /**
     * XXS and XXXXS both return extremelySmall, so they are always equal.
     */
    val XXS: Dp get() = extremelySmall
    val XXXXS: Dp get() = extremelySmall
    val additionalPadding: Dp get() = medium
    val arrowHeight: Dp get() = size40
    val arrowWidth: Dp get() = one
    val avatarL: Dp get() = size40
    val avatarM: Dp get() = size32
    val avatarS: Dp get() = size24
    /**
     * avatarSizeL, avatarSizeM and avatarSizeS return the same fields as avatarL, avatarM and
     * avatarS.
     */
    val avatarSizeL: Dp get() = size40
    val avatarSizeM: Dp get() = size32
    val avatarSizeS: Dp get() = size24
    val avatarXl: Dp get() = xLarge
    val badgeSkeletonWidth: Dp get() = small
    val badgeSpacing: Dp get() = small
    val borderLarge: Dp get() = large
    val borderRadius: Dp get() = small
    val borderSmall: Dp get() = small
    /**
     * Roles built on one, such as borderWidth, borderWidthFocused, chipBorderWidth,
     * dividerThickness, lineWidth and strokeWidth, are 1.dp whenever the Dimens comes from
     * createAppDimens.
     */
    val borderWidth: Dp get() = one
    val borderWidthFocused: Dp get() = one
    /**
     * Uses the spacing16 resource field, not a size field.
     */
    val bottomHeight: Dp get() = spacing16
    val bottomPadding: Dp get() = medium
    val bottomSpacing: Dp get() = medium
    val boxPadding: Dp get() = spacing24
    /**
     * buttonElevation, elevation and progressHeight all follow the tiny field.
     */
    val buttonElevation: Dp get() = tiny
    val buttonHeightL: Dp get() = large
    val buttonHeightM: Dp get() = medium
    val buttonHeightS: Dp get() = small
    val buttonHeightXl: Dp get() = xLarge
    val buttonHorizontalPadding: Dp get() = medium
    val buttonRadius: Dp get() = small
    val chartInterfaceSpacing: Dp get() = small
    val chipBorderWidth: Dp get() = one
    val chipContentSpacing: Dp get() = small
    val chipCornerRadius: Dp get() = small
    val chipHorizontalPadding: Dp get() = medium
    val chipSkeletonHeight: Dp get() = size40
    val chipVerticalPadding: Dp get() = medium
    val circleSize: Dp get() = size40
    val columnSpacing: Dp get() = small
    val compactHeightM: Dp get() = medium
    val compactHeightS: Dp get() = small
    val compactHeightXl: Dp get() = xLarge
    val compactPadding: Dp get() = medium
    val contentHorizontalPadding: Dp get() = medium
    val contentPadding: Dp get() = medium
    val contentTopPadding: Dp get() = medium
    val contentSpacing: Dp get() = small
    val controlHeight: Dp get() = size40
    val controlPadding: Dp get() = small
    val controlSize: Dp get() = size40
    val cornerRadius: Dp get() = small
    val descriptionTopPadding: Dp get() = medium
    val dividerHeight: Dp get() = size40
    val dividerThickness: Dp get() = one
    val dividerWidth: Dp get() = one
    val editRowSpacing: Dp get() = small
    val elementSpacing: Dp get() = small
    val elevation: Dp get() = tiny
    val filterSpacing: Dp get() = small
    val gap: Dp get() = small
    val grabberPadding: Dp get() = medium
    val hairlineThickness: Dp get() = one
    val headerMinHeight: Dp get() = size40
    val headerSpacing: Dp get() = small
    val headerTextPadding: Dp get() = medium
    val heightL: Dp get() = large
    val heightM: Dp get() = medium
    val heightXL: Dp get() = xLarge
    /**
     * heightXL and heightXl both return xLarge, so they are always equal.
     */
    val heightXl: Dp get() = xLarge
    val helperLineWidth: Dp get() = one
    val helperTextSpacing: Dp get() = small
    val horizontalPadding: Dp get() = medium
    val horizontalSpacing: Dp get() = small
    val iconButtonPaddingL: Dp get() = large
    val iconButtonPaddingM: Dp get() = medium
    val iconButtonPaddingS: Dp get() = small
    val iconButtonPaddingXl: Dp get() = xLarge
    val iconButtonPaddingXs: Dp get() = xSmall
    /**
     * Follows pix8, which createAppDimens fixes at 8.dp, the same value as padding8.
     */
    val iconContainerPadding: Dp get() = pix8
    val iconContainerSize: Dp get() = size40
    val iconSize: Dp get() = size24
    val iconSizeM: Dp get() = size32
    val iconSizeS: Dp get() = size24
    val iconSizeXs: Dp get() = xSmall
    val iconSpacing: Dp get() = small
    val imageBottomPadding: Dp get() = medium
    val indicatorSize: Dp get() = size40
    val infopanelSpacing: Dp get() = small
    /**
     * Only role here that reads the spacing6 resource.
     */
    val inlineSpacing: Dp get() = spacing6
    val innerPadding: Dp get() = small
    val inputHeight: Dp get() = size40
    val inputHeightXL: Dp get() = xLarge
    val itemSpacing: Dp get() = small
    /**
     * Follows size64, the largest of the sizeNN resource fields.
     */
    val keyboardSpacing: Dp get() = size64
    val labelIconSpacing: Dp get() = small
    val labelSpacing: Dp get() = small
    val lineWidth: Dp get() = one
    val linkContentSpacing: Dp get() = small
    val linkSkeletonSize: Dp get() = size40
    val listItemSpacing: Dp get() = small
    val listSpacing: Dp get() = spacing16
    val logoCornerRadius: Dp get() = xtraSmall
    val logoCornerRadiusL: Dp get() = small
    val logoCornerRadiusM: Dp get() = small
    val logoCornerRadiusS: Dp get() = small
    val logoImageHeight: Dp get() = spacing16
    val logoSize: Dp get() = size24
    val logoSizeL: Dp get() = size40
    val logoSizeM: Dp get() = size32
    val logoSizeS: Dp get() = size24
    val logoSizeXM: Dp get() = size32
    val logoSpacing: Dp get() = small
    val logoVerticalPadding: Dp get() = xSmall
    val logoWidth: Dp get() = size40
    val minTruncatedTextWidth: Dp get() = small
    val notificationSpacing: Dp get() = small
    val outerSizeL: Dp get() = size40
    val outerSizeM: Dp get() = size32
    val outerSizeS: Dp get() = size24
    val outerSizeXl: Dp get() = xLarge
    val padding: Dp get() = medium
    val padding8: Dp get() = pix8
    val paddingHorizontal: Dp get() = medium
    val paddingHorizontalL: Dp get() = large
    val paddingHorizontalM: Dp get() = medium
    val paddingL: Dp get() = large
    val paddingM: Dp get() = medium
    val paddingS: Dp get() = small
    val paddingVertical: Dp get() = medium
    val paddingVerticalL: Dp get() = large
    val paddingVerticalXl: Dp get() = xLarge
    val paddingVerticalXlSingle: Dp get() = medium
    val paddingXL: Dp get() = xLarge
    val paddingXs: Dp get() = xSmall
    val paragraphSpacing: Dp get() = small
    val pillRadius: Dp get() = small
    val playButtonSize: Dp get() = size40
    val popupPadding: Dp get() = medium
    val popupSpacing: Dp get() = small
    val popupTopPadding: Dp get() = medium
    val portfolioItemSpacing: Dp get() = small
    val previewSize: Dp get() = size40
    val progressHeight: Dp get() = tiny
    val progressHorizontalPadding: Dp get() = medium
    val radius: Dp get() = small
    val radiusXs: Dp get() = xtraSmall
    val roundRadius: Dp get() = small
    val rowPaddingVertical: Dp get() = medium
    val rowSpacing: Dp get() = small
    /**
     * A literal 18.dp, so neither resources nor constructor arguments change it.
     */
    val s18: Dp get() = 18.dp
    val screenHorizontalPadding: Dp get() = medium
    val screenPadding: Dp get() = medium
    val screenTopPadding: Dp get() = medium
    val screenVerticalPadding: Dp get() = medium
    val sectionSpacing: Dp get() = small
    val separatorSpacing: Dp get() = small
    val sheetBottomPadding: Dp get() = medium
    val sheetTopPadding: Dp get() = medium
    /**
     * Computed as twice horizontalPadding, which returns medium. For example, if medium resolved
     * to 16.dp, sideMargins would be 32.dp. Because it is a getter, it tracks medium.
     */
    val sideMargins: Dp get() = horizontalPadding * 2
    /**
     * Reads the spacing10 resource field, unlike the other sizeNN roles nearby, which are
     * literals.
     */
    val size10: Dp get() = spacing10
    /**
     * size100, size30, size5, size50, size60, size70, size8, size80, size85 and size90 are fixed
     * literals, so resources don't affect them.
     */
    val size100: Dp get() = 100.dp
    val size30: Dp get() = 30.dp
    val size5: Dp get() = 5.dp
    val size50: Dp get() = 50.dp
    val size60: Dp get() = 60.dp
    val size70: Dp get() = 70.dp
    /**
     * Equal to spacing8 and, when built by createAppDimens, to pix8 and padding8.
     */
    val size8: Dp get() = 8.dp
    val size80: Dp get() = 80.dp
    val size85: Dp get() = 85.dp
    val size90: Dp get() = 90.dp
    /**
     * sizeDefault and sizeL both return size40.
     */
    val sizeDefault: Dp get() = size40
    val sizeL: Dp get() = size40
    val sizeLarge: Dp get() = large
    val sizeM: Dp get() = size32
    val sizeMedium: Dp get() = medium
    val sizeS: Dp get() = size24
    val sizeSmall: Dp get() = small
    val sizeXL: Dp get() = xLarge
    val sizeXs: Dp get() = xSmall
    val skeletonCornerRadius: Dp get() = small
    val skeletonHeight: Dp get() = size40
    val skeletonSize: Dp get() = size40
    val skeletonSpacing: Dp get() = small
    val skeletonTextWidth: Dp get() = small
    val skeletonWidth: Dp get() = small
    val slotHeight: Dp get() = size40
    val slotHeightLarge: Dp get() = size56
    val slotHeightSmall: Dp get() = small
    val slotSpacing: Dp get() = small
    val slotStartMinWidth: Dp get() = small
    val spacerHeight: Dp get() = medium
    val spacing: Dp get() = small
    /**
     * spacing4 and spacing8 are literals, while the constructor's spacingNN fields come from
     * resources.
     */
    val spacing4: Dp get() = 4.dp
    val spacing8: Dp get() = 8.dp
    val spacingExtraLarge: Dp get() = xLarge
    val spacingExtraSmall: Dp get() = xSmall
    val spacingL: Dp get() = large
    val spacingLarge: Dp get() = large
    val spacingM: Dp get() = medium
    val spacingMedium: Dp get() = medium
    val spacingMediumLarge: Dp get() = large
    val spacingS: Dp get() = small
    val spacingSmall: Dp get() = small
    val spacingTiny: Dp get() = tiny
    val spacingXLarge: Dp get() = xLarge
    val spacingXSmall: Dp get() = xSmall
    /**
     * spacingXXLarge and spacingXxl use xtraLarge, a separate field from xLarge, which
     * spacingXLarge and spacingXl use.
     */
    val spacingXXLarge: Dp get() = xtraLarge
    val spacingXl: Dp get() = xLarge
    val spacingXs: Dp get() = xSmall
    val spacingXxl: Dp get() = xtraLarge
    /**
     * Uses extremelySmall, whereas spacingXs uses xSmall. xtraSmall is a third field, read by
     * smallGap, logoCornerRadius and radiusXs.
     */
    val spacingXxs: Dp get() = extremelySmall
    val stateItemPadding: Dp get() = large
    val stepperHeight: Dp get() = size40
    val stepperSwitchHorizontalPadding: Dp get() = medium
    val stepperSwitchIconSpacing: Dp get() = small
    val stepperSwitchLabelSpacing: Dp get() = small
    val stepperSwitchMinWidth: Dp get() = small
    val strokeWidth: Dp get() = one
    val switchSize: Dp get() = size40
    /**
     * Only role here that reads tinyPlus.
     */
    val tabIndicatorHeight: Dp get() = tinyPlus
    val tabLabelVerticalPadding: Dp get() = medium
    val tabPadding: Dp get() = medium
    val tabPaddingLarge: Dp get() = large
    val tabPaddingVertical: Dp get() = medium
    /**
     * Only role here that reads pix3, which createAppDimens fixes at 3.dp.
     */
    val textOffset: Dp get() = pix3
    val textRowSpacing: Dp get() = small
    val textSpacing: Dp get() = small
    val textVerticalPadding: Dp get() = medium
    val titleBottomPadding: Dp get() = small
    val toggleCornerRadius: Dp get() = small
    val toggleHeight: Dp get() = size40
    val toggleThumbPadding: Dp get() = medium
    val toggleThumbSize: Dp get() = size40
    /**
     * toggleWidth follows small, while toggleHeight and toggleThumbSize follow size40.
     */
    val toggleWidth: Dp get() = small
    val topbarHeight: Dp get() = size40
    val valueWidth: Dp get() = small
    val verticalPadding: Dp get() = medium
    /**
     * verticalSpacing returns small, and verticalPadding returns medium.
     */
    val verticalSpacing: Dp get() = small

    /**
     * Returns a ProvidedValue for CompositionLocalProvider, as in
     * CompositionLocalProvider(Dimens.provide()) { ... }. It must run during composition because
     * it builds the Dimens from resources there.
     */
    companion object {
        @Composable
        fun provide() = LocalAppDimens provides appDimens()
    }
}
