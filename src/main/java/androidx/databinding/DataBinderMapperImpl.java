package androidx.databinding;

/**
 * What the data binding compiler generates: the mapper {@link DataBindingUtil} instantiates, handing on
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mellavex.android.DataBinderMapperImpl());
  }
}
