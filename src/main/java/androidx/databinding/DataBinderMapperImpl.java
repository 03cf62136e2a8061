package androidx.databinding;

/**
 * The app-level mapper the data binding runtime looks up by name (normally written by the data
 * binding compiler): it starts from the app module's mapper, which lists every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Needs no arguments, since the runtime creates this class by name.
   */
  DataBinderMapperImpl() {
    addMapper(new com.caldetix.app.DataBinderMapperImpl());
  }
}
