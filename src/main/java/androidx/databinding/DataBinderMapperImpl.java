/*
 * Resolves bindings by merging the app package's mapper, which is registered once when the
 * constructor runs.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads (the data-binding compiler writes it in an app
 * build): the app's mapper, which brings in those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalretec.ladder.DataBinderMapperImpl());
    }
}
