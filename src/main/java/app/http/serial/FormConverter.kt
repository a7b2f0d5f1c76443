/*
 * Converts between URL-encoded form bodies and Kotlin objects or maps using reflection. Reading
 * splits the body into a key map, creates the target instance, and fills it through readValue,
 * which hands collections to readList and scalars and enums to readElement. Writing flattens the
 * object with buildMap and appends each entry through writeValue. It emits collections as repeated
 * "key[]" pairs, which getFormMap later groups back into lists. Nested objects are logged as
 * unsupported types and skipped.
 */
package app.http.serial

import android.text.TextUtils
import android.util.Log
import com.briletec.utils.StreamUtils
import com.briletec.utils.converter.buildMap
import com.briletec.utils.converter.readEnum
import com.briletec.utils.converter.set
import com.briletec.utils.converter.writeEnum
import com.briletec.utils.filterProperties
import com.briletec.utils.genericKClass
import com.briletec.utils.isCollection
import com.briletec.utils.isElement
import com.briletec.utils.isEnumClass
import com.briletec.utils.kClass
import java.io.Reader
import java.io.Writer
import java.lang.reflect.Type
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSuperclassOf
import kotlin.reflect.full.safeCast

class FormConverter: ContentSerializer() {
    /**
     * A "&" goes before every pair except the first. A null value yields "key=" with nothing after
     * it. Enums are written through writeEnum and other values through toString. Only the value is
     * URL-encoded, and keys are appended as they are.
     */
    private fun appendGetParam(builder: StringBuilder, key: String, value: Any?) {
        if(builder.isNotEmpty()) builder.append("&")
        builder.append(key).append("=")
        if(value != null)
            builder.append(encodeParam(if(value::class.isEnumClass()) (value as Enum<*>).writeEnum() else value.toString()))
    }

    /**
     * Returns the input unchanged when decoding throws, which is also what happens for a null
     * source.
     */
    private fun decodeParam(source: String?): String? {
        var result: String? = source
        try { result = URLDecoder.decode(source,"UTF-8") } catch (e: Exception) { e.printStackTrace() }
        return result
    }

    private fun encodeParam(source: String): String {
        var result: String = source
        try { result = URLEncoder.encode(source,"UTF-8") } catch (e: Exception) { e.printStackTrace() }
        return result
    }

    // Keys ending with "[]" collect their values into a list
    private fun getFormMap(source: String): Map<String, Any> = HashMap<String, Any>().apply {
        val parameters: Array<String> = TextUtils.split(source, "&")
        parameters.forEach {
            val keyValue: Array<String> = TextUtils.split(it, "=")
            // Values stay encoded here, and readElement decodes them later.
            if(!keyValue[0].contains("[]")) put(keyValue[0], keyValue[1])
            else {
                // For "ids[]=1&ids[]=2" the key becomes "ids". Both values go into one list, which
                // is created and stored on the first occurrence.
                keyValue[0] = keyValue[0].replace("[]", "")
                val value = get(keyValue[0])
                val list = if (value is ArrayList<*>) value as ArrayList<String> else null
                (list ?: ArrayList<String>().apply { put(keyValue[0], this) }).add(keyValue[1])
            }
        }
    }

    /**
     * An empty decoded value gives false for Boolean and the empty string for String. It gives a
     * zero default for any other non-enum element type, and null for enums and all other types. A
     * non-empty value that cannot be parsed, such as "abc" for Int, gives null through the
     * toXOrNull call.
     */
    private fun readElement(source: String?, kClass: KClass<*>) : Any? {
        val decoded: String? = decodeParam(source)
        decoded?.let {
            if (TextUtils.isEmpty(it))
                return if(kClass.isElement() && !kClass.isEnumClass())
                            (when(kClass) {
                                Boolean::class -> false
                                String::class -> it
                                Long::class -> 0L
                                Float::class -> 0f
                                Double::class -> 0.0
                                Short::class -> 0.toShort()
                                else -> 0
                            }) else null
            if(kClass == String::class)
                return decoded
            if(kClass == Boolean::class)
                return decoded.toBoolean()
            if(kClass == Int::class)
                return decoded.toIntOrNull()
            if(kClass == Long::class)
                return decoded.toLongOrNull()
            if(kClass == Float::class)
                return decoded.toFloatOrNull()
            if(kClass == Double::class)
                return decoded.toDoubleOrNull()
            if(kClass == Short::class)
                return decoded.toShortOrNull()
            if(Enum::class.isSuperclassOf(kClass)) {
                return source.readEnum<Enum<*>>(kClass)
            }
        }
        return null
    }

    /**
     * The element type comes from the argument, or else from the first type parameter of kClass,
     * and it must be an element type. A Collection target is created with its no-argument
     * constructor and anything else becomes an Array.
     */
    private fun readList(source: ArrayList<String>?, kClass: KClass<*>, containsElement: KClass<*>?): Any? {
        source?.let {
            if(it.isEmpty())
                return null

            var containsElementType = containsElement
            if(containsElement == null)
                containsElementType = kClass.genericKClass(0)

            if(containsElementType == null || !containsElementType.isElement()) {
                logTypeError(kClass.simpleName)
                return null
            }

            return  if(Collection::class.isSuperclassOf(kClass)) {
                        kClass.createInstance().apply {
                            it.forEach { item: String ->
                                (this as MutableCollection<Any?>).add(readElement(item, containsElementType))
                            }
                        }
                    } else {
                        Array(it.size) { i ->
                            readElement(it[i], containsElementType)
                        }
                    }
        }
        return null
    }

