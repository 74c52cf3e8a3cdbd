package androidx.databinding;

/**
 * The app-level mapper: registers this module's mapper, which brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.callezo.core_calendar.DataBinderMapperImpl());
  }
}
