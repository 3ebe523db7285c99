/*
 * Renders the add-card details screen with a top bar holding a back icon, a centered floating
 * save-button slot and a body chosen by CardDetailsState: the form, a status error page or a
 * loader. The form is a LazyColumn of provider logos, the card number, an expiry date and CVV row,
 * an optional cardholder name and a disclaimer. Every field sends value changes, focus gains and
 * losses and IME presses to onNewEvent as CardDetailsEvent, and values, errors and focus flags
 * come back only in the next state. CardDetailsEffect values drive scrolling and focus through
 * shared FocusRequesters and the LazyListState.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.common.input.filters.CardNumberInputFilter
import com.pelvonex.payments.ui.common.input.filters.CvvInputFilter
import com.pelvonex.payments.ui.common.input.filters.ExpiryDateInputFilter
import com.pelvonex.payments.ui.common.input.visualTransformations.CardNumberVisualTransformation
import com.pelvonex.payments.ui.common.input.visualTransformations.CvvVisualTransformation
import com.pelvonex.payments.ui.common.input.visualTransformations.ExpiryDateVisualTransformation
import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.CardholderNameInputError
import com.pelvonex.payments.ui.model.cardInput.CvvInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.components.AnimatedVisibilityAndElevationWrapper
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardProviderLogo
import com.pelvonex.paymentsUi.components.LogoVariant
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.clickableKeyboardHide
import com.pelvonex.paymentsUi.utils.spacedByLastItemBottom
import com.pelvonex.paymentsUi.utils.isOpened
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Entry composable that owns the list scroll state and the floating-button height, and picks the
 * body from the state type. Content, Error and Loading each get a body. Any other state leaves the
 * body empty, while the top bar still shows.
 */
