/*
 * Reads an electronic travel document's chip when Android's reader mode reports a tag.
 * onTagDiscovered starts a coroutine on the main thread, reports DOCUMENT_FOUND, then runs read on
 * the IO dispatcher and hands back either an NfcScannerResult or an error. read opens the jmrtd
 * PassportService over the tag, performs access control, switches to Main once to report READING,
 * and then reads the data groups. Failures travel as exceptions: IO errors of the tag become
 * ChipLost, refused PACE or BAC becomes AccessControlFailed, and toScannerError turns the cause
 * chain into the NfcScannerError the callback receives.
 */
package com.welrora.nfc.internal

import android.app.Activity
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.welrora.core.Gender
import com.welrora.core.location.LocationProvider
import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.nfc.NfcData
import com.welrora.nfc.NfcDataGroup
import com.welrora.nfc.NfcScannerCallback
import com.welrora.nfc.NfcScannerConfig
import com.welrora.nfc.NfcScannerError
import com.welrora.nfc.NfcScannerMetadata
import com.welrora.nfc.NfcScannerResult
import com.welrora.nfc.NfcScannerSecurityKey
import com.welrora.nfc.NfcScannerStep
import com.welrora.nfc.PersonalDetails
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import net.sf.scuba.smartcards.CommandAPDU
import net.sf.scuba.smartcards.ResponseAPDU
import org.jmrtd.BACKey
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.LDSFileUtil
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG11File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo

/**
 * read takes only the security key from these params; reports go to the reader's own callback
 * argument, which NfcComponent builds as a wrapper around this callback.
 */
internal class NfcTagReaderParams(
    val activity: Activity,
    val config: NfcScannerConfig,
    val callback: NfcScannerCallback,
)

/**
 * The chip reader: reads an ICAO travel document's chip (the tag's ISO-DEP) with jmrtd. Access control uses the
 * config's key where the chip asks for it: PACE (with the CAN, or the MRZ's key) when the chip's EF.CardAccess
 * offers it, else BAC with the MRZ's key when the chip refuses a plain read; a chip without access control is read
 * as it is. Then EF.COM, and the data groups it lists that the result names: DG1 (the MRZ), DG2 (the face) and DG11
 * (personal details), with the scan's date and the location provider's coordinate. A chip that refuses the key (or
 * the CAN's reads, which no BAC can follow) ends as AUTHENTICATION_FAILED, a lost chip as CONNECTION_LOST.
 */
