/*
 * Declares the file operations that callers use, expressed as okio Sources and Sinks. DEFAULT
 * provides one shared SystemFileSystem instance.
 */
package app.filesystem

import okio.Sink
import okio.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileSystem {
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    fun sink(file: File): Sink

    @Throws(IOException::class)
    fun createDirectory(file: File)

    fun exists(file: File): Boolean

    fun rename(from: File, to: File)

    fun delete(file: File)

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    fun size(file: File): Long

    companion object {
        @JvmField
        val DEFAULT: SystemFileSystem = SystemFileSystem()
    }
}
