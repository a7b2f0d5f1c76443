package app.http.serial;

import com.briletec.utils.ReflectionUtils;

public final class XmlTypeToken extends ReflectionUtils.TypeReference {
}
