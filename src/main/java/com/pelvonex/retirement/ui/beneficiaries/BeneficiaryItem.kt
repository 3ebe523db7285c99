/*
 * Renders one beneficiary's card in Compose: a title row with a numbered label and an optional
 * delete button, then a form for first name, last name, personal ID and birth date. All values
 * come down from BeneficiaryViewState, and every edit, focus change, checkbox toggle and click
 * goes back up through callbacks. The only state kept here is the focus requesters that chain the
 * keyboard's Next action from first name to last name to personal ID. The sealed
 * BeneficiaryIdentificationMethod decides the layout: IdentifierNumber enables the ID field, while
 * BirthDate disables it, ticks the checkbox and reveals a read-only birth date field.
 */
package com.pelvonex.retirement.ui.beneficiaries

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.retirementAccount.domain.model.formatBirthDate
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

/**
 * Shows one beneficiary card; index is zero-based and appears as index + 1, so index 0 is shown
 * and tagged as beneficiary 1. isDeleteVisible only controls the delete button in the title row.
 */
@Composable
fun BeneficiaryItem(
  index: Int,
  beneficiaryViewState: BeneficiaryViewState,
  onFirstNameChange: (String) -> Unit,
  onFirstNameFocusChange: (isFocused: Boolean) -> Unit,
  onLastNameChange: (String) -> Unit,
  onLastNameFocusChange: (isFocused: Boolean) -> Unit,
  onPersonalIDChange: (String) -> Unit,
  onPersonalIDCheckboxChange: () -> Unit,
  onPersonalIDFocusChange: (isFocused: Boolean) -> Unit,
  onBirthDateInputClick: () -> Unit,
  onDeleteClick: () -> Unit,
  isDeleteVisible: Boolean,
  modifier: Modifier = Modifier,
) {
  // The test tag carries the one-based position, for example "BeneficiaryItem2" for index 1, so UI
  // tests can find each card.
  Column(
    modifier = modifier.testTag("BeneficiaryItem${index + 1}"),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
    horizontalAlignment = Alignment.Start
  ) {
    FormTitle(index, onDeleteClick, isDeleteVisible, Modifier.fillMaxWidth())
    Form(
      beneficiaryViewState,
      onFirstNameChange,
      onFirstNameFocusChange,
      onLastNameChange,
      onLastNameFocusChange,
      onPersonalIDChange,
      onPersonalIDCheckboxChange,
      onPersonalIDFocusChange,
      onBirthDateInputClick
    )
  }
}

@Preview
@Composable
private fun BeneficiaryItemPreview() {
  AppThemePreview {
  }
}

/**
 * Builds the input fields from the current state and passes each callback straight through, so the
 * caller owns every value and every validation flag.
 */
