/*
 * Makes AlbumChooserActivity injectable through dagger.android. Looking up its class in the
 * factory map finds the subcomponent factory bound here, which builds a subcomponent that fills
 * the activity's injected members.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_AlbumChooserActivity {

    @ActivityScoped
    @Subcomponent
    public interface AlbumChooserActivitySubcomponent extends AndroidInjector<AlbumChooserActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumChooserActivity> {
        }
    }

    /**
     * Dagger only reads this module's annotations and abstract binding, so nothing needs to
     * construct it.
     */
    private ActivityBindingModule_AlbumChooserActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumChooserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumChooserActivitySubcomponent.Factory builder);

}
