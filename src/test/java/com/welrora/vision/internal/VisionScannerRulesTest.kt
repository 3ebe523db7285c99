/*
 * Exercises the scanner's step rules directly, with no camera. TriggerGate works with
 * ScannerSession, TimeoutStrategy with a settable Clock, FaceDisappearInteractor and
 * SelfieWarningProcessor with built faces, and MrzReader and MrzDocumentValidator with text lines.
 * The step rules refuse by throwing a Failure, which the local assertFailsWith catches and returns
 * for further checks. The warning processor returns warnings, and the zone validator returns
 * document validation errors.
 */
package com.welrora.vision.internal

import com.welrora.core.DocumentFileSide
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.core.mrz.MrtdMrzInfoValidationError
import com.welrora.vision.document.ocr.OcrValidationError
import com.welrora.vision.ScannerImage
import com.welrora.vision.document.DocumentScannerStep
import com.welrora.vision.document.DocumentValidationError
import com.welrora.vision.document.MrzValidationPolicy
import com.welrora.vision.selfie.SelfieScannerWarning
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The rules the scanners' steps rest on: when a manual side is taken, when a selfie fails, which
 * warnings a face gives, and how a read zone decides whether a side is kept.
 */
class VisionScannerRulesTest {
    /**
     * Every property is computed from now on each read, so moving now moves the whole clock.
     */
    private class Clock(var now: Long) : TimestampProvider {
        override val calendar: Calendar get() = Calendar.getInstance().apply { timeInMillis = now }
        override val currentDate: Date get() = Date(now)
        override val currentTimestamp: Long get() = now
    }

    /**
     * A detected face in a 100 by 100 box, looking straight ahead with open eyes unless told
     * otherwise.
     */
    private fun face(yaw: Float = 0f, eyesOpen: Boolean = true) = FaceInfo.Detected(Quad(0, 0, 100, 100), eyesOpen, yaw)

    @Test
    fun `a manual step passes only after a snapshot since it started, and a step times out after its time`() = runBlocking {
        val session = ScannerSession()
        val gate = TriggerGate(session)
        // trigger reports whether a started gate was waiting; before start, none is.
        assertFalse("nobody waits for a snapshot yet", session.trigger())
        gate.start()
        // Once started, the gate refuses until a snapshot is triggered.
        assertFailsWith<Failure.Trigger.NotTriggeredYet> { gate.consume(Unit) }
        assertTrue(session.trigger())
        gate.consume(Unit)
        gate.stop()
        // After stop, a trigger finds no gate waiting again.
        assertFalse(session.trigger())

        val clock = Clock(5_000)
        val timeout = TimeoutStrategy(clock, 1_000)
        // The clock jumps far ahead of its starting 5000 before start, to show that elapsed time
        // counts only from start.
        clock.now = 1_000_000
        timeout.consume(Unit) // not started: never times out
        timeout.start()
        // 999 ms after start is still within the 1000 ms limit.
        clock.now += 999
        timeout.consume(Unit)
        // At exactly 1000 ms elapsed, the step times out.
        clock.now += 1
        assertEquals(DetectionError.TIMEOUT, assertFailsWith<Failure.TimeoutFailure> { timeout.consume(Unit) }.error)
    }

    @Test
    fun `a selfie fails once the face leaves after being seen, and warns for each face from the first turned or closed-eyed one`() = runBlocking {
        val disappear = FaceDisappearInteractor()
        // No face before any was seen is not a failure.
        disappear.consume(emptyList())
        disappear.consume(listOf(face()))
        // The face was seen and is now gone, so the step fails.
        assertEquals(DetectionError.CONTENT_DISAPPEARED, assertFailsWith<Failure.TimeoutFailure> { disappear.consume(emptyList()) }.error)
        // Once failed, it stays failed, even with a face back.
        assertFailsWith<Failure.TimeoutFailure> { disappear.consume(listOf(face())) }

        // The first face, turned 2, gives nothing. The second, turned 8 with closed eyes, is the
        // first offending one, so it and the third each add one turn warning and one closed-eyes
        // warning, with all turn warnings listed first.
        val warnings = SelfieWarningProcessor().process(listOf(face(yaw = 2f), face(yaw = 8f, eyesOpen = false), face(yaw = 1f)))
        assertEquals(
            listOf(SelfieScannerWarning.FACE_YAW_TOO_BIG, SelfieScannerWarning.FACE_YAW_TOO_BIG, SelfieScannerWarning.EYES_CLOSED, SelfieScannerWarning.EYES_CLOSED),
            warnings,
        )
        // A turn of 5.9 to the other side stays under the limit.
        assertEquals(emptyList<SelfieScannerWarning>(), SelfieWarningProcessor().process(listOf(face(yaw = -5.9f))))
    }

