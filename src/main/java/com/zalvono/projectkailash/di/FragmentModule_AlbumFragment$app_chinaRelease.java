/*
 * Lets dagger.android inject AlbumFragment: a fragment-scoped subcomponent is declared as a child
 * of the installing component, and its factory is added to the class-keyed injector-factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.AlbumFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.class)
public abstract class FragmentModule_AlbumFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface AlbumFragmentSubcomponent extends AndroidInjector<AlbumFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumFragment> {
        }
    }

    private FragmentModule_AlbumFragment$app_chinaRelease() {
    }

    /**
     * The wildcard return type lets factories for different fragment types share one map; a second
     * AlbumFragment key in the same graph fails compilation as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(AlbumFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumFragmentSubcomponent.Factory builder);

}
