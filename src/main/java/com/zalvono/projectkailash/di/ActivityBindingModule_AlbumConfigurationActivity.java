/*
 * Lets dagger.android inject AlbumConfigurationActivity. A subcomponent is declared for that
 * activity, and its factory is bound into the injector-factory map under the activity's class,
 * where the dispatching injector looks it up when asked to inject such an instance.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.class)
public abstract class ActivityBindingModule_AlbumConfigurationActivity {

    @ActivityScoped
    @Subcomponent
    public interface AlbumConfigurationActivitySubcomponent extends AndroidInjector<AlbumConfigurationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumConfigurationActivity> {
        }
    }

    private ActivityBindingModule_AlbumConfigurationActivity() {
    }

    /**
     * A second binding under the same class key anywhere in the component makes Dagger reject the
     * graph as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AlbumConfigurationActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumConfigurationActivitySubcomponent.Factory builder);

}
