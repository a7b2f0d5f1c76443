package com.briletec.utils

import android.graphics.Bitmap
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Writer

object StreamUtils {

    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reads the whole text and closes the reader
    fun read(reader: Reader): String = try {
        reader.readText()
    } finally {
        close(reader)
    }

    // Writes the text and closes the writer
    fun write(writer: Writer, text: String) {
        try {
            writer.write(text)
            writer.flush()
        } finally {
            close(writer)
        }
    }

    @Throws(IOException::class)
    fun writeStream(stream: OutputStream, text: String) {
        stream.write(text.toByteArray(Charsets.UTF_8))
        stream.flush()
    }

    // Reads all bytes and closes the stream
    fun readStreamBytes(stream: InputStream): ByteArray = try {
        stream.readBytes()
    } finally {
        close(stream)
    }

    fun writeFile(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): Boolean {
        val stream = FileOutputStream(file)
        try {
            return bitmap.compress(format, quality, stream)
        } finally {
            close(stream)
        }
    }
}