@Composable
internal fun CardDetailsPage(
    state: CardDetailsState,
    onNewEvent: (CardDetailsEvent) -> Unit,
    effect: CardDetailsEffect,
) {
    // Hoisted here rather than inside Content, so the same LazyListState survives while the state
    // switches between Content, Loading and Error. It is also the one the effect block scrolls.
    val listState = rememberLazyListState()
    // Delegated read, so a change in keyboard visibility recomposes the page and rebuilds the
    // wrapper below.
    val keyboard by rememberKeyboardState()
    // Not remembered: each recomposition builds a new wrapper pairing the latest keyboard state
    // with the current controller. The scaffold's tap handler, the button slot and the form all
    // share this wrapper.
    val keyboardState = KeyboardStateWithController(
        state = keyboard,
        controller = LocalSoftwareKeyboardController.current,
    )
    // Read here only to pass on to SaveCardButtonSlot.
    val density = LocalDensity.current

    // Height of the floating button, keeps the last list item above it.
    val paddingState = remember { mutableStateOf(0.dp) }
    // paddingState itself goes to SaveCardButtonSlot, the only place in this file that can write
    // it. Reading it through this delegate makes the page recompose with the new height.
    val paddingValue by paddingState

    // Zero content insets leave the body padding to the top bar alone. navigationBarsPadding on
    // the scaffold and imePadding in the list cover the system bar and the keyboard. The
    // save-button slot is hidden only in the Error state. The Content body gets paddingValue plus
    // spacing16 as its last-item gap, so a stored 56.dp gives 56.dp + spacing16. Error shows a
    // status page and Loading a full-size loader, both inside the same padding.
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                startElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Back.icon,
                        onClick = { onNewEvent(CardDetailsEvent.OnBackClick) },
                    ),
                ),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = WindowInsets(bottom = 0.dp),
        floatingActionButton = {
            AnimatedVisibilityAndElevationWrapper(visible = state !is CardDetailsState.Error) { wrapperModifier ->
                SaveCardButtonSlot(
                    state = state,
                    density = density,
                    controller = keyboardState,
                    onEvent = onNewEvent,
                    buttonPadding = paddingState,
                    wrapperModifier = wrapperModifier,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        modifier = Modifier
            .clickableKeyboardHide(keyboardState)
            .navigationBarsPadding(),
    ) { padding ->
        when (state) {
            is CardDetailsState.Content -> Content(
                content = state,
                values = padding,
                onNewEvent = onNewEvent,
                listState = listState,
                paddingValue = paddingValue + AppTheme.dimens.spacing16,
                keyboard = keyboardState,
                effect = effect,
            )

            is CardDetailsState.Error -> StatusPage(
                state = StatusPageViewState.Error(
                    title = lokaliseString(R.string.uD),
                    description = lokaliseString(R.string.sD),
                    buttonText = lokaliseString(R.string.tD),
                    onButtonClick = {},
                ),
                paddingValues = padding,
            )

            is CardDetailsState.Loading -> LoaderNew(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            )

            else -> Unit
        }
    }
}

/**
 * Builds the form and applies one-shot effects. The four FocusRequesters are created here so the
 * effect block and the input composables share the same instances. The list state comes from the
 * caller so it outlives this composable.
 */
@Composable
private fun Content(
    content: CardDetailsState.Content,
    values: PaddingValues,
    onNewEvent: (CardDetailsEvent) -> Unit,
    listState: LazyListState,
    paddingValue: Dp,
    keyboard: KeyboardStateWithController,
    effect: CardDetailsEffect,
) {
    // Each requester is remembered so the instance captured by the running effect is the same one
    // attached to its field's modifier.
    val cardNumberFocusRequester = remember { FocusRequester() }
    val expiryDateFocusRequester = remember { FocusRequester() }
    val cvvFocusRequester = remember { FocusRequester() }
    // Attached only when isCardholderEnabled adds the cardholder item and the list has composed
    // that item.
    val cardholderNameFocusRequester = remember { FocusRequester() }

    // Used by the list's background tap to drop focus from whichever field holds it.
    val localFocusManager = LocalFocusManager.current
    // Remembered so the clickable modifier keeps one source across recompositions. With indication
    // set to null, the tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The effect is the key, so this block runs again only when the effect value changes. If the
    // same effect arrives twice in a row, the second one does nothing. Focus on the cardholder
    // name or expiry date is requested after the scroll (animateScrollToItem suspends until the
    // animation ends), so the field's item is composed and its requester attached.
    LaunchedEffect(effect) {
        // Indices below follow the list's item order: 0 is the provider row, 1 the spacer, 2 the
        // card number, 3 the expiry and CVV row, and 4 the cardholder name when enabled, otherwise
        // the disclaimer.
        when (effect) {
            CardDetailsEffect.ScrollAndFocusCardholderNameInput -> {
                listState.animateScrollToItem(4)
                cardholderNameFocusRequester.requestFocus()
            }

            CardDetailsEffect.ScrollToCardNumberInput -> {
                // The scroll-only effects call freeFocus on the relevant requesters first and then
                // scroll, without requesting focus.
                cardNumberFocusRequester.freeFocus()
                listState.animateScrollToItem(2)
            }

            CardDetailsEffect.ScrollAndFocusCvvInput -> {
                cvvFocusRequester.requestFocus()
                listState.animateScrollToItem(3)
            }

            CardDetailsEffect.ScrollAndFocusExpiryDateInput -> {
                listState.animateScrollToItem(3)
                expiryDateFocusRequester.requestFocus()
            }

            // Both requesters in the shared row are released, since either field may hold focus. A
            // single scroll to item 3 brings both fields into view.
            CardDetailsEffect.ScrollToCvvAndExpiryDateInput -> {
                cvvFocusRequester.freeFocus()
                expiryDateFocusRequester.freeFocus()
                listState.animateScrollToItem(3)
            }

            // Like the other scroll-only cases, this one releases the field's requester and
            // scrolls to item 4 without asking for focus.
            CardDetailsEffect.ScrollToCardholderNameInput -> {
                cardholderNameFocusRequester.freeFocus()
                listState.animateScrollToItem(4)
            }

            else -> Unit
        }
    }
    // Modifier order matters. padding(values) places the list under the top bar, and
    // consumeWindowInsets(values) marks that amount as used so imePadding adds only the part of
    // the keyboard height not already covered. The tap handler on the whole list clears focus with
    // force = true and then sends OnClearFocus, so the state's focus flags can follow.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .consumeWindowInsets(values)
            .imePadding()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    localFocusManager.clearFocus(force = true)
                    onNewEvent(CardDetailsEvent.OnClearFocus)
                },
            ),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.spacing16,
            vertical = AppTheme.dimens.spacing12,
        ),
        verticalArrangement = if (keyboard.state.isOpened()) {
            // isOpened is read from the wrapper built on this recomposition, so the arrangement
            // switches as soon as the keyboard state changes.
            Arrangement.spacedBy(AppTheme.dimens.spacing16)
        } else {
            // The extra bottom gap for the floating button is applied only while the keyboard is
            // closed. Otherwise the items use plain spacing16 spacing.
            spacedByLastItemBottom(AppTheme.dimens.spacing16, paddingValue)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Item 0: static provider logos.
        item {
            CardProvidersRow()
        }

        // Item 1: a fixed spacing24 gap, which also gets the arrangement spacing on both of its
        // sides.
        item {
            Spacer(Modifier.height(AppTheme.dimens.spacing24))
        }

        // Item 2: the scroll target of ScrollToCardNumberInput.
        item {
            CardNumberInput(
                content = content,
                onNewEvent = onNewEvent,
                focusRequester = cardNumberFocusRequester,
            )
        }

        // Item 3: the row targeted by the expiry date and CVV effects.
        item {
            ExpiryDateWithCvvInputs(
                content = content,
                onNewEvent = onNewEvent,
                focusRequester = expiryDateFocusRequester,
                cvvRequester = cvvFocusRequester,
            )
        }

        // When this flag is false, no cardholder item exists, the disclaimer moves to index 4 and
        // cardholderNameFocusRequester stays unattached.
        if (content.isCardholderEnabled) {
            item {
                CardholderNameInput(
                    content = content,
                    onNewEvent = onNewEvent,
                    focusRequester = cardholderNameFocusRequester,
                    keyboard = keyboard,
                )
            }
        }

        // Always the last item, so while the keyboard is closed it is the one
        // spacedByLastItemBottom gives the extra bottom gap.
        item {
            Disclaimer()
        }
    }
}

