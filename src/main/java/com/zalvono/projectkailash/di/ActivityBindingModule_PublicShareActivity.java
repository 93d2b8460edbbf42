/*
 * Registers the injector for PublicShareActivity: an ActivityScoped subcomponent whose factory is
 * placed in the map dagger-android dispatches on.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.class)
public abstract class ActivityBindingModule_PublicShareActivity {

    @ActivityScoped
    @Subcomponent
    public interface PublicShareActivitySubcomponent extends AndroidInjector<PublicShareActivity> {
        /**
         * Dagger creates the implementation; each call to its create method with an activity
         * yields a new subcomponent bound to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PublicShareActivity> {
        }
    }

    private ActivityBindingModule_PublicShareActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PublicShareActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PublicShareActivitySubcomponent.Factory builder);

}
