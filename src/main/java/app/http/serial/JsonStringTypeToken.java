package app.http.serial;

import com.briletec.utils.ReflectionUtils;

public final class JsonStringTypeToken extends ReflectionUtils.TypeReference {
}
