/*
 * Records a scan's video through a camera-fed MediaCodec encoder, and optionally the microphone
 * through MediaRecorder, into temporary files. It then cuts one interval of both into a single MP4
 * result file. VideoRecorderManager drives this: start needs a delegate already set and starts
 * video before audio. Stop reads the interval before stopping the recorders, trims, and deletes
 * the temporary files whatever the outcome. Cancel stops both recorders without making a result.
 */
package com.welrora.vision.internal

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaRecorder
import android.os.Build
import com.welrora.core.FourthlineFileManager
import com.welrora.core.internal.Try
import java.io.File
import java.net.URI
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records the camera picture into a file; the camera preview does it, since it owns the encoder's
 * input surface while it is shown.
 */
interface VideoRecorderDelegate {
    fun startRecording(file: File)

    /**
     * Returns once the file is complete.
     */
    fun stopRecording()
}

/**
 * Encodes what the camera streams into [MediaCodecDataSource.surface] into an MP4 file, draining
 * the encoder on its own thread.
 */
internal class SurfaceVideoEncoder(private val mediaCodecDataSource: MediaCodecDataSource) : VideoRecorderDelegate {
    private var thread: Thread? = null
    private var encoder: MediaCodec? = null

    /**
     * If start throws, the codec is released and the error rethrown, so only a started codec is
     * stored and drained.
     */
    override fun startRecording(file: File) {
        val codec = mediaCodecDataSource.createEncoder().also {
            try {
                it.start()
            } catch (e: Exception) {
                it.release()
                throw e
            }
        }
        encoder = codec
        // The muxer is built inside the thread's body, so it is created, used and released only on
        // the drain thread.
        thread = Thread({ drain(codec, MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)) }, "vision-video").apply { start() }
    }

    /**
     * Ending input makes the encoder emit an end-of-stream buffer, which ends drain. Joining waits
     * until the muxer has finished the file, and only then is the codec released.
     */
    override fun stopRecording() {
        val codec = encoder ?: return
        codec.signalEndOfInputStream()
        thread?.join()
        thread = null
        encoder = null
        codec.release()
    }

    /**
     * Polls with a 10 ms timeout; try-again and other negative indexes match no branch and the
     * loop polls again.
     */
    private fun drain(codec: MediaCodec, muxer: MediaMuxer) {
        val info = MediaCodec.BufferInfo()
        var track = -1
        while (true) {
            val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
            when {
                // A track can be added only once the encoder reports its output format, so the
                // muxer starts here, before any sample is written.
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = muxer.addTrack(codec.outputFormat)
                    muxer.start()
                }
                index >= 0 -> {
                    val buffer = codec.getOutputBuffer(index)
                    // Codec-config, empty and pre-track buffers are not written, but every buffer
                    // is released back to the codec.
                    val config = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    if (buffer != null && track >= 0 && !config && info.size > 0) {
                        muxer.writeSampleData(track, buffer, info)
                    }
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
        }
        // The muxer is stopped only if a format change started it.
        if (track >= 0) muxer.stop()
        muxer.release()
    }

    private companion object {
        const val TIMEOUT_US = 10_000L
    }
}

/**
 * Records the microphone into an AAC file while video with audio is asked for; otherwise does
 * nothing.
 */
class AudioRecorder internal constructor(private val context: Context, val isEnabled: Boolean) {
    private var recorder: MediaRecorder? = null

    /**
     * If any setup step throws, the recorder is released and the error rethrown, and the field is
     * left unassigned.
     */
    fun start(file: File) {
        if (!isEnabled) return
        recorder = (if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()).apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.path)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    fun stop() {
        recorder?.run {
            // MediaRecorder.stop throws when nothing was recorded, for example right after start;
            // this is ignored so that release still runs.
            runCatching { stop() }
            release()
        }
        recorder = null
    }
}

/**
 * Result videos go to the SDK's folder, to be uploaded; temporary parts to the cache.
 */
internal class VideoFilesManager(private val context: Context) : VideoFileManager {
    private val tempDirectory: File
        get() = File(context.cacheDir, "vision").apply { mkdirs() }

    /**
     * Names combine a prefix, the lowercased media type and the current milliseconds, like
     * result_video_<millis>.mp4.
     */
    override fun createResultFile(mediaType: VideoFileManager.MediaType): File =
        File(File(FourthlineFileManager.directory(context), "video").apply { mkdirs() }, name("result", mediaType))

    override fun createTempFile(mediaType: VideoFileManager.MediaType): File = File(tempDirectory, name("temp", mediaType))

    override fun deleteTempFiles() {
        // Only files directly in the cache folder are deleted; if listFiles returns null, nothing
        // happens.
        tempDirectory.listFiles()?.forEach { it.delete() }
    }

    private fun name(prefix: String, mediaType: VideoFileManager.MediaType) =
        "${prefix}_${mediaType.name.lowercase()}_${System.currentTimeMillis()}.mp4"
}

