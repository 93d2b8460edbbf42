/*
 * Re-encodes the task's source video into an H.264 MP4 whose long side is 1280 pixels at up to 30
 * fps, copies the source audio samples unchanged, and then hands the file to QtFastStartConverter.
 * Construction opens two extractors on the source and reads its TrackInfo, and
 * suspendStartCompress creates the temp file and muxer before compress wires the pipeline. In the
 * pipeline, the decoder reads extractor samples, renders the kept frames into OutputSurface, and
 * draws them into the encoder's input surface, while the encoder's callbacks add tracks to the
 * muxer, start the audio copy and write video samples. The video end-of-stream path and the audio
 * job each set their own done flag under one lock, so only the second to finish runs
 * onConvertFinished. Every failure goes through postError, which acts only on the first call
 * because it sets isStopped.
 */
package com.zalvono.projectkailash.upload.videoconverter

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.HandlerThread
import android.util.Log
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.util.MediaTypeUtil
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Extractors are created only in init and are released by releaseAll, so each instance converts
 * its task at most once.
 */
@Suppress("NestedBlockDepth")
class VideoConverter(
    private val context: Context,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val currentTask: UploadQueueTable
) {

    companion object {
        private const val TAG = "VideoConverter"

        private const val OUTPUT_VIDEO_TYPE = "video/avc" // H.264 Advanced Video Coding
        /**
         * Width and height targets; OUTPUT_SHORT is also the short-side threshold in isNeedConvert
         * and the fallback height when the source format is missing.
         */
        private const val OUTPUT_SHORT = 720
        private const val OUTPUT_LONG = 1280
        private const val OUTPUT_FPS = 30
        /**
         * Bit-rate cap of 5,242,880 bits per second, also used when no source bit rate can be
         * read.
         */
        private const val MAX_OUTPUT_BIT_RATE = 5 * 1024 * 1024
    }

    /**
     * The lateinit members stay unassigned if init fails or compress never runs; releaseAll wraps
     * every access in try/catch, so the uninitialized-property exception is only printed.
     */
    private lateinit var mediaExtractor: MediaExtractor
    /**
     * A second extractor on the same URI, so the audio copy never moves the video extractor's read
     * position.
     */
    private lateinit var audioExtractor: MediaExtractor
    private lateinit var muxer: MediaMuxer
    private lateinit var decoder: MediaCodec
    private lateinit var encoder: MediaCodec
    /**
     * Thread whose looper runs decoder creation, configuration and start; quitSafely is called
     * both on stop and in releaseAll.
     */
    private var decodeHandlerThread: HandlerThread? = null
    private var inputSurface: InputSurface? = null
    private var outputSurface: OutputSurface? = null
    /**
     * Remains the no-argument TrackInfo when the source is not a video or opening the extractors
     * fails.
     */
    private var trackInfo: TrackInfo = TrackInfo()
    /**
     * The fast-start output file, set when QtFastStartConverter reports onStart; it is deleted on
     * stop or on fast-start failure.
     */
    private var ffConvertFile: File? = null

    /**
     * Read and written only inside synchronized blocks together with isAddAudioTrackDone, so
     * exactly one of the video and audio paths sees both flags true.
     */
    private var isVideoEncodeDone = false
    private var isAddAudioTrackDone = false
    /**
     * False until the muxer has started; encoder outputs arriving earlier are queued instead of
     * written.
     */
    private var isMuxVideoAvailable = false
    /**
     * Set once by postError; codec callbacks return early when it is set, so buffers arriving
     * after a failure are ignored.
     */
    private var isStopped = false

    /**
     * Encoder output buffers held unreleased until onOutputFormatChanged starts the muxer, then
     * replayed in arrival order.
     */
    private val pendingVideoEncoderOutputBufferInfo = LinkedList<SampleInfo>()

    /**
     * Receives raw percentages from muxVideo; subscribers see at most one value per 200 ms
     * sampling window.
     */
    private var updateProgressSubject = PublishSubject.create<Int>()
    private var updateProcessDisposable: Disposable? = null
    private var audioTrackJob: Job? = null
    private var qtFastStartConvertJob: Job? = null

    /**
     * The first three methods default to no-ops; onError and onSuccess suspend and are called from
     * IO coroutines.
     */
    interface Callback {
        fun onCreateOutputFile(outputFilePath: String) {}
        fun onStartCompress(currentTask: UploadQueueTable) {}
        fun updateProgress(percent: Int) {}
        suspend fun onError(e: Throwable)
        suspend fun onSuccess()
    }

    internal var mCallback: Callback? = null

    /**
     * Runs only for tasks that MediaTypeUtil treats as video; open failures are logged and
     * swallowed, leaving the extractors unset and TrackInfo at its default.
     */
    init {
        if (MediaTypeUtil.isVideo(context, currentTask)) {
            val videoUri = Uri.parse(currentTask.srcUri)

            try {
                mediaExtractor = MediaExtractor()
                mediaExtractor.setDataSource(context, videoUri, null)

                audioExtractor = MediaExtractor()
                audioExtractor.setDataSource(context, videoUri, null)

                trackInfo = TrackInfo(mediaExtractor)
            } catch (e: Exception) {
                firebaseAnalyticsHelper.logVideoConvertError(currentTask.uploadType, e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Example: an HEVC source always needs conversion; a 1920x1080 source has a short side of 1080
     * > 720, so true; a 1280x720 source has 720, so false. Using the minimum makes rotation
     * irrelevant.
     */
    fun isNeedConvert(): Boolean {
        with(trackInfo) {
            if (videoIndex < 0) {
                return false
            }
            if (isHevcVideo) {
                return true
            }
            return try {
                videoMediaFormat?.let {
                    val shortSide = min(it.getInteger(MediaFormat.KEY_WIDTH), it.getInteger(MediaFormat.KEY_HEIGHT))
                    shortSide > OUTPUT_SHORT
                } ?: false
            } catch (_: NullPointerException) {
                // getInteger may throw a NullPointerException, treat it as no conversion needed
                false
            }
        }
    }

    private fun getOutputFilePath(): String {
        return currentTask.convertTempFilepath ?: ""
    }

    /**
     * Fire-and-forget wrapper that runs suspendStartCompress on AppScope's IO dispatcher.
     */
    fun startCompress(callback: Callback? = null) {
        AppScope.launch(Dispatchers.IO) {
            suspendStartCompress(callback)
        }
    }

    @Suppress("TooGenericExceptionCaught", "LongMethod")
    suspend fun suspendStartCompress(
        callback: Callback? = null
    ) {
        mCallback = callback
        callback?.onStartCompress(currentTask)
        val outputFile = File(getOutputFilePath())
        // An earlier successful conversion is reused without re-encoding; a leftover file from an
        // unsuccessful run is deleted first.
        if (outputFile.exists()) {
            if (currentTask.isConvertFileSuccess) {
                mCallback?.onSuccess()
                return
            }
            outputFile.delete()
        }
        try {
            // A fresh temp file in the cache dir is created on every run; its path is stored on
            // the task so deleteConvertTempFile and the callback see the same file.
            val tempFile = File.createTempFile(currentTask.tempFileName, ".mp4", context.cacheDir)
            currentTask.convertTempFilepath = tempFile.absolutePath
            mCallback?.onCreateOutputFile(getOutputFilePath())
            // The muxer must exist before compress, because the encoder's format-change callback
            // adds tracks to it.
            muxer = MediaMuxer(getOutputFilePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (err: Throwable) {
            firebaseAnalyticsHelper.logVideoConvertError(currentTask.uploadType, err)
            releaseAll()
            mCallback?.onError(err)
            return
        }

        // throttle progress updates for each 200ms
        updateProgressSubject
            .sample(200, TimeUnit.MILLISECONDS, SchedulerProvider.io())
            .subscribeOn(SchedulerProvider.io())
            .subscribe {
                mCallback?.updateProgress(it)
            }.also {
                // Kept so releaseAll can dispose the progress subscription.
                updateProcessDisposable = it
            }

        // Exceptions thrown while setting up the codecs land here; failures inside codec callbacks
        // arrive later through postError instead.
        try {
            compress()
        } catch (err: Throwable) {
            err.printStackTrace()
            firebaseAnalyticsHelper.logVideoConvertError(currentTask.uploadType, err)
            releaseAll()
            currentTask.deleteConvertTempFile()
            mCallback?.onError(err)
        }
    }

    /**
     * Routes through postError with an InterruptedException so the callback receives onError and
     * isStopped is set; if an error was already posted, only the thread quit and file delete take
     * effect.
     */
    fun stop() {
        decodeHandlerThread?.quitSafely()
        ffConvertFile?.delete()
        postError(InterruptedException())
    }

    @Suppress("LongMethod")
    private fun compress() {
        encoder = createEncoder()

        // InputSurface is the surface-backed input stream to encoder.
        inputSurface = InputSurface(encoder.createInputSurface())
        inputSurface?.makeCurrent()
        encoder.start()

        // OutputSurface is the decoder's output surface
        decodeHandlerThread = HandlerThread("decoder-thread").also {
            it.start()
        }
        outputSurface = OutputSurface()
        // Decoder creation, configuration with the source video format and OutputSurface's
        // surface, and start run on the decoder thread's looper, so compress returns without
        // waiting for them. Any failure goes to postError.
        Completable.fromAction {
            decoder = createDecoder()
            decoder.configure(trackInfo.videoMediaFormat, outputSurface?.surface, null, 0)
            decoder.start()
        }.subscribeOn(
            AndroidSchedulers.from(
                decodeHandlerThread?.looper
            )
        ).subscribe(
            { },
            { postError(it) }
        )

        inputSurface?.makeUnCurrent()
    }

    /**
     * outputVideoTrackIndex is captured by the callbacks and stays -1 until the encoder reports
     * its output format.
     */
    private fun createEncoder(): MediaCodec {
        val encoderFormat = initOutputVideoMediaFormat(trackInfo)
        var outputVideoTrackIndex = -1
        val encoder = MediaCodec.createEncoderByType(encoderFormat.getString(MediaFormat.KEY_MIME).orEmpty())
        encoder.setCallback(object : MediaCodec.Callback() {
            // Frames enter through the input surface, so input buffers are never used.
            override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            }

            override fun onOutputBufferAvailable(
                codec: MediaCodec,
                index: Int,
                info: MediaCodec.BufferInfo
            ) {
                if (isStopped) return
                runCatching {
                    muxVideo(index, info, outputVideoTrackIndex)
                }.onFailure {
                    postError(it)
                }
            }

            override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
                postError(e)
            }

            // All tracks must be added before muxer.start. The video track uses the encoder's
            // output format, while the audio track reuses the source audio format because its
            // samples are copied without re-encoding.
            override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
                if (isStopped) return
                runCatching {
                    Log.d(TAG, "encoder.onOutputFormatChanged")
                    // Add track to muxer after output format is ready
                    // Should happen only once.
                    outputVideoTrackIndex = muxer.addTrack(codec.outputFormat)
                    val outputAudioTrackIndex = trackInfo.audioMediaFormat?.let { muxer.addTrack(it) } ?: -1
                    muxer.start()
                    if (outputAudioTrackIndex >= 0) {
                        // Audio writing starts only after muxer.start, because writeSampleData
                        // needs a started muxer.
                        addAudioTrackAsync(outputAudioTrackIndex)
                    } else {
                        isAddAudioTrackDone = true
                    }
                    isMuxVideoAvailable = true

                    // Drains buffers queued by muxVideo before isMuxVideoAvailable was set, now
                    // writing them to the real track index.
                    var sampleInfo: SampleInfo? = pendingVideoEncoderOutputBufferInfo.poll()
                    while (sampleInfo != null) {
                        muxVideo(sampleInfo.index, sampleInfo.bufferInfo, outputVideoTrackIndex)
                        sampleInfo = pendingVideoEncoderOutputBufferInfo.poll()
                    }
                }.onFailure {
                    postError(it)
                }
            }
        })
        encoder.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        return encoder
    }

    @Suppress("MagicNumber")
    fun initOutputVideoMediaFormat(trackInfo: TrackInfo): MediaFormat {
        val rotationDegrees =
            if (trackInfo.videoMediaFormat?.containsKey(MediaFormat.KEY_ROTATION) == true) {
                trackInfo.videoMediaFormat?.getInteger(MediaFormat.KEY_ROTATION) ?: 0
            } else {
                0
            }
        val isVideoSizeSwapped = if (rotationDegrees == 90 || rotationDegrees == 270) {
            true
        } else {
            false
        }
        val srcWidth: Int
        val srcHeight: Int
        if (isVideoSizeSwapped) {
            // Without a source format, the source is treated as 1280x720.
            srcWidth = trackInfo.videoMediaFormat?.getInteger(MediaFormat.KEY_HEIGHT) ?: OUTPUT_LONG
            srcHeight = trackInfo.videoMediaFormat?.getInteger(MediaFormat.KEY_WIDTH) ?: OUTPUT_SHORT
        } else {
            srcWidth = trackInfo.videoMediaFormat?.getInteger(MediaFormat.KEY_WIDTH) ?: OUTPUT_LONG
            srcHeight = trackInfo.videoMediaFormat?.getInteger(MediaFormat.KEY_HEIGHT) ?: OUTPUT_SHORT
        }

        val dstWidth: Int
        val dstHeight: Int

        if (srcWidth > srcHeight) {
            dstWidth = OUTPUT_LONG
            dstHeight = (srcHeight.toFloat() * OUTPUT_LONG / srcWidth).roundDownBy16()
        } else {
            dstWidth = (srcWidth.toFloat() * OUTPUT_LONG / srcHeight).roundDownBy16()
            dstHeight = OUTPUT_LONG
        }
        val format = MediaFormat.createVideoFormat(OUTPUT_VIDEO_TYPE, dstWidth, dstHeight)
        // Main profile at level 3.2, with a key frame every 2 seconds at the fixed 30 fps.
        format.setInteger(
            MediaFormat.KEY_PROFILE,
            MediaCodecInfo.CodecProfileLevel.AVCProfileMain
        )
        format.setInteger(
            MediaFormat.KEY_LEVEL,
            MediaCodecInfo.CodecProfileLevel.AVCLevel32
        )
        // Example: a 12,000,000 bps source is capped at 5,242,880, while a 2,000,000 bps source
        // keeps 2,000,000.
        format.setInteger(
            MediaFormat.KEY_BIT_RATE,
            minOf(getSrcBitrate(), MAX_OUTPUT_BIT_RATE)
        )
        format.setInteger(
            MediaFormat.KEY_FRAME_RATE,
            OUTPUT_FPS
        )
        format.setInteger(
            MediaFormat.KEY_I_FRAME_INTERVAL,
            2
        )
        // color space
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )

        return format
    }

    /**
     * Prefers the video track's bit rate; otherwise it reads the container's bit-rate metadata. A
     * missing or non-numeric value yields the cap. The retriever is released even when reading
     * throws.
     */
    private fun getSrcBitrate(): Int {
        return if (trackInfo.videoMediaFormat?.containsKey(MediaFormat.KEY_BIT_RATE) == true) {
            trackInfo.videoMediaFormat?.getInteger(MediaFormat.KEY_BIT_RATE) ?: MAX_OUTPUT_BIT_RATE
        } else {
            // Fall back to the source bit rate from MediaMetadataRetriever.
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(context, Uri.parse(currentTask.srcUri))
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toIntOrNull() ?: MAX_OUTPUT_BIT_RATE
            } finally {
                mmr.release()
            }
        }
    }

    /**
     * Progress is emitted even for buffers that are only queued. Example: a presentation time of
     * 15,000,000 against a videoDuration of 60,000,000 gives 25, and end of stream always gives
     * 100.
     */
    private fun muxVideo(
        index: Int,
        info: MediaCodec.BufferInfo,
        outputVideoTrackIndex: Int
    ) {
        if (isEndOfStream(info)) {
            updateProgressSubject.onNext(100)
        } else {
            if (trackInfo.videoDuration > 0) {
                updateProgressSubject.onNext((info.presentationTimeUs * 100 / trackInfo.videoDuration).toInt())
            }
        }
        // Before the muxer starts, the buffer index is kept unreleased in the queue. An
        // end-of-stream buffer at that point means the format change never came, which is treated
        // as an error.
        if (!isMuxVideoAvailable) {
            if (isEndOfStream(info)) {
                postError(Exception("EndOfStream flag received before mux video available."))
                return
            }
            pendingVideoEncoderOutputBufferInfo.offer(SampleInfo(index, info))
            return
        }

        val buffer = encoder.getOutputBuffer(index)
        // Codec-config buffers are released unwritten, since that data travels in the output
        // format added as the muxer track.
        if ((info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            encoder.releaseOutputBuffer(index, false)
            return
        }
        // Empty buffers, such as a bare end-of-stream marker, are released without writing a
        // sample.
        if (info.size != 0) {
            muxer.writeSampleData(outputVideoTrackIndex, buffer!!, info)
        }
        encoder.releaseOutputBuffer(index, false)
        if (isEndOfStream(info)) {
            // Marks video done and reads the audio flag in one locked step; finishing happens only
            // if audio was already done.
            val shouldFinish = synchronized(this) {
                isVideoEncodeDone = true
                isAddAudioTrackDone
            }
            if (shouldFinish) {
                onConvertFinished()
            }
        }
    }

    /**
     * Copies compressed audio samples straight from audioExtractor into the muxer on the Default
     * dispatcher, reusing one direct buffer sized by KEY_MAX_INPUT_SIZE. The loop stops at the end
     * of the samples, on a negative read size, or when releaseAll cancels the job.
     */
    private fun addAudioTrackAsync(outputTrackIndex: Int) {
        audioTrackJob = AppScope.launch(Dispatchers.Default) {
            try {
                val mediaFormat = trackInfo.audioMediaFormat
                val audioTrackIndex = trackInfo.audioIndex
                if (audioTrackIndex >= 0 && mediaFormat != null) {
                    audioExtractor.selectTrack(audioTrackIndex)
                    audioExtractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                    val audioBuffer = ByteBuffer.allocateDirect(mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    val info = MediaCodec.BufferInfo()

                    while (this.isActive) {
                        val trackIndex = audioExtractor.sampleTrackIndex
                        if (trackIndex == -1) {
                            audioExtractor.unselectTrack(audioTrackIndex)
                            break
                        } else if (trackIndex == audioTrackIndex) {
                            info.size = audioExtractor.readSampleData(audioBuffer, 0)
                            if (info.size < 0) {
                                audioExtractor.unselectTrack(audioTrackIndex)
                                break
                            }

                            info.presentationTimeUs = audioExtractor.sampleTime
                            info.offset = 0
                            info.flags = audioExtractor.sampleFlags
                            muxer.writeSampleData(outputTrackIndex, audioBuffer, info)
                            audioExtractor.advance()
                        }
                    }
                }
            } catch (e: Exception) {
                postError(e)
                // Returning here skips setting isAddAudioTrackDone, so the video path cannot
                // finish after an audio failure.
                return@launch
            }
            // this@VideoConverter is needed because plain this inside launch is the coroutine
            // scope, which would not share the lock used in muxVideo.
            val shouldFinish = synchronized(this@VideoConverter) {
                isAddAudioTrackDone = true
                isVideoEncodeDone
            }
            // isActive prevents a job cancelled by releaseAll from starting the fast-start step.
            if (isActive && shouldFinish) {
                onConvertFinished()
            }
        }
    }

    @Suppress("LongMethod")
    private fun createDecoder(): MediaCodec {
        var currentFrame = 0
        val TARGET_FRAME_DURATION = 1_000_000f / OUTPUT_FPS
        var isExtractDone = false
        val decoder = MediaCodec.createDecoderByType(trackInfo.videoMimeType)
        decoder.setCallback(object : MediaCodec.Callback() {
            // Each input buffer receives one sample. Once the extractor is exhausted, the next
            // buffer is queued empty with the end-of-stream flag.
            override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
                if (isStopped) return
                Log.d(TAG, "decoder.onInputBufferAvailable")
                if (isExtractDone) {
                    codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    return
                }
                try {
                    val buffer: ByteBuffer? = codec.getInputBuffer(index)
                    // When readSampleData returns a negative size, the extractor advances and the
                    // same buffer is retried; the loop also ends as soon as advance reports no
                    // more samples.
                    do {
                        if (buffer == null) return // Skip fill i/p buffer if it is null
                        mediaExtractor.selectTrack(trackInfo.videoIndex)
                        val sampleSize = mediaExtractor.readSampleData(buffer, 0)

                        if (sampleSize >= 0) {
                            val presentationTimeUs = mediaExtractor.sampleTime
                            val flags = mediaExtractor.sampleFlags
                            codec.queueInputBuffer(index, 0, sampleSize, presentationTimeUs, flags)
                        }

                        isExtractDone = !mediaExtractor.advance()
                        if (isExtractDone) break
                    } while (sampleSize < 0)
                } catch (e: Exception) {
                    postError(e)
                    return
                }
            }

            // Example with a 24 fps source: times 0, 41,667 and 83,333 are compared against slots
            // 0, 33,333 and 66,667 and are all rendered. Slower sources are kept frame for frame,
            // never duplicated, and the while loop skips the slots a rendered frame covers.
            override fun onOutputBufferAvailable(
                codec: MediaCodec,
                index: Int,
                info: MediaCodec.BufferInfo
            ) {
                if (isStopped) return
                try {
                    Log.d(TAG, "decoder.onOutputBufferAvailable")
                    if ((info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        codec.releaseOutputBuffer(index, false)
                        return
                    }
                    val presentationTimeUs = info.presentationTimeUs

                    // Remove frames if we are outputting too fast.
                    // For example, if the input is 60fps and we are targeting 30fps, every
                    // other frame of the source is dropped.
                    val render = (info.size != 0) && (currentFrame == 0 || presentationTimeUs >= currentFrame * TARGET_FRAME_DURATION)
                    // Releasing with render set to true sends the frame to OutputSurface; dropped
                    // frames are released without rendering.
                    codec.releaseOutputBuffer(index, render)

                    // The draw runs with the encoder surface current on this thread. The
                    // microsecond decoder time is multiplied by 1000 because the surface timestamp
                    // is in nanoseconds.
                    if (render) {
                        // This waits for the image and renders it after it arrives.
                        inputSurface?.makeCurrent()
                        outputSurface?.awaitNewImage()
                        outputSurface?.drawImage()
                        // Set presentation time for input surface.
                        inputSurface?.setPresentationTime(presentationTimeUs * 1000)
                        // Submit it to the encoder.
                        inputSurface?.swapBuffers()
                        inputSurface?.makeUnCurrent()

                        // Frame was outputted, so track its index.
                        while (presentationTimeUs >= currentFrame * TARGET_FRAME_DURATION) {
                            currentFrame++
                        }
                    }
                    // signalEndOfInputStream makes the encoder emit its own end-of-stream buffer,
                    // which triggers the finish path in muxVideo.
                    if (isEndOfStream(info)) {
                        // Decoding is done, let the encoder know.
                        encoder.signalEndOfInputStream()
                    }
                } catch (e: Exception) {
                    postError(e)
                    return
                }
            }

            override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
                postError(e)
            }

            override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
                // do nothing
            }
        })

        return decoder
    }

    /**
     * releaseAll runs first so muxer.stop completes the MP4 before the fast-start pass reads it.
     */
    private fun onConvertFinished() {
        releaseAll()
        qtFastStartConvertJob = AppScope.launch(Dispatchers.IO) {
            generateStreamVideo()
        }
    }

    /**
     * On failure the plain converted file stays the result; on success the task's path is switched
     * to the fast-start file. Both paths mark the task converted and call the suspending onSuccess
     * in a new IO coroutine.
     */
    private fun generateStreamVideo() {
        QtFastStartConverter.convert(context, currentTask, object : QtFastStartConverter.Callback {
            override fun onStart(outputFile: File) {
                ffConvertFile = outputFile
            }

            override fun onFailure() {
                ffConvertFile?.delete()
                // Skip fast start mode
                currentTask.isConvertFileSuccess = true
                AppScope.launch(Dispatchers.IO) {
                    mCallback?.onSuccess()
                }
            }

            override fun onSuccess() {
                // The original convert temp file is no longer needed
                currentTask.deleteConvertTempFile()
                // Update filepath to fast start mode file
                currentTask.convertTempFilepath = ffConvertFile?.absolutePath
                currentTask.isConvertFileSuccess = true

                AppScope.launch(Dispatchers.IO) {
                    mCallback?.onSuccess()
                }
            }
        })
    }

    /**
     * Only the first error is reported: it is logged, resources are released, the temp file is
     * deleted, and then onError is called.
     */
    private fun postError(e: Throwable) {
        if (!isStopped) {
            isStopped = true
            AppScope.launch(Dispatchers.IO) {
                firebaseAnalyticsHelper.logVideoConvertError(currentTask.uploadType, e)
                releaseAll()
                currentTask.deleteConvertTempFile()
                mCallback?.onError(e)
            }
        }
    }

    /**
     * Each resource is released in its own try block, so one failure, an unassigned lateinit, or a
     * muxer that was never started does not stop the remaining releases. The order is extractors,
     * codecs, muxer, surfaces, decoder thread, then the fast-start job.
     */
    internal fun releaseAll() {
        updateProcessDisposable?.dispose()
        audioTrackJob?.cancel()
        try {
            mediaExtractor.release()
            audioExtractor.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            decoder.stop()
            decoder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            encoder.stop()
            encoder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            muxer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            muxer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            inputSurface?.release()
            outputSurface?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            decodeHandlerThread?.quitSafely()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            qtFastStartConvertJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * index is an encoder output buffer that is still unreleased until it is replayed through
     * muxVideo.
     */
    data class SampleInfo(var index: Int, var bufferInfo: MediaCodec.BufferInfo)

    private fun isEndOfStream(info: MediaCodec.BufferInfo): Boolean {
        return (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
    }

    /**
     * Rounds to the nearest integer, then down to a multiple of 16; for example, 725.33 becomes
     * 725 and then 720.
     */
    private fun Float.roundDownBy16() = this.roundToInt().let { it - it % 16 }
}
