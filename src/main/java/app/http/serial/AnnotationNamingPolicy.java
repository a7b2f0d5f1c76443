/*
 * Naming policy for reflection-based mapping of Kotlin properties. A property's name comes from
 * its JsonName annotation when present. A property is ignored when marked Transient, backed by a
 * transient Java field, or excluded by JsonExclude for the direction chosen at construction.
 */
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

        Object found = property.getAnnotations().stream().filter(annotation -> annotation instanceof JsonName).findFirst().orElse(null);
        JsonName jsonName = (JsonName)((found instanceof JsonName) ? found : null);
        // Falls back to the Kotlin property name when no JsonName is found.
        return Objects.requireNonNullElse(jsonName != null ? jsonName.value() : null, property.getName());
    }

    @Override
    public boolean isIgnore(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object found = property.getAnnotations().stream().filter(annotation -> annotation instanceof JsonExclude).findFirst().orElse(null);
        JsonExclude jsonExclude = (JsonExclude)((found instanceof JsonExclude) ? found : null);

        found = property.getAnnotations().stream().filter(annotation -> annotation instanceof Transient).findFirst().orElse(null);
        Transient kotlinTransient = (Transient)((found instanceof Transient) ? found : null);
        // A property without a backing field gives null here and so cannot count as transient by
        // modifier.
        Field javaField = ReflectJvmMapping.getJavaField(property);
        boolean transientField = javaField != null && Modifier.isTransient(javaField.getModifiers());

        // Any one of the three conditions suffices; the direction flag only affects the
        // JsonExclude test, matching AnnotationExclusionStrategy.
        return kotlinTransient != null || transientField || (jsonExclude != null && (serializing ? jsonExclude.serialize() : jsonExclude.deserialize()));
    }
}