/**
 * Copies the samples between two times of a video, and of its separate audio if any, into one
 * MP4 file.
 */
internal class MediaVideoTrimmer : VideoTrimmer {
    /**
     * Uses track 0 of each input, video first, and writes each track's samples in turn rather than
     * interleaved. All tracks are added before muxer.start.
     */
    override fun trimVideo(videoPath: String, audioPath: String?, outputPath: String, startTimeUs: Long, endTimeUs: Long) {
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val sources = mutableListOf<MediaExtractor>()
        try {
            listOfNotNull(videoPath, audioPath).forEach { path ->
                MediaExtractor().also { sources += it }.apply {
                    setDataSource(path)
                    selectTrack(0)
                }
            }
            val tracks = sources.map { muxer.addTrack(it.getTrackFormat(0)) }
            muxer.start()
            // One buffer fits the largest declared sample size of any track, or 1 MiB when a track
            // declares none.
            val buffer = ByteBuffer.allocate(sources.maxOf { it.getTrackFormat(0).maxInputSize() })
            val info = MediaCodec.BufferInfo()
            sources.forEachIndexed { i, extractor ->
                extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                while (true) {
                    info.size = extractor.readSampleData(buffer, 0)
                    // Stops where readSampleData returns a negative size, or at the first sample
                    // past endTimeUs.
                    if (info.size < 0 || extractor.sampleTime > endTimeUs) break
                    info.offset = 0
                    info.presentationTimeUs = maxOf(0, extractor.sampleTime - startTimeUs)
                    info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    muxer.writeSampleData(tracks[i], buffer, info)
                    extractor.advance()
                }
            }
            muxer.stop()
        } finally {
            sources.forEach { it.release() }
            muxer.release()
        }
    }

    private fun MediaFormat.maxInputSize(): Int =
        if (containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20
}

/**
 * Which part of the recording to keep, in microseconds from its start: the last maxDurationMs
 * before it stopped.
 */
class VideoIntervalDataSource internal constructor(
    private val timer: VideoIntervalTimer,
    private val maxDurationMs: Long,
) {
    /**
     * With maxDurationMs 10000 and 25000 ms elapsed, this gives 15,000,000..25,000,000 µs. Before
     * 10000 ms it starts at 0, and a stopped timer gives 0..0.
     */
    fun interval(): LongRange {
        val end = timer.elapsed()
        return maxOf(0, end - maxDurationMs) * 1000..end * 1000
    }
}

/**
 * The scanner's recorder: video through the delegate, audio when asked for, then the two trimmed
 * into one result file.
 */
internal class VideoRecorderManager(
    private val audioRecorder: AudioRecorder,
    private val videoFileManager: VideoFileManager,
    private val videoTrimmer: VideoTrimmer,
    private val videoIntervalDataSource: VideoIntervalDataSource,
) : VideoRecorder {
    private var delegate: VideoRecorderDelegate? = null
    private var videoFile: File? = null
    private var audioFile: File? = null

    override fun getVideoRecorder(): VideoRecorderDelegate? = delegate

    override fun setVideoRecorder(videoRecorder: VideoRecorderDelegate?) {
        delegate = videoRecorder
    }

    @Suppress("UNCHECKED_CAST")
    override fun start(): Try<Unit> = try {
        // Errors, including a missing delegate, come back as a failed Try rather than being
        // thrown.
        val recorder = checkNotNull(delegate) { "No camera preview to record" }
        videoFile = videoFileManager.createTempFile(VideoFileManager.MediaType.VIDEO).also { recorder.startRecording(it) }
        if (audioRecorder.isEnabled) {
            audioFile = videoFileManager.createTempFile(VideoFileManager.MediaType.AUDIO).also { audioRecorder.start(it) }
        }
        Try.success(Unit) as Try<Unit>
    } catch (e: Exception) {
        Try.failure(e) as Try<Unit>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun stop(): Try<URI> = withContext(Dispatchers.IO) {
        try {
            val video = checkNotNull(videoFile) { "Not recording" }
            // The interval is read before the recorders stop, so it ends when stop was called and
            // not after the encoder finishes draining.
            val interval = videoIntervalDataSource.interval()
            delegate?.stopRecording()
            audioRecorder.stop()
            val result = videoFileManager.createResultFile(VideoFileManager.MediaType.VIDEO)
            videoTrimmer.trimVideo(video.path, audioFile?.path, result.path, interval.first, interval.last)
            Try.success(result.toURI()) as Try<URI>
        } catch (e: Exception) {
            Try.failure(e) as Try<URI>
        } finally {
            videoFile = null
            audioFile = null
            videoFileManager.deleteTempFiles()
        }
    }

    override suspend fun cancel() {
        // Does nothing unless start set a video file.
        if (videoFile == null) return
        withContext(Dispatchers.IO) {
            delegate?.stopRecording()
            audioRecorder.stop()
            videoFile = null
            audioFile = null
            videoFileManager.deleteTempFiles()
        }
    }
}
