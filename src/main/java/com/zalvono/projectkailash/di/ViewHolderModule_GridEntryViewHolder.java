/*
 * Lets the nested class GalleryAdapter.GridEntryViewHolder be injected: the module declares its
 * subcomponent and maps the subcomponent factory to that class in the injector map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.class)
public abstract class ViewHolderModule_GridEntryViewHolder {

    @Subcomponent
    public interface GridEntryViewHolderSubcomponent extends AndroidInjector<GalleryAdapter.GridEntryViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryAdapter.GridEntryViewHolder> {
        }
    }

    private ViewHolderModule_GridEntryViewHolder() {
    }

    /**
     * The key is this nested class itself; another holder class from the same adapter needs its
     * own entry, as the grid item module gives one.
     */
    @Binds
    @IntoMap
    @ClassKey(GalleryAdapter.GridEntryViewHolder.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GridEntryViewHolderSubcomponent.Factory builder);

}
