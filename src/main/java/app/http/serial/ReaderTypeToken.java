/*
 * Empty TypeToken subclass; its super type drives ContentSerializer.read(Reader).
 */
package app.http.serial;

import com.briletec.utils.TypeUtils;

public final class ReaderTypeToken extends TypeUtils.TypeToken {
}
