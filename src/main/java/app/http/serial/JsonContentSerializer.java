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

    private Gson gson = new GsonBuilder()
            .b(new AnnotationExclusionStrategy(true))
            .a(new AnnotationExclusionStrategy(false))
            .d();

    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final String write(Object obj) {
        Intrinsics.c(obj, "obj");
        return gson.q(obj);
    }

    @Override
    public void write(Object obj, Writer writer) {
        Intrinsics.c(obj, "obj");
        Intrinsics.c(writer, "writer");

        try {
            gson.toJson(obj, writer);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            StreamUtils.Companion.close(writer);
        }
    }

    public final <T> T read(String json) {
        Intrinsics.c(json, "json");
        Intrinsics.reifiedOperationMarker(4, "T");
        Intrinsics.e();

        return read(new StringReader(json), new JsonStringTypeToken().getSuperType());
    }

    public final <T> T read(String json, Type type) {
        Intrinsics.c(json, "json");
        Intrinsics.c(type, "type");

        return read(new StringReader(json), type);
    }

    public final <T> T read(JsonElement jsonElement) {
        Intrinsics.c(jsonElement, "json");
        Intrinsics.reifiedOperationMarker(4, "T");
        Intrinsics.e();

        return read(jsonElement, new JsonNodeTypeToken().getSuperType());
    }

    public final <T> T read(JsonElement jsonElement, Type type) {
        Intrinsics.c(jsonElement, "json");
        Intrinsics.c(type, "type");

        try {
            return gson.fromJson(jsonElement, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T read(Reader reader, Type type) {
        Intrinsics.c(reader, "reader");
        Intrinsics.c(type, "type");

        try {
            return gson.fromJson(reader, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.Companion.close(reader);
        }
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

    }
}
