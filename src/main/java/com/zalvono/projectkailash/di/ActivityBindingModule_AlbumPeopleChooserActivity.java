/*
 * Declares the dagger.android wiring for AlbumPeopleChooserActivity. The subcomponent performs the
 * member injection, and its factory is contributed to the map of injector factories keyed by
 * activity class, so a lookup for this class returns it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_AlbumPeopleChooserActivity {

    /**
     * Scoped bindings here live as long as one subcomponent, which serves a single injection of a
     * single activity instance, rather than the whole app.
     */
    @ActivityScoped
    @Subcomponent
    public interface AlbumPeopleChooserActivitySubcomponent extends AndroidInjector<AlbumPeopleChooserActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumPeopleChooserActivity> {
        }
    }

    private ActivityBindingModule_AlbumPeopleChooserActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumPeopleChooserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumPeopleChooserActivitySubcomponent.Factory builder);

}
