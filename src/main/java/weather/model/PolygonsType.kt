package weather.model

import com.google.gson.reflect.TypeToken

// Captures the generic polygon list type for Gson.
internal class PolygonsType : TypeToken<List<List<Vertex?>?>?>()
