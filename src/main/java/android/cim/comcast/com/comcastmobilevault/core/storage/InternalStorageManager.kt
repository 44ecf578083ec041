/*
 * Reads, writes, appends and deletes files in the app's private internal storage by file name, as
 * raw bytes, UTF-8 text or lines. Every method holds the interned file name's lock while it
 * touches the file. Byte and string writes replace the whole file, while list and single-line
 * writes add to its end. The byte and string reads return null for a missing file, but
 * readAllLines lets the not-found error reach the caller.
 */
package android.cim.comcast.com.comcastmobilevault.core.storage

import android.content.Context
import java.io.FileNotFoundException

internal class InternalStorageManager(private val context: Context) {

    fun write(data: ByteArray, fileName: String) {
        // Locks on the interned fileName, so calls for the same file name exclude each other.
        synchronized(fileName.intern()) {
            // MODE_PRIVATE truncates any existing content, so the file holds exactly data
            // afterwards, or nothing if data is empty.
            context.openFileOutput(fileName, Context.MODE_PRIVATE).use { fileOutputStream ->
                fileOutputStream.write(data)
                fileOutputStream.flush()
            }
        }
    }

    fun write(data: String, fileName: String) {
        synchronized(fileName.intern()) {
            context.openFileOutput(fileName, Context.MODE_PRIVATE).use { fileOutputStream ->
                fileOutputStream.write(data.toByteArray(Charsets.UTF_8))
                fileOutputStream.flush()
            }
        }
    }

    fun write(lines: List<String>, fileName: String) {
        synchronized(fileName.intern()) {
            // MODE_APPEND keeps existing content, and newLine ends every entry, so ["a","b"] adds
            // two terminated lines. An empty list still creates a missing file.
            context.openFileOutput(fileName, Context.MODE_APPEND).bufferedWriter().use { writer ->
                lines.forEach { line ->
                    writer.write(line)
                    writer.newLine()
                }
                writer.flush()
            }
        }
    }

    fun append(line: String, fileName: String) {
        synchronized(fileName.intern()) {
            context.openFileOutput(fileName, Context.MODE_APPEND).bufferedWriter().use { writer ->
                writer.write(line)
                writer.newLine()
                writer.flush()
            }
        }
    }

    fun readAllLines(fileName: String): List<String> {
        val lines = mutableListOf<String>()
        synchronized(fileName.intern()) {
            // Returned lines have their terminators stripped, and useLines closes the reader once
            // the sequence is consumed.
            context.openFileInput(fileName).bufferedReader().useLines { sequence ->
                sequence.forEach { line ->
                    lines.add(line)
                }
            }
        }
        return lines
    }

    fun read(fileName: String): ByteArray? {
        synchronized(fileName.intern()) {
            return try {
                context.openFileInput(fileName).use {
                    it.readBytes()
                }
            } catch (e: FileNotFoundException) {
                null
            }
        }
    }

    fun readAsString(fileName: String): String? {
        synchronized(fileName.intern()) {
            return try {
                context.openFileInput(fileName).use {
                    String(it.readBytes(), Charsets.UTF_8)
                }
            } catch (e: FileNotFoundException) {
                null
            }
        }
    }

    fun deleteFile(fileName: String): Boolean {
        synchronized(fileName.intern()) {
            // This is false when the file did not exist or could not be removed.
            return context.deleteFile(fileName)
        }
    }
}
