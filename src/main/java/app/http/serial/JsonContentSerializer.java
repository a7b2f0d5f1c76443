/*
 * JSON serializer registered for application/json, backed by a Gson instance that applies
 * JsonExclude separately for writing and reading. Every reading method funnels into Gson's
 * fromJson and returns null on any failure after printing the stack trace. The Writer and Reader
 * variants close the stream they are given. The String helper builds its own StringReader, and the
 * JsonElement helper uses no stream.
 */
package app.http.serial;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import com.briletec.utils.StreamUtils;

import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class JsonContentSerializer extends ContentSerializer {

    private static final String[] contentTypes = new String[] { "application/json" };

    @Override
    public String[] getContentTypes() {
        return contentTypes;
    }

    /**
     * Serialization uses the serialize attribute of JsonExclude and deserialization the
     * deserialize attribute, through two strategy instances.
     */
    private Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(new AnnotationExclusionStrategy(true))
            .addDeserializationExclusionStrategy(new AnnotationExclusionStrategy(false))
            .create();

    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        // A replacement Gson loses the JsonExclude strategies unless it registers them itself.
        this.gson = gson;
    }

    public final String write(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Unlike write(Object, Writer), exceptions from Gson propagate from here.
        return gson.toJson(obj);
    }

    @Override
    public void write(Object obj, Writer writer) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(writer, "writer");

        try {
            gson.toJson(obj, writer);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The writer is closed even on success, so callers must not write to it afterwards.
            StreamUtils.INSTANCE.close(writer);
        }
    }

    public final <T> T read(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.reifiedOperationMarker(4, "T");
        Intrinsics.needClassReification();

        return read(new StringReader(json), new JsonStringTypeToken().getSuperType());
    }

    public final <T> T read(String json, Type type) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(type, "type");

        // Goes through read(Reader, Type), so failures here also yield null.
        return read(new StringReader(json), type);
    }

    public final <T> T read(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.reifiedOperationMarker(4, "T");
        Intrinsics.needClassReification();

        return read(jsonElement, new JsonNodeTypeToken().getSuperType());
    }

    public final <T> T read(JsonElement jsonElement, Type type) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "type");

        try {
            // No stream is involved, so nothing is closed here.
            return gson.fromJson(jsonElement, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T read(Reader reader, Type type) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(type, "type");

        try {
            return gson.fromJson(reader, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.INSTANCE.close(reader);
        }
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

    }
}