/**
 * Caption text on the left and a small lock icon pushed to the right edge by SpaceBetween, both
 * centered vertically.
 */
@Composable
internal fun Disclaimer() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextDecorated(
            text = TextData.Simple(lokaliseString(R.string.Cx)),
            style = AppTheme.typographyNew.caption,
            activeColor = AppTheme.tokensNew.text.secondary
        )
        IconNew(
            icon = ProfitIcons.Lock.icon,
            size = IconNew.Size.S,
            color = AppTheme.tokensNew.icon.secondary,
        )
    }
}

/**
 * Shows six fixed provider logos, all enabled and bordered, centered as a group with spacing12
 * between them. Unlike the logo in the card number field, this row does not follow the entered
 * number or the loading flag.
 */
@Composable
internal fun CardProvidersRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.spacing12,
            alignment = Alignment.CenterHorizontally,
        ),
    ) {
        CardProviderLogo(
            cardProvider = CardProvider.VISA,
            isEnabled = true,
            logoVariant = LogoVariant.SmallWithBorder,
        )
        CardProviderLogo(
            cardProvider = CardProvider.MASTERCARD,
            isEnabled = true,
            logoVariant = LogoVariant.SmallWithBorder,
        )
        CardProviderLogo(
            cardProvider = CardProvider.MAESTRO,
            isEnabled = true,
            logoVariant = LogoVariant.SmallWithBorder,
        )
        CardProviderLogo(
            cardProvider = CardProvider.DINERS_CLUB,
            isEnabled = true,
            logoVariant = LogoVariant.SmallWithBorder,
        )
        CardProviderLogo(
            cardProvider = CardProvider.AMERICAN_EXPRESS,
            isEnabled = true,
            logoVariant = LogoVariant.SmallWithBorder,
        )
        CardProviderLogo(
            cardProvider = CardProvider.JCB,
            isEnabled = true,
            logoVariant = LogoVariant.SmallWithBorder,
        )
    }
}

/**
 * Card number field. Every keystroke is sent as OnCardNumberChanged, and the field shows text only
 * from the cardNumberValue the state returns. CardNumberVisualTransformation changes only the
 * displayed form of that value, and CardNumberInputFilter's validate is handed to TextInput as its
 * validator.
 */