@Composable
private fun Form(
  state: BeneficiaryViewState,
  onFirstNameChange: (String) -> Unit,
  onFirstNameFocusChange: (isFocused: Boolean) -> Unit,
  onLastNameChange: (String) -> Unit,
  onLastNameFocusChange: (isFocused: Boolean) -> Unit,
  onPersonalIDChange: (String) -> Unit,
  onPersonalIDCheckboxChange: () -> Unit,
  onPersonalIDFocusChange: (isFocused: Boolean) -> Unit,
  onBirthDateInputClick: () -> Unit,
) {
  // Used by the Done actions to clear focus on the whole screen, which closes the keyboard.
  val focusManager = LocalFocusManager.current
  // The requesters are remembered so the same instances survive recomposition; the keyboard
  // actions of one field call requestFocus on the next one's requester.
  val firstNameRequester = remember { FocusRequester() }
  val lastNameRequester = remember { FocusRequester() }
  val personalIdRequester = remember { FocusRequester() }

  // firstName, lastName and beneficiaryIdentificationMethod below are read from this beneficiary.
  with(state.beneficiaryWithTimestamp.beneficiary) {

    Column(
      verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
      horizontalAlignment = Alignment.Start
    ) {
      SectionHeaderNewWithoutSubtitle(
        text = lokaliseString(R.string.beneficiary_form_header).simple(),
        modifier = Modifier.testTag("FormHeader")
      )
      Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start
      ) {
        // The helper text falls back through ?:, so a valid name shows the note string and an
        // invalid one shows the error string in red.
        TextInput(
          value = firstName,
          modifier = Modifier
            .testTag("firstNameInput")
            .focusRequester(firstNameRequester),
          size = TextInput.Size.L,
          onValueChanged = onFirstNameChange,
          placeholder = lokaliseString(R.string.beneficiary_first_name_placeholder),
          helperText = (if (state.isFirstNameValid) null else lokaliseString(R.string.beneficiary_first_name_error).simple()) ?: lokaliseString(R.string.beneficiary_first_name_note).simple(),
          error = !state.isFirstNameValid,
          onFocusChanged = onFirstNameFocusChange,
          options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
          actions = KeyboardActions(onNext = { lastNameRequester.requestFocus() })
        )
        // The IME action depends on the method. With IdentifierNumber it is Next, which moves
        // focus to the personal ID field. With BirthDate that field is disabled, so it is Done,
        // which frees and clears focus instead.
        TextInput(
          value = lastName,
          onValueChanged = onLastNameChange,
          modifier = Modifier
            .focusRequester(lastNameRequester)
            .testTag("lastNameInput"),
          size = TextInput.Size.L,
          placeholder = lokaliseString(R.string.beneficiary_last_name_placeholder),
          helperText = (if (state.isLastNameValid) null else lokaliseString(R.string.beneficiary_last_name_error).simple()) ?: lokaliseString(R.string.beneficiary_last_name_note).simple(),
          error = !state.isLastNameValid,
          onFocusChanged = onLastNameFocusChange,
          options = KeyboardOptions(
            imeAction = if (beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.IdentifierNumber)
              ImeAction.Next else ImeAction.Done
          ),
          actions = KeyboardActions(
            onDone = {
              lastNameRequester.freeFocus()
              focusManager.clearFocus()
            },
            onNext = { personalIdRequester.requestFocus() },
          )
        )
        Column(
          verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall, Alignment.CenterVertically),
          horizontalAlignment = Alignment.Start
        ) {
          // With BirthDate the field shows an empty value and is disabled. The error flag is set
          // for every validation value other than Valid, but only InvalidFormat and NotUnique have
          // their own message; any other value falls back to the note. The validator accepts a
          // value only when TextUtils.isDigitsOnly holds, so "12a" yields TextValidation.Invalid.
          TextInput(
            value = when (beneficiaryIdentificationMethod) {
              is BeneficiaryIdentificationMethod.IdentifierNumber ->
                (beneficiaryIdentificationMethod as BeneficiaryIdentificationMethod.IdentifierNumber).number
              is BeneficiaryIdentificationMethod.BirthDate -> ""
            },
            onValueChanged = onPersonalIDChange,
            modifier = Modifier
              .focusRequester(personalIdRequester)
              .testTag("personalIDInput"),
            size = TextInput.Size.L,
            placeholder = lokaliseString(R.string.beneficiary_personal_id_placeholder),
            helperText = (when (beneficiaryIdentificationMethod) {
              is BeneficiaryIdentificationMethod.IdentifierNumber ->
                when (state.beneficiaryIdentificationMethodValidation) {
                  // The error message is picked from the validation result only while the method
                  // is IdentifierNumber; with BirthDate the note is always shown.
                  BeneficiaryIdentificationMethodValidation.InvalidFormat ->
                    lokaliseString(R.string.beneficiary_personal_id_invalid_format).simple()
                  // The not-unique message is shown when the caller has judged the number invalid
                  // because it is not unique.
                  BeneficiaryIdentificationMethodValidation.NotUnique ->
                    lokaliseString(R.string.beneficiary_personal_id_not_unique).simple()
                  else -> null
                }
              else -> null
            }) ?: lokaliseString(R.string.beneficiary_personal_id_note).simple(),
            error = beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.IdentifierNumber &&
              state.beneficiaryIdentificationMethodValidation != BeneficiaryIdentificationMethodValidation.Valid,
            state = when (beneficiaryIdentificationMethod) {
              is BeneficiaryIdentificationMethod.IdentifierNumber -> TextInput.State.ENABLED
              is BeneficiaryIdentificationMethod.BirthDate -> TextInput.State.DISABLED
            },
            onFocusChanged = { isFocused ->
              if (beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.IdentifierNumber)
                onPersonalIDFocusChange(isFocused)
            },
            options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            actions = KeyboardActions(onDone = {
              personalIdRequester.freeFocus()
              focusManager.clearFocus()
            }),
            validator = { value, cursor ->
              if (TextUtils.isDigitsOnly(value)) TextValidation.Valid(value, cursor)
              else TextValidation.Invalid
            }
          )
          // The checked state is derived from the method rather than stored. The new Boolean from
          // onCheckedChange is ignored and the toggle callback is called, so the caller decides
          // how to switch between IdentifierNumber and BirthDate.
          CheckboxWithLabel(
            checked = beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.BirthDate,
            text = lokaliseString(R.string.beneficiary_no_personal_id_checkbox).simple(),
            onCheckedChange = { onPersonalIDCheckboxChange() },
            modifier = Modifier.testTag("personalIDCheckbox")
          )
        }
        // The birth date field is shown only in BirthDate mode, and it animates in and out as the
        // checkbox is toggled.
        AnimatedVisibility(
          visible = beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.BirthDate
        ) {

          // The field is read-only and its onValueChanged does nothing; the date changes only
          // through onBirthDateInputClick, which a debounced tap without ripple triggers.
          // formatBirthDate is called on the beneficiary receiver of the enclosing with block. Its
          // error state mirrors the ID field: it is set when validation is not Valid while the
          // method is BirthDate.
          TextInput(
            value = formatBirthDate(),
            onValueChanged = { },
            modifier = Modifier
              .debounceClickableNoRipple { onBirthDateInputClick() }
              .testTag("birthDateInput"),
            size = TextInput.Size.L,
            placeholder = lokaliseString(R.string.beneficiary_birth_date_placeholder),
            helperText = (if (state.beneficiaryIdentificationMethodValidation != BeneficiaryIdentificationMethodValidation.Valid &&
              beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.BirthDate
            ) lokaliseString(R.string.beneficiary_birth_date_error).simple() else null) ?: lokaliseString(R.string.beneficiary_birth_date_note).simple(),
            error = state.beneficiaryIdentificationMethodValidation != BeneficiaryIdentificationMethodValidation.Valid &&
              beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.BirthDate,
            state = TextInput.State.READ_ONLY,
            endSlot = {
              IconNew(
                icon = ProfitIcons.Calendar.icon,
                size = IconNew.Size.S
              )
            }
          )
        }
      }
    }
  }
}

