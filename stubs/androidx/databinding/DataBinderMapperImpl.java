// Stand-in for the class the data-binding compiler generates in each app (the compiler is not
// served): DataBindingUtil's mapper, which joins the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvaro.namephotooncake.DataBinderMapperImpl());
  }
}
