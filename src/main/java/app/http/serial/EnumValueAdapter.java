/*
 * Gson adapter that writes enum constants as integers and reads integers back into constants. A
 * constant's integer is the Integer value of the enum's first member property marked with
 * EnumValue. It falls back to the ordinal when there is no such property or its value is not an
 * Integer. Deserialising scans the constants in declaration order for the first whose integer
 * matches.
 */
package app.http.serial;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.briletec.utils.ReflectionUtils;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;

public final class EnumValueAdapter implements JsonDeserializer<Enum<?>>, JsonSerializer<Enum<?>> {

    // First member property marked with @EnumValue, or null
    private KProperty1<?, Object> property(KClass<?> klass) {
        Object candidate;

        if ((klass == null)) return null;

        Collection memberProperties = KClasses.getMemberProperties(klass);

        if ((memberProperties == null)) return null;

        Iterator it = memberProperties.iterator();
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
        } while (!(((KProperty1)candidate).getAnnotations().stream().filter(annotation -> annotation instanceof EnumValue).findFirst().orElse(null) != null));
        return (KProperty1)candidate;
    }

    private int value(Enum<?> constant, KProperty<?> property) {
        // With no marked property the ordinal is used; for example, the third constant maps to 2.
        if ((property == null)) return constant.ordinal();

        Object propertyValue = ReflectionUtils.Companion.get(property, constant);
        Integer boxed = (Integer)((propertyValue instanceof Integer) ? propertyValue : null);
        // A marked property holding a non-Integer value falls back to the ordinal for that
        // constant.
        return (boxed != null ? boxed : constant.ordinal());
    }

    @Override
    public Enum<?> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        Enum<?>[] enumConstants = null;
        // The element is read as a number, and code.intValue() truncates, so 2.7 matches value 2.
        Number code = jsonElement != null ? jsonElement.getAsNumber() : null;
        // Only a plain Class yields constants; any other Type leaves enumConstants null and the
        // method returns null.
        Class itemType = type instanceof Class ? (Class)type : null;
        KProperty1<?, Object> valueProperty = this.property(itemType != null ? JvmClassMappingKt.getKotlinClass(itemType) : null);
        Object[] constants = itemType != null ? itemType.getEnumConstants() : null;
        if (constants instanceof Enum[]) {
            enumConstants = (Enum[])constants;
        }
        if (enumConstants != null) {
            int i = 0;
            while (i < enumConstants.length) {
                Enum<?> constant = enumConstants[i];
                int value = this.value(constant, valueProperty);
                i++;

                // Example with marked values 10 and 20: input 20 returns the second constant,
                // input 15 matches none and returns null, and duplicate values resolve to the
                // earlier constant.
                if (code != null && value == code.intValue()) {
                    return constant;
                }
            }
        }

        return null;
    }

    @Override
    public JsonElement serialize(Enum<?> src, Type type, JsonSerializationContext context) {
        if (src != null) {
            // The property is looked up from the constant's own runtime class rather than from the
            // passed type.
            return new JsonPrimitive(Integer.valueOf(this.value(src, this.property(Reflection.getOrCreateKotlinClass(src.getClass())))));
        }

        return JsonNull.INSTANCE;
    }
}
