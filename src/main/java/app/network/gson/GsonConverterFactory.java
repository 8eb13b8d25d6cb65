package app.network.gson;

import aa.b0_2;
import aa.d0_2;

import c7.f_2;
import c7.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import ua.e_2;
import ua.n_2;

public final class GsonConverterFactory extends e_2.a_2 {
    /**
     * Rejects null immediately, so a missing instance fails at setup and not at the first
     * conversion.
     */
    public static GsonConverterFactory create(f_2 gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final f_2 gson;

    private GsonConverterFactory(f_2 gson) {
        this.gson = gson;
    }

    /**
     * Annotations are ignored, so every type gets a converter. Its adapter is looked up again on
     * each call.
     */
    @Override public e_2<?, b0_2> a(Type type,
                                                            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n_2 retrofit) {
        v_2<?> adapter = gson.j(i7.a_2.b(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override public e_2<d0_2, ?> b(Type type,
                                                             Annotation[] annotations, n_2 retrofit) {
        c7.v_2<?> adapter = gson.j(i7.a_2.b(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
