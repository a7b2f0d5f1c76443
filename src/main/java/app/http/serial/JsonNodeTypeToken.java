package app.http.serial;

import com.briletec.utils.ReflectionUtils;

public final class JsonNodeTypeToken extends ReflectionUtils.TypeReference {
}
