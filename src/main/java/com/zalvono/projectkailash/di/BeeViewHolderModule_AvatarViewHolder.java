/*
 * Lets dagger.android inject AlbumContentAdapter.AvatarViewHolder through a subcomponent whose
 * factory is bound into the class-keyed injector map. Unlike the activity and fragment modules,
 * this subcomponent carries no scope annotation, so it cannot hold scoped bindings of its own.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.AlbumContentAdapter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeViewHolderModule_AvatarViewHolder
        .AvatarViewHolderSubcomponent.class)
public abstract class BeeViewHolderModule_AvatarViewHolder {

    @Subcomponent
    public interface AvatarViewHolderSubcomponent extends AndroidInjector<AlbumContentAdapter.AvatarViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumContentAdapter.AvatarViewHolder> {
        }
    }

    private BeeViewHolderModule_AvatarViewHolder() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumContentAdapter.AvatarViewHolder.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AvatarViewHolderSubcomponent.Factory builder);

}
