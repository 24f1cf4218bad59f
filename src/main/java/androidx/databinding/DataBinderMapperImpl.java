package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valsaria.ttdance.DataBinderMapperImpl());
    }
}