@Composable
internal fun CardNumberInput(
    content: CardDetailsState.Content,
    onNewEvent: (CardDetailsEvent) -> Unit,
    focusRequester: FocusRequester,
) {
    // The endSlot logo follows content.cardProvider and is dimmed while the button is loading. The
    // helper text and error flag come from cardNumberError and hasCardNumberError. Next releases
    // the requester's focus and then sends OnCardNumberImeClicked.
    TextInput(
        value = content.cardNumberValue,
        size = TextInput.Size.L,
        onValueChanged = { onNewEvent(CardDetailsEvent.OnCardNumberChanged(it)) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Gaining focus always reports OnCardNumberFocused.
                if (it.isFocused) {
                    onNewEvent(CardDetailsEvent.OnCardNumberFocused)
                } else {
                    // A focus loss is reported only if the state still marks this field as
                    // focused. Unfocused callbacks for a field the state already treats as
                    // unfocused send nothing, which avoids duplicate cleared events.
                    if (content.isCardNumberInputFocused) {
                        onNewEvent(CardDetailsEvent.OnCardNumberFocusCleared)
                    }
                }
            }
            .padding(
                top = AppTheme.dimens.spacing8,
            ),
        label = TextData.Simple(lokaliseString(R.string.wx)),
        placeholder = lokaliseString(R.string.xx),
        state = content.toInputState(),
        options = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        actions = KeyboardActions(
            onNext = {
                focusRequester.freeFocus()
                onNewEvent(CardDetailsEvent.OnCardNumberImeClicked)
            },
        ),
        transformation = CardNumberVisualTransformation(),
        endSlot = {
            CardProviderLogo(
                cardProvider = content.cardProvider,
                isEnabled = content.isButtonLoadingState.not(),
                logoVariant = LogoVariant.WithoutBorder,
            )
        },
        helperText = getCardNumberHelperText(content.cardNumberError),
        error = content.hasCardNumberError,
        validator = CardNumberInputFilter()::validate,
    )
}

/**
 * Cardholder name field, composed only when isCardholderEnabled is true. It passes the default
 * keyboard type and no validator or visual transformation.
 */
@Composable
internal fun CardholderNameInput(
    content: CardDetailsState.Content,
    onNewEvent: (CardDetailsEvent) -> Unit,
    focusRequester: FocusRequester,
    keyboard: KeyboardStateWithController,
) {
    // Done releases focus, hides the keyboard if it is open and then sends
    // OnCardholderNameImeClicked. This is the only field on the form that hides the keyboard
    // itself.
    TextInput(
        value = content.cardholderNameValue,
        size = TextInput.Size.L,
        onValueChanged = { onNewEvent(CardDetailsEvent.OnCardholderNameValueChanged(it)) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                if (it.isFocused) {
                    onNewEvent(CardDetailsEvent.OnCardholderNameFocused)
                } else {
                    // Same guard as the card number field: a cleared event is sent only while the
                    // state still flags this field as focused.
                    if (content.isCardholderNameInputFocused) {
                        onNewEvent(CardDetailsEvent.OnCardholderNameFocusCleared)
                    }
                }
            }
            .padding(
                top = AppTheme.dimens.spacing12,
            ),
        label = TextData.Simple(lokaliseString(R.string.yx)),
        placeholder = lokaliseString(R.string.zx),
        state = content.toInputState(),
        options = KeyboardOptions(imeAction = ImeAction.Done),
        actions = KeyboardActions(
            onDone = {
                focusRequester.freeFocus()
                keyboard.hideKeyboardIfOpened()
                onNewEvent(CardDetailsEvent.OnCardholderNameImeClicked)
            },
        ),
        helperText = getCardholderNameHelperText(content.cardholderNameError),
        error = content.hasCardholderNameError,
    )
}

/**
 * Expiry date and CVV share one row. Both fields use weight(1f), so they split the width left
 * after the spacing16 gap equally. The expiry date requester arrives as focusRequester and the CVV
 * one as cvvRequester.
 */
