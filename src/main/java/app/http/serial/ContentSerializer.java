/*
 * Base class for body formats, plus a static registry that maps content-type strings to serializer
 * instances. The companion's constructor fills the registry with the JSON, XML and form
 * serializers, keyed by every content type each reports. Its lookup methods then route reads and
 * writes by content type or find a serializer by class. Subclasses supply their content types and
 * a read and write over character streams.
 */
package app.http.serial;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.full.KClasses;

public abstract class ContentSerializer {

    /**
     * Declared before companion so the map already exists when the companion's constructor
     * registers into it; static fields initialise in textual order.
     */
    private static final HashMap<String, ContentSerializer> serializers = new HashMap<>();

    public abstract String[] getContentTypes();

    public abstract void write(Object obj, Writer out);

    public abstract <T> T read(Reader in, Type type);

    public final <T> T read(Reader in) {
        Intrinsics.checkNotNullParameter(in, "reader");
        Intrinsics.reifiedOperationMarker(4, "T");
        Intrinsics.needClassReification();
        // The target type comes from ReaderTypeToken's super type, then the subclass's read does
        // the work.
        return this.read(in, new ReaderTypeToken().getSuperType());
    }

    public static final Companion companion = new Companion();
    public static final class Companion {
        private Companion() {
            init(new app.http.serial.JsonContentSerializer());
            init(new app.http.serial.XmlContentSerializer());
            init(new app.http.serial.FormConverter());
        }

        private void init(ContentSerializer serializer) {
            String[] contentTypes = serializer.getContentTypes();
            for (String contentType : contentTypes) {
                // A later serializer claiming the same content type replaces the earlier one.
                ContentSerializer.serializers.put(contentType, serializer);
            }
        }

        public final <T extends ContentSerializer> T get() {
            Intrinsics.reifiedOperationMarker(4, "T");
            return (T) get(Reflection.getOrCreateKotlinClass(ContentSerializer.class));
        }

        public final <T extends ContentSerializer> T get(KClass<T> cls) {
            Intrinsics.checkNotNullParameter(cls, "cls");

            /**
             * find serializer with the specified type;
             */
            Collection values = ContentSerializer.serializers.values();
            Intrinsics.checkNotNullExpressionValue(values, "serializers.values");
            Iterator its = values.iterator();
            ContentSerializer contentSerializer = null;
            do {
                if (!its.hasNext()) break;
                Object next = its.next();
                // HashMap order is unspecified, so if several registered serializers match cls,
                // which one is returned is not fixed.
                if (cls.isInstance((ContentSerializer)next)) {
                    contentSerializer = (ContentSerializer)next;
                    break;
                }
            } while (true);

            // Returns null when no registered serializer is an instance of cls.
            return contentSerializer != null ? KClasses.safeCast(cls, contentSerializer) : null;
        }

        public final <T> T read(String contentType, Reader in) {
            Intrinsics.checkNotNullParameter(in, "reader");
            Intrinsics.reifiedOperationMarker(4, "T");
            Intrinsics.needClassReification();

            return read(contentType, in, new NamedReaderTypeToken().getSuperType());
        }

        public final <T> T read(String contentType, Reader in, Type type) {
            Intrinsics.checkNotNullParameter(in, "reader");
            Intrinsics.checkNotNullParameter(type, "type");

            // Lookup is an exact string match, so a content type carrying parameters such as a
            // charset finds no serializer and gives null.
            ContentSerializer contentSerializer = serializers.get(contentType);
            return contentSerializer != null ? contentSerializer.read(in, type) : null;
        }

        public final Unit write(String contentType, Object obj, Writer out) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(obj, "obj");
            Intrinsics.checkNotNullParameter(out, "writer");

            ContentSerializer contentSerializer = serializers.get(contentType);
            if ((contentSerializer != null)) {
                contentSerializer.write(obj, out);
                return Unit.INSTANCE;
            }

            // Null, unlike Unit, tells the caller that no serializer handles the content type and
            // nothing was written.
            return null;
        }

    }
}
