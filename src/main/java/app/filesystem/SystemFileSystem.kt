/*
 * Maps the FileSystem operations onto java.io.File and Okio streams, and turns the false results
 * of File into IOExceptions.
 */
package app.filesystem

import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The FileSystem on the device's own files.
 */
class SystemFileSystem : FileSystem {
    override fun source(file: File): Source = file.source()

    /**
     * A missing parent directory makes the first open fail; after mkdirs, an exception from the
     * second attempt reaches the caller.
     */
    override fun sink(file: File): Sink = try {
        file.sink()
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.sink()
    }

    override fun createDirectory(file: File) {
        if (!file.isDirectory && !file.mkdirs()) throw IOException("failed to create directory $file")
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun rename(from: File, to: File) {
        // The target is removed first because renameTo may not replace an existing file.
        delete(to)
        if (!from.renameTo(to)) throw IOException("failed to rename $from to $to")
    }

    override fun delete(file: File) {
        // Deleting a file that is already gone is not an error.
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun appendingSink(file: File): Sink = try {
        file.appendingSink()
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.appendingSink()
    }

    override fun size(file: File): Long = file.length()
}
