/*
 * Registers the injector for SmartAlbumContentActivity by contributing its subcomponent factory to
 * the class-keyed map dagger-android dispatches on.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.class)
public abstract class ActivityBindingModule_SmartAlbumContentActivity {

    @ActivityScoped
    @Subcomponent
    public interface SmartAlbumContentActivitySubcomponent extends AndroidInjector<SmartAlbumContentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartAlbumContentActivity> {
        }
    }

    private ActivityBindingModule_SmartAlbumContentActivity() {
    }

    /**
     * Without this entry in the component's graph, injecting a SmartAlbumContentActivity fails at
     * runtime because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(SmartAlbumContentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SmartAlbumContentActivitySubcomponent.Factory builder);

}