@Composable
internal fun ExpiryDateWithCvvInputs(
    content: CardDetailsState.Content,
    onNewEvent: (CardDetailsEvent) -> Unit,
    focusRequester: FocusRequester,
    cvvRequester: FocusRequester,
) {
    // Kept in a local so the gap is read once from the theme and used as the row's spacing.
    val spaceBetween = AppTheme.dimens.spacing16
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.dimens.spacing12,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
    ) {
        // Expiry date input. ExpiryDateVisualTransformation formats only the display, and
        // ExpiryDateInputFilter's validate is passed as the validator. Next releases focus and
        // sends OnExpiryDateImeClicked.
        TextInput(
            value = content.expiryDateValue,
            size = TextInput.Size.L,
            onValueChanged = { onNewEvent(CardDetailsEvent.OnExpiryDateValueChanged(it)) },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    if (it.isFocused) {
                        onNewEvent(CardDetailsEvent.OnExpiryDateFocused)
                    } else {
                        // A focus loss sends OnExpiryDateFocusCleared only while the state still
                        // marks the expiry date as focused.
                        if (content.isExpiryDateInputFocused) {
                            onNewEvent(CardDetailsEvent.OnExpiryDateFocusCleared)
                        }
                    }
                }
                .weight(1f),
            label = TextData.Simple(lokaliseString(R.string.Jx)),
            placeholder = lokaliseString(R.string.Kx),
            state = content.toInputState(),
            options = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            actions = KeyboardActions(
                onNext = {
                    focusRequester.freeFocus()
                    onNewEvent(CardDetailsEvent.OnExpiryDateImeClicked)
                },
            ),
            transformation = ExpiryDateVisualTransformation(),
            helperText = getExpiryDateHelperText(content.expiryDateError),
            error = content.hasExpiryDateError,
            validator = ExpiryDateInputFilter()::validate,
        )
        // CVV input. Its placeholder is the state's cvvMask rather than a localized string. Next
        // releases cvvRequester and sends OnCvvImeClicked.
        TextInput(
            value = content.cvvValue,
            size = TextInput.Size.L,
            onValueChanged = { onNewEvent(CardDetailsEvent.OnCvvValueChanged(it)) },
            modifier = Modifier
                .focusRequester(cvvRequester)
                .onFocusChanged {
                    if (it.isFocused) {
                        onNewEvent(CardDetailsEvent.OnCvvFocused)
                    } else {
                        // The same guard applies here, keyed on isCvvInputFocused.
                        if (content.isCvvInputFocused) {
                            onNewEvent(CardDetailsEvent.OnCvvFocusCleared)
                        }
                    }
                }
                .weight(1f),
            label = TextData.Simple(lokaliseString(R.string.Bx)),
            placeholder = content.cvvMask,
            state = content.toInputState(),
            options = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            actions = KeyboardActions(
                onNext = {
                    cvvRequester.freeFocus()
                    onNewEvent(CardDetailsEvent.OnCvvImeClicked)
                },
            ),
            transformation = if (content.shouldCvvTextBeTransformed) {
                // Chosen on each recomposition from shouldCvvTextBeTransformed. When the flag is
                // false, the digits are displayed as stored.
                CvvVisualTransformation()
            } else {
                VisualTransformation.None
            },
            helperText = getCvvHelperText(content.cvvError),
            error = content.hasCvvError,
            validator = CvvInputFilter()::validate,
        )
    }
}

/**
 * Maps the whole screen state to the button state. A Content state with isButtonLoadingState gives
 * LOADING. Every other Content state, and every non-Content state including Error and Loading,
 * gives ENABLED.
 */
internal fun CardDetailsState.getButtonState(): ButtonNew.State = when (this) {
    is CardDetailsState.Content -> when {
        this.isButtonLoadingState -> ButtonNew.State.LOADING
        else -> ButtonNew.State.ENABLED
    }

    else -> ButtonNew.State.ENABLED
}

/**
 * One flag drives every field: while isButtonLoadingState is true, all inputs on the form are
 * DISABLED, otherwise ENABLED. No per-field state is derived.
 */
private fun CardDetailsState.Content.toInputState(): TextInput.State = when {
    this.isButtonLoadingState -> TextInput.State.DISABLED
    else -> TextInput.State.ENABLED
}

/**
 * Each helper-text mapper turns a null error into null, which means no helper text. FieldRequired
 * uses the same string in all four mappers.
 */
@Composable
private fun getCardNumberHelperText(error: CardNumberInputError?): TextData? = when (error) {
    CardNumberInputError.InvalidCardNumber ->
        TextData.Simple(lokaliseString(R.string.Fx))

    CardNumberInputError.UnverifiedCardNumber ->
        TextData.Simple(lokaliseString(R.string.Ix))

    CardNumberInputError.FieldRequired ->
        TextData.Simple(lokaliseString(R.string.Ex))

    null -> null
}

/**
 * InvalidFormat here shares its string with the CVV and expiry date mappers.
 */
@Composable
private fun getCardholderNameHelperText(error: CardholderNameInputError?): TextData? = when (error) {
    CardholderNameInputError.InvalidFormat ->
        TextData.Simple(lokaliseString(R.string.Gx))

    CardholderNameInputError.NameMustIncludeNameAndSurname ->
        TextData.Simple(lokaliseString(R.string.Dx))

    CardholderNameInputError.FieldRequired ->
        TextData.Simple(lokaliseString(R.string.Ex))

    null -> null
}