internal class NfcTagReader(
    private val params: NfcTagReaderParams,
    private val callback: NfcScannerCallback,
    val locationProvider: LocationProvider,
) : NfcAdapter.ReaderCallback, CoroutineScope {
    /**
     * The SupervisorJob keeps one failed read from cancelling the scope, so later tags can still
     * launch; launched work starts on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onTagDiscovered(tag: Tag) {
        // IsoDep.get gives null for a tag without ISO-DEP; that case is reported as UNKNOWN and no
        // read starts.
        val isoDep = IsoDep.get(tag)
        launch {
            if (isoDep == null) {
                callback.onError(NfcScannerError.UNKNOWN)
                return@launch
            }
            callback.onStep(NfcScannerStep.DOCUMENT_FOUND)
            try {
                // read blocks on chip I/O, so it runs on IO, and the result is delivered back on
                // Main.
                callback.onResult(withContext(Dispatchers.IO) { read(isoDep) })
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled scope stops instead of reporting an
                // error.
                throw e
            } catch (e: Exception) {
                callback.onError(e.toScannerError())
            }
        }
    }

    private suspend fun read(isoDep: IsoDep): NfcScannerResult {
        val key = params.config.securityKey
        // jmrtd's service over the tag, using the normal transceive length and the default block
        // size.
        val service = PassportService(IsoDepCardService(isoDep), PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
            PassportService.DEFAULT_MAX_BLOCKSIZE, false, false)
        try {
            service.open()
            // A chip without EF.CardAccess, or one whose file can't be read or parsed, is treated
            // as offering no PACE; otherwise the first PACEInfo listed is used.
            val pace = runCatching { CardAccessFile(service.getInputStream(PassportService.EF_CARD_ACCESS)) }.getOrNull()
                ?.securityInfos?.filterIsInstance<PACEInfo>()?.firstOrNull()
            if (pace != null) {
                val paceKey = when (key) {
                    is NfcScannerSecurityKey.Can -> PACEKeySpec.createCANKey(key.cardAccessNumber)
                    is NfcScannerSecurityKey.Mrz -> PACEKeySpec.createMRZKey(key.bacKey())
                }
                // The wrapper turns a refused key into AccessControlFailed, which toScannerError
                // reports as AUTHENTICATION_FAILED.
                accessControl { service.doPACE(paceKey, pace.objectIdentifier, PACEInfo.toParameterSpec(pace.parameterId), null) }
            }
            // The flag tells jmrtd whether PACE set up secure messaging; it is true only when PACE
            // ran, because a failed PACE throws before this point.
            service.sendSelectApplet(pace != null)
            val com = try {
                COMFile(service.getInputStream(PassportService.EF_COM))
            } catch (e: CardServiceException) {
                // BAC is tried only when there was no PACE, the key is an MRZ key, and the chip
                // answered 0x6982. For example, a CAN key on a BAC-only chip rethrows here and
                // ends as AUTHENTICATION_FAILED.
                if (pace != null || key !is NfcScannerSecurityKey.Mrz || e.sw != SW_SECURITY_STATUS_NOT_SATISFIED) throw e
                accessControl { service.doBAC(key.bacKey()) }
                COMFile(service.getInputStream(PassportService.EF_COM))
            }
            // The step report goes back to Main because read runs on IO.
            withContext(Dispatchers.Main) { callback.onStep(NfcScannerStep.READING) }
            // EF.COM tags become data group numbers read in EF.COM's order; only groups 1, 2 and
            // 11 survive the filter, so the else branch below always means DG11. A chip listing
            // DG1, DG2, DG3 and DG14 yields reads of groups 1 and 2.
            val groups = com.tagList.map(LDSFileUtil::lookupDataGroupNumberByTag).filter { it in READ_GROUPS }.mapNotNull { number ->
                val raw = service.getInputStream(LDSFileUtil.lookupFIDByDataGroupNumber(number)).readBytes()
                when (number) {
                    1 -> NfcDataGroup(1, raw, NfcData.NfcDataType.MRZ_INFO, DG1File(raw.inputStream()).mrzInfo.toMrzInfo())
                    // Only the first face image across all face infos is kept; when there is none,
                    // or BitmapFactory can't decode it and returns null, no PHOTO group is added.
                    2 -> DG2File(raw.inputStream()).faceInfos.flatMap { it.faceImageInfos }.firstOrNull()
                        ?.let { BitmapFactory.decodeStream(it.imageInputStream) }
                        ?.let { NfcDataGroup(2, raw, NfcData.NfcDataType.PHOTO, it) }
                    else -> NfcDataGroup(11, raw, NfcData.NfcDataType.PERSONAL_DETAILS, DG11File(raw.inputStream()).toPersonalDetails())
                }
            }
            // One list fills both data and dataGroups, so getData finds each item by the type its
            // group was built with; the date is taken after the last read.
            return NfcScannerResult(groups, groups, NfcScannerMetadata(Date(), locationProvider.location))
        } finally {
            // Runs whether the read succeeds or throws.
            service.close()
        }
    }

    /** The chip's IsoDep as jmrtd's card service; an IsoDep that fails (the chip taken away) throws [ChipLost]. */
    private class IsoDepCardService(private val isoDep: IsoDep) : CardService() {
        /**
         * Connects only if the tag is not already connected; an IOException, including Android's
         * TagLostException, becomes ChipLost.
         */
        override fun open() = lost { if (!isoDep.isConnected) isoDep.connect() }

        override fun isOpen() = isoDep.isConnected

        override fun transmit(command: CommandAPDU) = lost { ResponseAPDU(isoDep.transceive(command.bytes)) }

        /**
         * Historical bytes exist for NfcA tags and the higher-layer response for NfcB tags; either
         * may be null.
         */
        override fun getATR(): ByteArray? = isoDep.historicalBytes ?: isoDep.hiLayerResponse

        override fun close() {
            // Errors on close are dropped, so closing never replaces the exception that ended the
            // read.
            runCatching { isoDep.close() }
        }

        /**
         * Lets jmrtd tell a lost connection from other failures by finding ChipLost anywhere in
         * the cause chain.
         */
        override fun isConnectionLost(e: Exception) = e.causes().any { it is ChipLost }

        private inline fun <T> lost(block: () -> T): T = try {
            block()
        } catch (e: IOException) {
            throw ChipLost(e)
        }
    }

    /**
     * Extends CardServiceException so it can pass through jmrtd calls declared to throw that type.
     */
    private class ChipLost(cause: IOException) : CardServiceException("The chip was lost", cause)

    /** Access control (PACE, BAC) that the chip refused. */
    private class AccessControlFailed(cause: Throwable) : Exception(cause)

    private inline fun accessControl(block: () -> Unit) = try {
        block()
    } catch (e: CardServiceException) {
        // ChipLost is rethrown unchanged, so a chip taken away during PACE or BAC reports
        // CONNECTION_LOST rather than AUTHENTICATION_FAILED; exceptions other than
        // CardServiceException pass through untouched.
        if (e.causes().any { it is ChipLost }) throw e
        throw AccessControlFailed(e)
    }

    /**
     * Order matters: a lost chip wins over any access failure in the same chain, and a 0x6982 on a
     * later data group read also counts as AUTHENTICATION_FAILED.
     */
    private fun Throwable.toScannerError(): NfcScannerError = when {
        causes().any { it is ChipLost } -> NfcScannerError.CONNECTION_LOST
        causes().any { it is AccessControlFailed || (it as? CardServiceException)?.sw == SW_SECURITY_STATUS_NOT_SATISFIED } ->
            NfcScannerError.AUTHENTICATION_FAILED
        else -> NfcScannerError.UNKNOWN
    }

    private companion object {
        /**
         * The ISO 7816 status word for security status not satisfied.
         */
        const val SW_SECURITY_STATUS_NOT_SATISFIED = 0x6982

        /** The data groups the result names: the MRZ, the face, the personal details. */
        val READ_GROUPS = setOf(1, 2, 11)

        /**
         * Yields the throwable itself, then each cause in turn until one has no cause.
         */
        fun Throwable.causes() = generateSequence(this) { it.cause }

        /**
         * Each call builds a new formatter, since SimpleDateFormat is not thread-safe; with UTC
         * and non-lenient parsing, "991332" fails instead of rolling month 13 over.
         */
        fun mrzDateFormat() = SimpleDateFormat("yyMMdd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }

        /**
         * The BAC key takes each date as its yyMMdd text in UTC, the same form the MRZ prints.
         */
        fun NfcScannerSecurityKey.Mrz.bacKey() =
            BACKey(documentNumber, mrzDateFormat().format(birthDate), mrzDateFormat().format(expirationDate))

        /** A YYMMDD date; a birth date is put in the past century when needed, an expiry date never is. */
        fun mrzDate(value: String, past: Boolean): Date? {
            // Text that won't parse gives null, which leaves the date unset in the result.
            val date = runCatching { mrzDateFormat().parse(value) }.getOrNull() ?: return null
            // yy parsing can place a two-digit birth year in the future; such a date is moved back
            // 36525 days, that is 100 years of 365.25 days.
            return if (past && date.after(Date())) Date(date.time - TimeUnit.DAYS.toMillis(36525)) else date
        }

        /**
         * The MRZ lines are joined without newlines. Names split on spaces and fillers with empty
         * parts dropped, so "DE<LA CRUZ" gives DE, LA, CRUZ. Empty optional data becomes null, and
         * validation errors are left empty.
         */
        fun MRZInfo.toMrzInfo() = MrtdMrzInfo(
            mrzString = toString().replace("\n", ""),
            documentNumber = documentNumber,
            issuingCountry = issuingState.trimEnd('<'),
            nationality = nationality.trimEnd('<'),
            firstNames = secondaryIdentifierComponents.flatMap { it.split(' ', '<') }.filter { it.isNotEmpty() },
            lastNames = primaryIdentifier.split(' ', '<').filter { it.isNotEmpty() },
            gender = when (gender) {
                net.sf.scuba.data.Gender.MALE -> Gender.MALE
                net.sf.scuba.data.Gender.FEMALE -> Gender.FEMALE
                else -> Gender.UNKNOWN
            },
            birthDate = mrzDate(dateOfBirth, past = true),
            expirationDate = mrzDate(dateOfExpiry, past = false),
            optionalData = optionalData1?.trimEnd('<')?.ifEmpty { null },
        )

        /**
         * The list fields are joined with ", ", and an empty list gives null; the holder's name
         * and personal number are passed as the chip gives them.
         */
        fun DG11File.toPersonalDetails() = PersonalDetails(
            fullName = nameOfHolder,
            personalNumber = personalNumber,
            placeOfBirth = placeOfBirth?.joinToString(", ")?.ifEmpty { null },
            address = permanentAddress?.joinToString(", ")?.ifEmpty { null },
        )
    }
}