/**
 * Shows the one-based position in the heading, for example index 2 becomes 3 in
 * beneficiary_form_title, with the delete action aligned at the end.
 */
@Composable
private fun FormTitle(
  index: Int,
  onDeleteClick: () -> Unit,
  isDeleteVisible: Boolean,
  modifier: Modifier = Modifier
) {
  // SpaceBetween pushes the icon and title to the start and the delete button to the far end of
  // the full-width row.
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
      verticalAlignment = Alignment.CenterVertically
    ) {
      IconNew(
        icon = ProfitIcons.Profile.icon,
        size = IconNew.Size.S,
        modifier = Modifier.testTag("FormTitleIcon")
      )
      Text(
        modifier = Modifier.testTag("FormTitleText"),
        text = lokaliseStringWithValue(R.string.beneficiary_form_title, (index + 1).toString()),
        color = AppTheme.tokensNew.text.primary,
        style = AppTheme.typographyNew.headingSBold
      )
    }
    // AnimatedVisibility keeps the button composed while it fades out. Because its state also
    // reads isDeleteVisible, the button is already DISABLED during that exit animation and cannot
    // fire onDeleteClick.
    AnimatedVisibility(visible = isDeleteVisible) {
      ButtonNew(
        text = lokaliseString(R.string.beneficiary_delete),
        style = ButtonNew.Style.GHOST_DANGER_COMPACT,
        size = ButtonNew.Size.M,
        onClick = onDeleteClick,
        modifier = Modifier.testTag("FormTitleButton"),
        state = if (isDeleteVisible) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
        iconMode = ButtonNew.IconMode.Start(ProfitIcons.Delete.icon)
      )
    }
  }
}
