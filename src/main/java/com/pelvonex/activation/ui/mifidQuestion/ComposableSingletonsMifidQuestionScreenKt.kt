/*
 * Holds two fixed composable lambdas. One draws the design system's row icon inside an ElementRow
 * scope. The other renders MifidQuestionScreen with a hard-coded single-choice question that has
 * five answers.
 */
package com.pelvonex.activation.ui.mifidQuestion

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelvonex.activation.domain.model.MifidAvailableAnswer
import com.pelvonex.activation.domain.model.MifidQuestion
import com.pelvonex.activation.domain.model.MifidQuestionType
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.components.ElementRow

internal object ComposableSingletonsMifidQuestionScreenKt {
  /**
   * The ElementRow receiver means this lambda needs a row instance to be invoked. The image is
   * decorative, with no content description and no colour filter.
   */
  public val lambda_1: @Composable ElementRow.() -> Unit = @Composable {
    Image(
      painter = painterResource(R.drawable.element_row_icon),
      contentDescription = null,
      colorFilter = null,
    )
  }

  public val lambda_2: @Composable () -> Unit = @Composable() {
    // The sample state has progress 20 and selectedAnswer A2, which matches the Self-employment
    // entry. The empty lambda passed second discards whatever the screen hands it.
    MifidQuestionScreen(
      MifidQuestionState(
      mifidQuestion=MifidQuestion(
	searchBar=false, 
	title="Mifid Question", 
	header="Source of income", 
	body="What is your main source of income and savings?", 
	questionCode="Q1", 
	questionType=MifidQuestionType.SINGLE, 
	availableAnswers=listOf(
	MifidAvailableAnswer(
	body="Employment", 
	code="A1"), 
	MifidAvailableAnswer(
	body="Self-employment", 
	code="A2"), 
	MifidAvailableAnswer(
	body="Retirement", 
	code="A3"), 
	MifidAvailableAnswer(
	body="Investments", 
	code="A4"), 
	MifidAvailableAnswer(
	body="Other", 
	code="A5")
	)), 
	progress=20,
	selectedAnswer="A2"
      ),
      {},
    )
  }
}
