/*
 * Connects AlbumContentActivity to dagger.android. The nested subcomponent injects one instance,
 * and the binding below stores its factory in the class-keyed map the dispatching injector reads.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.AlbumContentActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so
 * its factory is available for the binding below.
 */
@dagger.Module(subcomponents = ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.class)
public abstract class ActivityBindingModule_AlbumContentActivity {

    @ActivityScoped
    @Subcomponent
    public interface AlbumContentActivitySubcomponent extends AndroidInjector<AlbumContentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumContentActivity> {
        }
    }

    private ActivityBindingModule_AlbumContentActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumContentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumContentActivitySubcomponent.Factory builder);

}