/**
 * The CVV has two error kinds, format and required, and both reuse the shared strings.
 */
@Composable
private fun getCvvHelperText(error: CvvInputError?): TextData? = when (error) {
    CvvInputError.InvalidFormat ->
        TextData.Simple(lokaliseString(R.string.Gx))

    CvvInputError.FieldRequired ->
        TextData.Simple(lokaliseString(R.string.Ex))

    null -> null
}

/**
 * Only the expiry date has a dedicated expired-date message, shown for ProvidedDateIsExpired.
 */
@Composable
private fun getExpiryDateHelperText(error: ExpiryDateInputError?): TextData? = when (error) {
    ExpiryDateInputError.InvalidFormat ->
        TextData.Simple(lokaliseString(R.string.Gx))

    ExpiryDateInputError.ProvidedDateIsExpired ->
        TextData.Simple(lokaliseString(R.string.Hx))

    ExpiryDateInputError.FieldRequired ->
        TextData.Simple(lokaliseString(R.string.Ex))

    null -> null
}

/**
 * Previews an empty form with every field showing FieldRequired and an unrecognized provider.
 * Effect None gives the LaunchedEffect no case to act on.
 */
@Preview
@Composable
private fun CardDetailsPagePreview() {
    AppThemePreview {
        CardDetailsPage(
            state = CardDetailsState.Content(
                cardNumberValue = "",
                cardNumberError = CardNumberInputError.FieldRequired,
                cvvValue = "",
                expiryDateValue = "",
                expiryDateError = ExpiryDateInputError.FieldRequired,
                cardProvider = CardProvider.UNRECOGNIZED,
                isCardNumberInputFocused = false,
                isExpiryDateInputFocused = false,
                isCvvInputFocused = false,
                shouldCvvTextBeTransformed = true,
                cardholderNameValue = "",
                isCardholderEnabled = true,
                isCardholderNameInputFocused = false,
                cardholderNameError = CardholderNameInputError.FieldRequired,
                cvvError = CvvInputError.FieldRequired,
            ),
            onNewEvent = {},
            effect = CardDetailsEffect.None,
        )
    }
}

/**
 * Previews filled values with a different error kind on most fields.
 */
@Preview
@Composable
private fun CardDetailsPageWithErrorsPreview() {
    AppThemePreview {
        CardDetailsPage(
            state = CardDetailsState.Content(
                cardNumberValue = "123456",
                cardNumberError = CardNumberInputError.InvalidCardNumber,
                cvvValue = "123",
                expiryDateValue = "0101",
                expiryDateError = ExpiryDateInputError.InvalidFormat,
                cardProvider = CardProvider.UNRECOGNIZED,
                isCardNumberInputFocused = false,
                isExpiryDateInputFocused = false,
                isCvvInputFocused = false,
                shouldCvvTextBeTransformed = true,
                cardholderNameValue = "Jhon",
                isCardholderEnabled = true,
                isCardholderNameInputFocused = false,
                cardholderNameError = CardholderNameInputError.InvalidFormat,
                cvvError = CvvInputError.FieldRequired,
            ),
            onNewEvent = {},
            effect = CardDetailsEffect.None,
        )
    }
}

/**
 * Previews filled values with every error null, so no helper text is shown.
 */
@Preview
@Composable
private fun CardDetailsPageButtonClickedPreview() {
    AppThemePreview {
        CardDetailsPage(
            state = CardDetailsState.Content(
                cardNumberValue = "1234567890",
                cardNumberError = null,
                cvvValue = "123",
                expiryDateValue = "0123",
                expiryDateError = null,
                cardProvider = CardProvider.UNRECOGNIZED,
                isCardNumberInputFocused = false,
                isExpiryDateInputFocused = false,
                isCvvInputFocused = false,
                shouldCvvTextBeTransformed = true,
                cardholderNameValue = "Jhon Doe",
                isCardholderEnabled = true,
                isCardholderNameInputFocused = false,
                cardholderNameError = null,
                cvvError = null,
            ),
            onNewEvent = {},
            effect = CardDetailsEffect.None,
        )
    }
}

/**
 * Previews the Error state: the status page body with the floating button hidden.
 */
@Preview
@Composable
private fun CardDetailsPageErrorPreview() {
    AppThemePreview {
        CardDetailsPage(
            state = CardDetailsState.Error,
            onNewEvent = {},
            effect = CardDetailsEffect.None,
        )
    }
}
