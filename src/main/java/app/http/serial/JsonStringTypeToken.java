/*
 * Empty TypeToken subclass; its super type drives JsonContentSerializer.read(String).
 */
package app.http.serial;

import com.briletec.utils.TypeUtils;

public final class JsonStringTypeToken extends TypeUtils.TypeToken {
}
