package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name; it adds the app's own mapper, which in turn adds
 * the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this registration, DataBindingUtil finds no binding for the app's own layouts.
    addMapper(new mv.codeworks.nihaz.weather.DataBinderMapperImpl());
  }
}
