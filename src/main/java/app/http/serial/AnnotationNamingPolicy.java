package app.http.serial;

import com.briletec.utils.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.Transient;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.ReflectJvmMapping;

public final class AnnotationNamingPolicy extends ReflectionUtils.NamingPolicy {

    private final boolean serializing;

    public AnnotationNamingPolicy(boolean serializing) {
        this.serializing = serializing;
    }

    @Override
    public String getName(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");

        Object obj = property.getAnnotations().stream().filter(s -> s instanceof JsonName).findFirst().orElse(null);
        JsonName jsonName = (JsonName)((obj instanceof JsonName) ? obj : null);
        return Objects.requireNonNullElse(jsonName != null ? jsonName.value() : null, property.getName());
    }

    @Override
    public boolean isIgnore(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = property.getAnnotations().stream().filter(s -> s instanceof JsonExclude).findFirst().orElse(null);
        JsonExclude jsonExclude = (JsonExclude)((obj instanceof JsonExclude) ? obj : null);

        obj = property.getAnnotations().stream().filter(s -> s instanceof Transient).findFirst().orElse(null);
        Transient ktId = (Transient)((obj instanceof Transient) ? obj : null);
        Field javaField = ReflectJvmMapping.getJavaField(property);
        boolean transientField = javaField != null && Modifier.isTransient(javaField.getModifiers());

        return ktId != null || transientField || (jsonExclude != null && (serializing ? jsonExclude.serialize() : jsonExclude.deserialize()));
    }
}
