/*
 * Gson exclusion strategy driven by JsonExclude, with one instance per direction. The constructor
 * flag picks whether the annotation's serialize or deserialize attribute decides skipping, for
 * both classes and fields.
 */
package app.http.serial;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationExclusionStrategy implements ExclusionStrategy {

    private final boolean serializing;

    public AnnotationExclusionStrategy(boolean serializing) {
        this.serializing = serializing;
    }

    private boolean shouldSkip(JsonExclude jsonExclude) {
        // A missing annotation never skips; for example, @JsonExclude(deserialize = false) skips
        // only when serializing.
        return jsonExclude != null && (serializing ? jsonExclude.serialize() : jsonExclude.deserialize());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return shouldSkip(clazz.getAnnotation(JsonExclude.class));
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        Intrinsics.checkNotNullParameter(fieldAttributes, "f");
        return shouldSkip(fieldAttributes.getAnnotation(JsonExclude.class));
    }
}
