/*
 * Provides dagger-android injection for PersonActivity by binding its subcomponent factory into
 * the map of injector factories keyed by class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.PersonActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.class)
public abstract class ActivityBindingModule_PersonActivity {

    @ActivityScoped
    @Subcomponent
    public interface PersonActivitySubcomponent extends AndroidInjector<PersonActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonActivity> {
        }
    }

    private ActivityBindingModule_PersonActivity() {
    }

    /**
     * Without this entry, injecting a PersonActivity would find no factory and the dispatching
     * injector would throw instead of filling fields.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersonActivitySubcomponent.Factory builder);

}
