/*
 * XML serializer for application/xml and text/xml, using Simple XML's Persister with a fresh
 * instance per call. Failures are printed and swallowed: writing leaves whatever reached the
 * writer, and reading returns null. Unlike the JSON serializer, it closes neither the writer nor
 * the reader passed in.
 */
package app.http.serial;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.core.Persister;

public final class XmlContentSerializer extends ContentSerializer {

    private static final String[] contentTypes = new String[] { "application/xml", "text/xml" };

    @Override
    public String[] getContentTypes() {
        return contentTypes;
    }

    public final String write(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        StringWriter sw = new StringWriter();
        write(obj, sw);
        // After a write failure this holds whatever part of the document was produced, possibly
        // nothing.
        String xml = sw.toString();
        Intrinsics.checkNotNullExpressionValue(xml, "sw.toString()");
        return xml;
    }

    @Override
    public void write(Object obj, Writer writer) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(writer, "writer");
        try {
            new Persister().write(obj, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final <T> T read(String xml) {
        Intrinsics.checkNotNullParameter(xml, "xml");
        Intrinsics.reifiedOperationMarker(4, "T");
        Intrinsics.needClassReification();
        return read(new StringReader(xml), new XmlTypeToken().getSuperType());
    }

    @Override
    public <T> T read(Reader reader, Type type) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(type, "type");

        try {
            // Only a Class type is used; any other Type is passed to Persister as null.
            return new Persister().read((Class<? extends T>) (type instanceof Class ? type : null), reader);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

    }
}
