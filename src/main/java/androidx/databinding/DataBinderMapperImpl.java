package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every binding: the app module's mapper
 * and the library modules' mappers (each also brings the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Mappers are asked in the order added here, and the first one that returns a binding is used.
    addMapper(new com.gongx.dongshu.DataBinderMapperImpl());
    addMapper(new com.valtaza.landevscanner.lib.DataBinderMapperImpl());
    addMapper(new com.valtaza.netusage.lib.DataBinderMapperImpl());
    addMapper(new com.valtaza.irremote.lib.DataBinderMapperImpl());
  }
}
