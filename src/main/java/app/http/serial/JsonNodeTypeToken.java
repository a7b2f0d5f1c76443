/*
 * Empty TypeToken subclass; its super type drives JsonContentSerializer.read(JsonElement).
 */
package app.http.serial;

import com.briletec.utils.TypeUtils;

public final class JsonNodeTypeToken extends TypeUtils.TypeToken {
}
