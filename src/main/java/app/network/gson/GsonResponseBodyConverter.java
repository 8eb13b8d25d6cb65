package app.network.gson;

import aa.d0_2;

import c7.f_2;
import c7.m_2;

import ua.e_2;

final class GsonResponseBodyConverter<T> implements e_2<d0_2, T> {
    private final f_2 gson;
    private final c7.v_2<T> adapter;

    GsonResponseBodyConverter(f_2 gson, c7.v_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(d0_2 value) {
        j7.a_2 jsonReader = gson.n(value.d());
        try {
            T result = adapter.b(jsonReader);
            // Content left after the first value is rejected, so "{} {}" throws m_2.
            if (jsonReader.I0() != j7.b_2.END_DOCUMENT) {
                throw new m_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on success, on a parse failure and on trailing data.
            value.close();
        }
    }
}
