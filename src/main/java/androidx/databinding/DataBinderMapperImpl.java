package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper with those of the libraries it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dratebex.DataBinderMapperImpl());
  }
}
