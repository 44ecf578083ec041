package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it hands on to the library's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cim.comcast.com.xal.DataBinderMapperImpl());
  }
}
