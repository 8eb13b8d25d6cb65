package app.network.gson;

import aa.b0_2;
import aa.v_2;

import c7.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import ua.e_2;

final class GsonRequestBodyConverter<T> implements e_2<T, b0_2> {
    private static final v_2 mediaTypeJson = v_2.c("application/json; charset=UTF-8");
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    private final f_2 gson;
    private final c7.v_2<T> adapter;

    GsonRequestBodyConverter(f_2 gson, c7.v_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public b0_2 a(T value) throws IOException {
        ma.c_2 buffer = new ma.c_2();
        // The writer uses UTF-8 to match the charset declared in mediaTypeJson.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.G0(), utf8Charset);
        j7.c_2 jsonWriter = gson.o(writer);
        adapter.d(jsonWriter, value);
        // jsonWriter must be closed before K0() reads the buffer, so keep this order.
        jsonWriter.close();
        return b0_2.c(mediaTypeJson, buffer.K0());
    }
}
