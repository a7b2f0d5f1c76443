package app.http.serial;

import com.briletec.utils.ReflectionUtils;

public final class NamedReaderTypeToken extends ReflectionUtils.TypeReference {
}