    /**
     * The value type is the map's second type parameter. If the instance is not a mutable map, or
     * that type is unknown, a fresh empty instance is returned. Values typed Any are copied as the
     * raw String or list produced by getFormMap.
     */
    private fun readMap(source: Map<String, Any?>, kClass: KClass<*>): Any? {
        val instance = kClass.createInstance()
        val map: MutableMap<String, Any?>? = instance as? MutableMap<String, Any?>
        val containsElementType = kClass.genericKClass(1)
        if(map == null || containsElementType == null)
            return kClass.createInstance()

        source.keys.forEach {
            map[it] = if(containsElementType == Any::class) source[it] else readValue(source[it], containsElementType, null)
        }
        return map
    }

    /**
     * Only properties chosen by readFilter are filled, each looked up by its map key in source.
     * For collection properties, the element type comes from the property's first type parameter.
     * A null result leaves the property's default value in place.
     */
    private fun readObject(source: Map<String, Any?>, kClass: KClass<*>): Any {
        return kClass.createInstance().apply {
            val map: Map<String, KProperty<*>>? = kClass.filterProperties(readFilter)
            if(map == null) return@apply
            map.keys.forEach {
                val prop: KProperty<*>? = map[it]
                if(prop != null) {
                    val data: Any? = readValue(source[it], prop.kClass, if(prop.kClass.isCollection()) prop.genericKClass(0) else null)
                    if(data != null)
                        prop.set(this, data)
                }
            }
        }
    }

    /**
     * Anything that is neither a collection nor an element, such as a nested object, is logged and
     * read as null.
     */
    private fun readValue(source: Any?, kClass: KClass<*>, containsElementType: KClass<*>?): Any? {
        when {
            kClass.isCollection() -> return readList(source as ArrayList<String>?, kClass, containsElementType)
            kClass.isElement() -> return readElement(source as String?, kClass)
        }

        logTypeError(kClass.simpleName)
        return null
    }

    private fun writeList(builder: StringBuilder, key: String, value: Any?) {
        when(value) {
            is Collection<*> -> value.forEach {
                appendGetParam(builder, key, it)
            }
            is Array<*> -> value.forEach {
                appendGetParam(builder, key, it)
            }
        }
    }

    /**
     * Collections are written with "[]" added to the key and one pair per item, so tags = [a, b]
     * becomes "tags[]=a&tags[]=b". A value that writeList matches as neither Collection nor Array
     * writes nothing.
     */
    private fun writeValue(builder: StringBuilder, key: String, value: Any?) {
        when {
            (value == null) || value::class.isElement() -> appendGetParam(builder, key, value)
            value::class.isCollection() -> writeList(builder, "$key[]", value)
            else -> logTypeError(value::class.simpleName)
        }
    }

    override fun getContentTypes(): Array<String> = Companion.contentTypes

    /**
     * Only a plain Class type yields a KClass. Any other Type gives null, so the result is null.
     */
    override fun <T> read(reader: Reader, type: Type): T? {
        val source: String = StreamUtils.read(reader)
        val kClass: KClass<*>? = (type as? Class<*>)?.kotlin
        return read(source, kClass) as T?
    }

    inline fun <reified T : Any> read(source: String): T? = read(source, T::class)

    /**
     * Map targets and objects are parsed from the form body. Top-level element and collection
     * targets yield null, and so does a result that fails safeCast. Any thrown error is printed
     * and turned into null.
     */
    fun <T : Any> read(source: String, kClass: KClass<T>?): T? {
        try {
            if(kClass != null)
                return kClass.safeCast(when {
                            Map::class.isSuperclassOf(kClass) -> readMap(getFormMap(source), kClass)
                            kClass.isElement() -> readValue(null, kClass, null)
                            kClass.isCollection() -> null
                            else -> readObject(getFormMap(source), kClass)
                        })
        } catch (e: Throwable) { e.printStackTrace() }
        return null
    }

    override fun write(obj: Any, writer: Writer) {
        StreamUtils.write(writer, write(obj))
    }

    /**
     * A null map from buildMap is logged and gives an empty string, and so does an empty map.
     * Pairs follow the map's key order.
     */
    fun write(obj: Any?): String {
        val map: Map<String, Any?> = obj.buildMap(writeFilter) ?: run { logTypeError(obj?.let { it::class.simpleName }); return ""; }
        if (map.isEmpty()) return ""
        val builder: StringBuilder = StringBuilder()
        map.keys.forEach { writeValue(builder, it, map[it]) }
        return builder.toString()
    }

    companion object {
        /**
         * writeFilter chooses the properties when the map is built for writing, and readFilter
         * when properties are matched for reading.
         */
        private val contentTypes: Array<String> = arrayOf("application/x-www-form-urlencoded")
        private val writeFilter = AnnotationNamingPolicy(true)
        private val readFilter = AnnotationNamingPolicy(false)

        private fun logTypeError(message: String?) {
            Log.w(FormConverter::class.simpleName, "$message is unsupported type")
        }
    }
}
