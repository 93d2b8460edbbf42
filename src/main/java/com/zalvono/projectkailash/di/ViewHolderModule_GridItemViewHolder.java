/*
 * Lets GalleryAdapter.GridItemViewHolder be injected: a child subcomponent is declared and its
 * factory is entered into the class-keyed injector map under that nested class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.class)
public abstract class ViewHolderModule_GridItemViewHolder {

    /**
     * Injecting a holder creates one of these with that holder bound into it; being unscoped, it
     * holds no scoped bindings of its own.
     */
    @Subcomponent
    public interface GridItemViewHolderSubcomponent extends AndroidInjector<GalleryAdapter.GridItemViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryAdapter.GridItemViewHolder> {
        }
    }

    private ViewHolderModule_GridItemViewHolder() {
    }

    @Binds
    @IntoMap
    @ClassKey(GalleryAdapter.GridItemViewHolder.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GridItemViewHolderSubcomponent.Factory builder);

}
