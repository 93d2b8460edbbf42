/*
 * Wires AddToAlbumActivity into dagger.android injection. The module declares a subcomponent for
 * it and puts that subcomponent's factory into the class-keyed factory map under
 * AddToAlbumActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.AddToAlbumActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddToAlbumActivity {

    @ActivityScoped
    @Subcomponent
    public interface AddToAlbumActivitySubcomponent extends AndroidInjector<AddToAlbumActivity> {
        /**
         * The inherited create method takes the activity instance and binds it into the new
         * subcomponent, which then injects the activity's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddToAlbumActivity> {
        }
    }

    private ActivityBindingModule_AddToAlbumActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddToAlbumActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddToAlbumActivitySubcomponent.Factory builder);

}
