/*
 * Turns an audio file into an array of 0–255 levels and a duration in ms. It then paints one
 * mirrored vertical line per pixel column, coloured by whether that column's time falls in the
 * trim selection, plus a white playhead. setSoundFile must run first, because onDraw draws nothing
 * while levels is empty; setSelection and setPlayback only store times and redraw. msToPixels and
 * pixelsToMs map between time and x across the current width, so trim handles can be placed and
 * read back.
 */
package com.sm.videomakerlibrary.theme.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.View
import java.io.File

/**
 * The loudness of a song over time, with the part between the trim markers drawn in colour.
 * Levels come from the file itself: per MP3 frame its global gain, per 50 ms of 16-bit WAV its
 * peak. Other formats get their duration from MediaMetadataRetriever and a flat line.
 */
class WaveformView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var levels = IntArray(0)
    var durationMs = 0
        private set
    private var startMs = 0
    private var endMs = 0
    private var playMs = -1
    private val selectedPaint = Paint().apply { color = Color.parseColor("#FFD81B60") }
    private val unselectedPaint = Paint().apply { color = Color.GRAY }
    private val playPaint = Paint().apply { color = Color.WHITE; strokeWidth = 3f }

    fun setSoundFile(file: File) {
        // The whole file is read into memory. WAV is tried first, then MP3, then the metadata
        // fallback.
        val bytes = file.readBytes()
        val parsed = readWav(bytes) ?: readMp3(bytes)
        if (parsed != null) {
            levels = parsed.first
            durationMs = parsed.second
        } else {
            // A file that neither parser reads gets one level of 64, drawn as a flat band about a
            // quarter of the half-height each way. Its duration is 0 if the retriever fails.
            levels = IntArray(1) { 64 }
            durationMs = try {
                MediaMetadataRetriever().run {
                    try {
                        setDataSource(file.absolutePath)
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
                    } finally {
                        release()
                    }
                }
            } catch (e: Exception) {
                0
            }
        }
        invalidate()
    }

    fun setSelection(startMs: Int, endMs: Int) {
        this.startMs = startMs
        this.endMs = endMs
        invalidate()
    }

    fun setPlayback(ms: Int) {
        playMs = ms
        invalidate()
    }

    /**
     * Long arithmetic keeps ms times width from overflowing Int. With width 1000 and a 200000 ms
     * song, 60000 ms maps to 300 px; a zero duration gives 0.
     */
    fun msToPixels(ms: Int): Int = if (durationMs == 0) 0 else (ms.toLong() * width / durationMs).toInt()

    fun pixelsToMs(px: Int): Int = if (width == 0) 0 else (px.toLong() * durationMs / width).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (120 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (levels.isEmpty()) return
        val middle = height / 2f
        for (x in 0 until width) {
            val level = levels[(x.toLong() * levels.size / width).toInt()] * middle / 255
            val ms = pixelsToMs(x)
            // Column x uses level x*size/width, so levels are stretched or skipped to fit, and 255
            // reaches the edges. Both ends of the selection are inclusive, and a start after the
            // end colours nothing.
            canvas.drawLine(x.toFloat(), middle - level, x.toFloat(), middle + level,
                if (ms in startMs..endMs) selectedPaint else unselectedPaint)
        }
        if (playMs >= 0) {
            val x = msToPixels(playMs).toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), playPaint)
        }
    }

    private companion object {
        val BITRATE_V1 = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)
        val BITRATE_V2 = intArrayOf(0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)

        fun bits(b: ByteArray, bitPos: Int, count: Int): Int {
            var value = 0
            for (i in bitPos until bitPos + count) value = value shl 1 or ((b[i / 8].toInt() shr (7 - i % 8)) and 1)
            return value
        }

        /** MPEG Layer III: one level per frame, its first granule's global gain. */
        fun readMp3(b: ByteArray): Pair<IntArray, Int>? {
            var pos = 0
            if (b.size > 10 && String(b, 0, 3, Charsets.ISO_8859_1) == "ID3") {
                // An ID3v2 tag is skipped: its size is four 7-bit bytes after the 10-byte tag
                // header.
                pos = 10 + ((b[6].toInt() and 0x7f) shl 21 or (b[7].toInt() and 0x7f shl 14) or (b[8].toInt() and 0x7f shl 7) or (b[9].toInt() and 0x7f))
            }
            val gains = ArrayList<Int>()
            var samples = 0L
            var sampleRate = 0
            // Scans byte by byte for a frame header; the 40-byte margin keeps the header and
            // side-info reads inside the array.
            while (pos + 40 < b.size) {
                val h = bits(b, pos * 8, 32)
                val version = h shr 19 and 3
                val rate = h shr 12 and 15
                val sr = h shr 10 and 3
                // Rejects a position unless it has an 11-bit sync, a valid version, Layer III, a
                // usable bitrate index and a valid sample-rate index, then moves on one byte.
                if (h ushr 21 != 0x7FF || version == 1 || (h shr 17 and 3) != 1 || rate == 0 || rate == 15 || sr == 3) {
                    pos++
                    continue
                }
                val mpeg1 = version == 3
                sampleRate = intArrayOf(44100, 48000, 32000)[sr] shr (if (mpeg1) 0 else if (version == 2) 1 else 2)
                val bitrate = (if (mpeg1) BITRATE_V1 else BITRATE_V2)[rate] * 1000
                val mono = (h shr 6 and 3) == 3
                val sideInfo = (pos + if ((h shr 16 and 1) == 0) 6 else 4) * 8
                // This is the bit offset of the first granule's global_gain inside the side info,
                // which depends on the version and on mono or not. The side info starts after the
                // 4-byte header, or after 6 bytes when a CRC is present.
                val gainBit = if (mpeg1) (if (mono) 39 else 41) else (if (mono) 30 else 31)
                // Frame length in bytes including padding: 128 kbps at 44100 Hz in MPEG-1 gives
                // 144*128000/44100 = 417, plus 1 when the padding bit is set.
                val length = (if (mpeg1) 144 else 72) * bitrate / sampleRate + (h shr 9 and 1)
                // A frame is kept only if it fits in the array. When four more bytes follow it,
                // the next header must also match this one in the masked bits; otherwise the scan
                // slides one byte.
                if (pos + length > b.size || pos + length + 4 <= b.size && (bits(b, (pos + length) * 8, 32) xor h) and 0xFFFE0C00.toInt() != 0) {
                    pos++
                    continue
                }
                gains.add(bits(b, sideInfo + gainBit, 8))
                samples += if (mpeg1) 1152 else 576
                pos += length
            }
            if (gains.isEmpty()) return null
            // Duration uses the last frame's sample rate. For example, 100 MPEG-1 frames at 44100
            // Hz are 115200 samples, or 2612 ms.
            return Pair(gains.toIntArray(), (samples * 1000 / sampleRate).toInt())
        }

        /** 16-bit PCM WAV: one level per 50 ms, its peak. */
        fun readWav(b: ByteArray): Pair<IntArray, Int>? {
            if (b.size < 44 || String(b, 0, 4, Charsets.ISO_8859_1) != "RIFF") return null
            fun le(p: Int, n: Int) = (0 until n).fold(0) { v, i -> v or ((b[p + i].toInt() and 0xff) shl (8 * i)) }
            var p = 12
            var channels = 0
            var rate = 0
            while (p + 8 <= b.size) {
                val id = String(b, p, 4, Charsets.ISO_8859_1)
                val size = le(p + 4, 4)
                if (id == "fmt ") {
                    // Channels, sample rate and bits per sample are read at fixed offsets in the
                    // fmt body, and anything but 16-bit gives up.
                    channels = le(p + 10, 2)
                    rate = le(p + 12, 4)
                    if (le(p + 22, 2) != 16) return null
                }
                if (id == "data" && rate > 0) {
                    val end = minOf(b.size, p + 8 + size)
                    // Only the first channel of each frame is read, and a window is 1/20 s. So
                    // 44100 Hz stereo with 176400 data bytes gives 44100 frames, 20 levels and
                    // 1000 ms.
                    val frames = (end - p - 8) / (2 * channels)
                    val window = maxOf(1, rate / 20)
                    val levels = IntArray((frames + window - 1) / window)
                    for (f in 0 until frames) {
                        val sample = le(p + 8 + f * 2 * channels, 2).toShort().toInt()
                        val i = f / window
                        // Shifting the absolute sample right by 7 maps 16-bit amplitude onto
                        // roughly 0 to 255.
                        levels[i] = maxOf(levels[i], Math.abs(sample) shr 7)
                    }
                    return Pair(levels, (frames * 1000L / rate).toInt())
                }
                // Odd chunk sizes are rounded up to even, so a 5-byte chunk advances 14 bytes in
                // all.
                p += 8 + (size + 1 and 1.inv())
            }
            return null
        }
    }
}
