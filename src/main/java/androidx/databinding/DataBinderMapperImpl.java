package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by name: it merges the app's own mapper and those
 * of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.raltebex.glitzerpuppiapp.DataBinderMapperImpl());
  }
}
