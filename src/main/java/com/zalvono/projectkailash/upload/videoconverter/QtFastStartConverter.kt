/*
 * Produces a second MP4 whose moov atom sits just before mdat, with its stco/co64 chunk offsets
 * raised by moov's size. convert reads the top-level atom list from the converted temp file and
 * refuses files that lack either atom or already have moov first. It then creates a cache temp
 * file and reports it through onStart. writeFastStart copies every top-level atom in order,
 * inserting the patched moov copy in front of mdat and dropping it from its old place. Any
 * exception ends in onFailure, which can therefore follow onStart.
 */
package com.zalvono.projectkailash.upload.videoconverter

import android.content.Context
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

/**
 * Rewrites the converted MP4 so its index (moov) comes before the media data (mdat), which lets
 * the station stream it while it is still arriving. The chunk offsets in the index are moved by
 * the size of the index.
 */
object QtFastStartConverter {

    /**
     * Callbacks run synchronously on the thread that calls convert.
     */
    interface Callback {
        /**
         * The output file was created; it is filled next.
         */
        fun onStart(outputFile: File)

        /**
         * No fast-start copy was made: the input is unreadable, has no index, is fast-start
         * already, or writing failed.
         */
        fun onFailure()

        fun onSuccess()
    }

    private class Atom(val type: String, val offset: Long, val size: Long)

    private val CONTAINERS = setOf("moov", "trak", "mdia", "minf", "stbl")

    fun convert(context: Context, task: UploadQueueTable, callback: Callback) {
        val input = task.convertTempFilepath?.let { File(it) }
        if (input == null || !input.exists()) {
            callback.onFailure()
            return
        }
        try {
            val atoms = RandomAccessFile(input, "r").use { readTopLevelAtoms(it.channel) }
            val moov = atoms.firstOrNull { it.type == "moov" }
            val mdat = atoms.firstOrNull { it.type == "mdat" }
            // moov before mdat means the file is already fast-start. For example, ftyp, mdat, moov
            // passes this check and becomes ftyp, moov, mdat.
            if (moov == null || mdat == null || moov.offset < mdat.offset) {
                callback.onFailure()
                return
            }
            // createTempFile adds a unique part to the task-based prefix, so repeated runs do not
            // collide.
            val output = File.createTempFile(task.tempFileName + "fs", ".mp4", context.cacheDir)
            callback.onStart(output)
            writeFastStart(input, output, atoms, moov, mdat)
            callback.onSuccess()
        } catch (e: Exception) {
            callback.onFailure()
        }
    }

