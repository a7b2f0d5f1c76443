package app.http.serial;

import com.briletec.utils.ReflectionUtils;

public final class ReaderTypeToken extends ReflectionUtils.TypeReference {
}
