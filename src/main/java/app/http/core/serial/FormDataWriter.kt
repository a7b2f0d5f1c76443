package app.http.core.serial

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.briletec.utils.AppContextHolder
import com.briletec.utils.AppHelper
import com.briletec.utils.StreamUtils
import java.io.IOException
import java.io.OutputStream

/**
 * Writes a map of params as a multipart/form-data body: a Uri value as a file part, any other as a text field.
 */
class FormDataWriter(private val stream: OutputStream) {

    @Throws(IOException::class)
    fun write(params: Any?) {
        (params as? Map<*, *>)?.forEach { (key, value) ->
            stream.write(header(key.toString(), value))
            if (value is Uri) {
                val input = AppContextHolder.context.contentResolver.openInputStream(value)
                    ?: throw IOException("Can't open $value")
                try {
                    input.copyTo(stream)
                } finally {
                    StreamUtils.close(input)
                }
            } else {
                stream.write(value.toString().toByteArray(Charsets.UTF_8))
            }
            stream.write(LINE_END)
        }
        stream.write(FOOTER)
        stream.flush()
    }

    /**
     * Size in bytes of the body that write produces, -1 when a file's size is unknown.
     */
    class SizeCalculator {

        fun sizeOf(params: Any): Long {
            var size = FOOTER.size.toLong()
            (params as? Map<*, *>)?.forEach { (key, value) ->
                val content = if (value is Uri) AppHelper.contentSize(AppContextHolder.context, value)
                else value.toString().toByteArray(Charsets.UTF_8).size.toLong()
                if (content < 0) return -1L
                size += header(key.toString(), value).size + content + LINE_END.size
            }
            return size
        }
    }

    companion object {
        const val BOUNDARY = "731585a800ab43229f520cdc49452eb3"

        private val LINE_END = "\r\n".toByteArray()
        private val FOOTER = "--$BOUNDARY--\r\n".toByteArray()

        @JvmField
        val sizeCalculator = SizeCalculator()

        private fun header(name: String, value: Any?): ByteArray {
            val builder = StringBuilder("--").append(BOUNDARY).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"')
            if (value is Uri) {
                builder.append("; filename=\"").append(fileName(value)).append("\"\r\n")
                    .append("Content-Type: ").append(mimeType(value))
            }
            return builder.append("\r\n\r\n").toString().toByteArray(Charsets.UTF_8)
        }

        private fun fileName(uri: Uri): String {
            AppContextHolder.context.contentResolver
                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
                }
            return uri.lastPathSegment ?: "file"
        }

        private fun mimeType(uri: Uri): String = AppContextHolder.context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: "application/octet-stream"
    }
}
