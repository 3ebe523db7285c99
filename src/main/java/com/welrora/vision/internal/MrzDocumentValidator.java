/*
 * Checks a document image for a usable MRZ and reports the outcome as a set of
 * DocumentValidationError values. validate returns its set directly without suspending, and the
 * set holds at most one error. The two conversion methods forward to the interface's default
 * implementations.
 */
package com.welrora.vision.internal;

import com.welrora.core.mrz.MrzInfo;
import com.welrora.core.mrz.ValidationError;
import com.welrora.vision.document.DocumentScannerStep;
import com.welrora.vision.document.DocumentValidationError;
import com.welrora.vision.document.ocr.OcrValidationError;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MrzDocumentValidator implements DocumentValidator {
    @Override
    @Nullable
    public DocumentValidationError toDocumentValidationError(@NotNull OcrValidationError ocrValidationError,
            @NotNull List<? extends ValidationError> mrzErrors) {
        return DocumentValidator.DefaultImpls.toDocumentValidationError(this, ocrValidationError, mrzErrors);
    }

    @Override
    @NotNull
    public Set<DocumentValidationError> toDocumentValidationErrors(@NotNull Set<? extends OcrValidationError> validationErrors,
            @NotNull List<? extends ValidationError> mrzErrors) {
        return DocumentValidator.DefaultImpls.toDocumentValidationErrors(this, validationErrors, mrzErrors);
    }

    @Override
    @Nullable
    public Object validate(@NotNull ImageHolder imageHolder, @NotNull StepConfig stepConfig,
            @NotNull Continuation<? super Set<? extends DocumentValidationError>> continuation) {
        DocumentImageHolder.WithMrz mrzHolder;
        MrzInfo mrz;
        // The step type is cast to DocumentScannerStep, so a config with any other step type
        // throws ClassCastException. When auto detection is unavailable, no check is made and the
        // set is empty.
        if (!((DocumentScannerStep) stepConfig.getStepType()).isAutoDetectAvailable()) {
            return SetsKt.emptySet();
        }
        if (imageHolder instanceof DocumentImageHolder.WithMrz) {
            mrzHolder = (DocumentImageHolder.WithMrz) imageHolder;
        } else {
            mrzHolder = null;
        }
        // Images that are not MRZ holders, and holders whose MRZ is null, both yield
        // MRZ_NOT_DETECTED.
        if (mrzHolder == null || (mrz = mrzHolder.getMrz()) == null) {
            return SetsKt.setOf(DocumentValidationError.MRZ_NOT_DETECTED);
        }
        // This reduces to checking the MRZ's own validation errors: none gives an empty set, and
        // any gives MRZ_NOT_VALID. For example, an MRZ with one validation error yields a set
        // holding only MRZ_NOT_VALID.
        if ((!mrz.getValidationErrors().isEmpty() ? SetsKt.setOf(DocumentValidationError.MRZ_NOT_VALID) : SetsKt.emptySet()).isEmpty()) {
            return SetsKt.emptySet();
        }
        return SetsKt.setOf(DocumentValidationError.MRZ_NOT_VALID);
    }
}