    @Test
    fun `a side's zone is read from the recognized lines, and the policy decides which findings refuse the side`() = runBlocking {
        // Two 44-character zone lines placed one below the other, 40 units apart and each 30 high.
        val lines = listOf(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
            "L898902C36UTO7408122F1204159ZE184226B<<<<<10",
        ).mapIndexed { i, text -> Detection.Line(text, Quad(0, i * 40, 800, i * 40 + 30)) }
        // The lines are joined into text first, and this text reads as an MrtdMrzInfo.
        val mrz = MrzReader.read(listOf(TextBlocks.toText(lines))) as MrtdMrzInfo
        assertEquals("L898902C3", mrz.documentNumber)
        assertEquals(listOf("ERIKSSON"), mrz.lastNames)
        assertEquals(emptyList<Any>(), mrz.validationErrors)

        // Reads the year in UTC, so the local time zone cannot shift a date across a year
        // boundary.
        fun year(date: Date?) = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date!! }.get(Calendar.YEAR)
        // The two-digit years 74 and 12 are placed in different centuries.
        assertEquals(1974, year(mrz.birthDate))
        assertEquals(2012, year(mrz.expirationDate))

        val side = object : ImageHolder {
            override fun getImage(): ScannerImage = throw AssertionError("the checks here read no picture")
        }
        val automatic = StepConfig(DocumentScannerStep(0, DocumentFileSide.FRONT, isAngled = false, isAutoDetectAvailable = true))
        val manual = StepConfig(DocumentScannerStep(0, DocumentFileSide.FRONT, isAngled = false, isAutoDetectAvailable = false))
        // Runs a single MrzDocumentValidator on the automatic step, with the given policy supplied
        // to the validator.
        suspend fun validate(policy: MrzValidationPolicy) = StepsValidator(listOf(MrzDocumentValidator())) { policy }.validate(side, automatic)
        // No zone is read from this side, so STRONG and NORMAL refuse it as having no zone, while
        // WEAK lets it pass.
        assertEquals(setOf(DocumentValidationError.MRZ_NOT_DETECTED), validate(MrzValidationPolicy.STRONG))
        assertEquals(setOf(DocumentValidationError.MRZ_NOT_DETECTED), validate(MrzValidationPolicy.NORMAL))
        assertEquals(emptySet<DocumentValidationError>(), validate(MrzValidationPolicy.WEAK))
        // A side taken by hand is not checked for a zone.
        assertEquals(emptySet<DocumentValidationError>(), MrzDocumentValidator().validate(side, manual))
        // A finding on a field whose own check digit failed is a misread, not a fact.
        val expired = setOf(OcrValidationError.DOCUMENT_EXPIRED)
        // With no zone errors, the expiry finding stays; with a failed expiry check digit below,
        // it is dropped.
        assertEquals(setOf(DocumentValidationError.DOCUMENT_EXPIRED), MrzDocumentValidator().toDocumentValidationErrors(expired, mrz.validationErrors))
        assertEquals(emptySet<DocumentValidationError>(), MrzDocumentValidator().toDocumentValidationErrors(expired, listOf(MrtdMrzInfoValidationError.INVALID_EXPIRATION_DATE)))
    }

    /**
     * Returns the thrown exception when it is a T and rethrows any other. fail sits after the try,
     * so its AssertionError is not caught there.
     */
    private inline fun <reified T : Throwable> assertFailsWith(block: () -> Unit): T {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return e
            throw e
        }
        fail("expected ${T::class.simpleName}")
        // Never reached, since fail throws; it only gives the function a T-typed end, because fail
        // is declared to return normally.
        throw AssertionError()
    }
}
