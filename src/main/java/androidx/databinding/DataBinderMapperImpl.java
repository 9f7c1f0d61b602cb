package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates: it hands each layout on to the app's
 * com.dorreto.monimobile.DataBinderMapperImpl (and, through it, to the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorreto.monimobile.DataBinderMapperImpl());
  }
}