    private fun readTopLevelAtoms(channel: FileChannel): List<Atom> {
        val atoms = ArrayList<Atom>()
        val header = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN)
        var position = 0L
        val fileSize = channel.size()
        // An atom needs 8 header bytes; a tail shorter than 8 bytes is ignored.
        while (position + 8 <= fileSize) {
            header.clear()
            header.limit(8)
            readFully(channel, header, position)
            header.flip()
            // The 32-bit size is unsigned, so it is masked into a Long.
            var size = header.int.toLong() and 0xffffffffL
            val type = typeOf(header)
            when (size) {
                // Size 1 means the real size is the 64-bit value after the type, read at position
                // + 8.
                1L -> {
                    header.clear()
                    header.limit(8)
                    readFully(channel, header, position + 8)
                    header.flip()
                    size = header.long
                }
                // Size 0 means the atom runs to the end of the file.
                0L -> size = fileSize - position
            }
            // A size under 8 would not move past the header and the loop would never end; atoms
            // that run past the file end are rejected as well.
            if (size < 8 || position + size > fileSize) {
                throw IOException("broken atom $type at $position")
            }
            atoms.add(Atom(type, position, size))
            position += size
        }
        return atoms
    }

    private fun writeFastStart(input: File, output: File, atoms: List<Atom>, moov: Atom, mdat: Atom) {
        RandomAccessFile(input, "r").use { inFile ->
            val inChannel = inFile.channel
            // toIntExact throws for a moov of 2 GiB or more, and convert turns that into
            // onFailure.
            val moovData = ByteBuffer.allocate(Math.toIntExact(moov.size)).order(ByteOrder.BIG_ENDIAN)
            readFully(inChannel, moovData, moov.offset)
            moovData.flip()
            // The shift is moov.size because every byte from mdat up to moov's old place moves
            // forward by exactly that much.
            patchChunkOffsets(moovData, 0, moovData.limit(), moov.size)
            // patchChunkOffsets moves the buffer position while it reads types; rewind restores 0
            // so the whole moov is written.
            moovData.rewind()

            RandomAccessFile(output, "rw").use { outFile ->
                val outChannel = outFile.channel
                outChannel.truncate(0)
                atoms.forEach { atom ->
                    if (atom === moov) return@forEach
                    if (atom === mdat) {
                        // A channel write may take only part of the buffer, hence the loop.
                        while (moovData.hasRemaining()) outChannel.write(moovData)
                    }
                    transferFully(inChannel, atom.offset, atom.size, outChannel)
                }
            }
        }
    }

    /**
     * Walks the atoms in [start, end) of the moov copy and adds shift to every stco/co64 entry.
     */
    private fun patchChunkOffsets(buffer: ByteBuffer, start: Int, end: Int, shift: Long) {
        var position = start
        while (position + 8 <= end) {
            // Absolute reads leave the position alone; only typeOf advances it, from position + 4
            // to position + 8.
            val size = buffer.getInt(position).toLong() and 0xffffffffL
            buffer.position(position + 4)
            val type = typeOf(buffer)
            if (size < 8 || position + size > end) {
                throw IOException("broken atom $type in moov")
            }
            val atomEnd = (position + size).toInt()
            when {
                // A container's payload starts 8 bytes in, and recursion reaches the stco/co64
                // atoms inside moov/trak/mdia/minf/stbl.
                CONTAINERS.contains(type) -> patchChunkOffsets(buffer, position + 8, atomEnd, shift)
                type == "stco" -> {
                    // After the 8-byte header come 4 version/flags bytes, then the entry count at
                    // +12 and the entries from +16.
                    val count = buffer.getInt(position + 12)
                    for (i in 0 until count) {
                        val index = position + 16 + i * 4
                        // For example, entry 1000 with a 500-byte moov becomes 1500; a result over
                        // 32 bits throws rather than wrapping.
                        val value = (buffer.getInt(index).toLong() and 0xffffffffL) + shift
                        if (value > 0xffffffffL) throw IOException("chunk offset overflow")
                        buffer.putInt(index, value.toInt())
                    }
                }
                type == "co64" -> {
                    val count = buffer.getInt(position + 12)
                    for (i in 0 until count) {
                        val index = position + 16 + i * 8
                        buffer.putLong(index, buffer.getLong(index) + shift)
                    }
                }
            }
            position = atomEnd
        }
    }

    /**
     * Reads four bytes from the buffer's current position and advances it by four.
     */
    private fun typeOf(buffer: ByteBuffer): String {
        val bytes = ByteArray(4)
        buffer.get(bytes)
        return String(bytes, Charsets.US_ASCII)
    }

    private fun readFully(channel: FileChannel, buffer: ByteBuffer, position: Long) {
        var offset = position
        while (buffer.hasRemaining()) {
            val read = channel.read(buffer, offset)
            if (read < 0) throw IOException("unexpected end of file")
            offset += read
        }
    }

    private fun transferFully(source: FileChannel, position: Long, count: Long, target: FileChannel) {
        var done = 0L
        while (done < count) {
            val moved = source.transferTo(position + done, count - done, target)
            // A transfer of 0 bytes ends the copy with an exception instead of looping forever.
            if (moved <= 0) throw IOException("copy stopped at ${position + done}")
            done += moved
        }
    }
}
