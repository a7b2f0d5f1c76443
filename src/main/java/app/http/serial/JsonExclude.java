/*
 * Runtime annotation for types and fields, read by AnnotationExclusionStrategy and
 * AnnotationNamingPolicy. Both flags default to true, so a bare @JsonExclude excludes in both
 * directions.
 */
package app.http.serial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface JsonExclude {
    boolean serialize() default true;

    boolean deserialize() default true;
}
