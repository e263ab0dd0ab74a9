package androidx.databinding;

/**
 * The mapper DataBindingUtil builds and asks for every binding. It joins the module mappers; each
 * of them adds the library mappers it lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.star.cosmo.room.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.mine.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.square.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.main.DataBinderMapperImpl());
    }
}
