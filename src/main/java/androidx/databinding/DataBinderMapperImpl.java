/*
 * Registers hhlib's generated mapper as the only one inside the merged mapper.
 */
package androidx.databinding;

/** The app's merged mapper, which the data-binding compiler would write: hhlib's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.hh.hhlib.DataBinderMapperImpl());
    }
}
