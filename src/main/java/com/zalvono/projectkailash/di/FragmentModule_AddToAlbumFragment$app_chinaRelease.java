/*
 * Registers AddToAlbumFragment for dagger-android injection, mapping the fragment's class to a
 * factory that builds one subcomponent per fragment.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.AddToAlbumFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.class)
public abstract class FragmentModule_AddToAlbumFragment$app_chinaRelease {

    /**
     * Marked FragmentScoped the way activity subcomponents are marked ActivityScoped, tying that
     * scope to this subcomponent and so to one injected fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface AddToAlbumFragmentSubcomponent extends AndroidInjector<AddToAlbumFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddToAlbumFragment> {
        }
    }

    /**
     * Private; Dagger needs no instance of a module with only abstract bindings.
     */
    private FragmentModule_AddToAlbumFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddToAlbumFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddToAlbumFragmentSubcomponent.Factory builder);

}
