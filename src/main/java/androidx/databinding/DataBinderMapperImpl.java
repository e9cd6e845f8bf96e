package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's own bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ziyun.csjykx.DataBinderMapperImpl());
    }
}
