/*
 * A ConstraintLayout that inflates its form layout into itself when built and lets callers set the
 * form's title and description text.
 */
package com.pelvonex.ixsafen.ui.type.methods.documents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvonex.ixsafen.databinding.VerificationClientOfficeDocumentFormBinding

class ClientOfficeDocumentView @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

      val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

      /**
       * Attaching to this during construction makes the form's views children of this layout; the
       * lazy inflater above is created on this first access.
       */
      private val binding = VerificationClientOfficeDocumentFormBinding.inflate(
            layoutInflater,
            this,
            true
      )

      /**
       * Overwrites both texts on each call and keeps no other state.
       */
      fun setTitleAndDesc(title: String, desc: String) {
            binding.titleView.text = title
            binding.descriptionView.text = desc
      }
}
