/*
 * Makes PBChooseSourceActivity injectable through dagger-android: each injection calls this
 * subcomponent's factory with the activity, and the resulting injector fills its fields.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.class)
public abstract class ActivityBindingModule_PbChooseSourceActivity {

    @ActivityScoped
    @Subcomponent
    public interface PBChooseSourceActivitySubcomponent extends AndroidInjector<PBChooseSourceActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PBChooseSourceActivity> {
        }
    }

    private ActivityBindingModule_PbChooseSourceActivity() {
    }

    /**
     * Adds the factory to the class-keyed multibound map; a second entry with the same key in one
     * component would fail Dagger's graph check.
     */
    @Binds
    @IntoMap
    @ClassKey(PBChooseSourceActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PBChooseSourceActivitySubcomponent.Factory builder);

}
