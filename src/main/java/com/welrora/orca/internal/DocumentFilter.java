/*
 * Checks recognized document data against a person's expected issuing country and document type,
 * and returns a list of error markers that may be empty. validate skips both checks when
 * personInfo or its issuing country is null. Otherwise it adds DocumentUnsupported on a country
 * mismatch and DocumentWrongType on a type mismatch, so both errors can appear together. Each
 * check passes when the recognition data or the field it needs is missing.
 */
package com.welrora.orca.internal;

import com.welrora.core.DocumentTypesKt;
import com.welrora.core.DocumentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class DocumentFilter implements DocumentSelectionValidator {
    /**
     * Treats FRENCH_ID_CARD as ID_CARD so the two compare equal; every other type passes through
     * unchanged.
     */
    private final DocumentType normalizeDocumentType(DocumentType documentType) {
        if (documentType == DocumentType.FRENCH_ID_CARD) {
            return DocumentType.ID_CARD;
        }
        return documentType;
    }

    /**
     * Passes when recognition data or its document type is absent. Otherwise the type derived from
     * the recognized type and countryCode must match the expected type after normalization on both sides.
     */
    private final boolean matchesDocumentType(DocumentData documentData, DocumentType documentType, String countryCode) {
        ValidationDocumentRecognitionData recognitionData;
        String recognizedType;
        ValidationDocumentRecognitionData recognitionDataOrNull = documentData.getRecognitionData();
        if (recognitionDataOrNull != null && (recognitionData = recognitionDataOrNull) != null && (recognizedType = recognitionData.getDocumentType()) != null) {
            // Example: if the recognized type maps to FRENCH_ID_CARD and ID_CARD is expected, both
            // sides normalize to ID_CARD and the check passes.
            return normalizeDocumentType(DocumentTypesKt.toDocumentType(recognizedType, countryCode)) == normalizeDocumentType(documentType);
        }
        return true;
    }

    private final boolean matchesIssuingCountry(DocumentData documentData, String expectedCountry) {
        String issuingCountry;
        ValidationDocumentRecognitionData recognitionData = documentData.getRecognitionData();
        if (recognitionData != null) {
            ValidationDocumentRecognitionData it = recognitionData;
            if (!(it == null || (issuingCountry = it.getIssuingCountry()) == null)) {
                // The comparison ignores case, so "abc" matches "ABC".
                return StringsKt.equals(issuingCountry, expectedCountry, true);
            }
        }
        return true;
    }

    @Override
    public Object validate(DocumentData documentData, PersonInfo personInfo, Continuation continuation) {
        String issuingCountry;
        List errors = new ArrayList();
        if (personInfo != null) {
            issuingCountry = personInfo.getIssuingCountry();
        } else {
            issuingCountry = null;
        }
        if (!(issuingCountry == null || matchesIssuingCountry(documentData, issuingCountry))) {
            errors.add(DocumentErrorType.DocumentUnsupported.INSTANCE);
        }
        // personInfo is non-null here because a non-null issuingCountry can only come from it; the
        // issuing country also serves as the countryCode for the type mapping.
        if (!(issuingCountry == null || matchesDocumentType(documentData, personInfo.getDocumentType(), issuingCountry))) {
            errors.add(DocumentErrorType.DocumentWrongType.INSTANCE);
        }
        return errors;
    }
}
