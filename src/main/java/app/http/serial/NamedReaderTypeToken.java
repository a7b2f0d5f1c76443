/*
 * Empty TypeToken subclass; its super type drives ContentSerializer.Companion.read(contentType,
 * reader).
 */
package app.http.serial;

import com.briletec.utils.TypeUtils;

public final class NamedReaderTypeToken extends TypeUtils.TypeToken {
}
