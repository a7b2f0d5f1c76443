/*
 * Empty TypeToken subclass; its super type drives XmlContentSerializer.read(String).
 */
package app.http.serial;

import com.briletec.utils.TypeUtils;

public final class XmlTypeToken extends TypeUtils.TypeToken {
}
