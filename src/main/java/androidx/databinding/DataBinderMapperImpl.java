package androidx.databinding;

/**
 * The application's binding mapper: the gateway module's mapper and, through its dependencies,
 * every other module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvitro.gateway.DataBinderMapperImpl());
  }
}
