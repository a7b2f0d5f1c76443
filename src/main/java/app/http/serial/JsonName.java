/*
 * Runtime annotation whose value AnnotationNamingPolicy uses as a property's serialized name.
 */
package app.http.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface JsonName {
    String value();
}
