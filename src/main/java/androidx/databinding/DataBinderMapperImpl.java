/*
 * Merges the data binding mappers of two app modules into one mapper, so bindings from both
 * modules can be looked up in one place.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.priberio.snapkit.DataBinderMapperImpl());
    addMapper(new com.norribex.mytheme_v2.DataBinderMapperImpl());
  }
}
