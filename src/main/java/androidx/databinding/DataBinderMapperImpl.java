// The data-binding build plug-in generates this per app (androidx.databinding.DataBinderMapperImpl): the root mapper DataBindingUtil creates, merging the app module's mapper and its dependencies.
package androidx.databinding;

/**
 * Only the app module's mapper is registered; layouts of other modules are found only through
 * mappers that this one adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prirovik.driver.DataBinderMapperImpl());
    }
}
