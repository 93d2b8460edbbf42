/*
 * Makes RenamePersonActivity injectable through dagger-android by mapping its class to this
 * module's subcomponent factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.class)
public abstract class ActivityBindingModule_RenamePersonActivity {

    /**
     * ActivityScoped bindings requested by RenamePersonActivity come from this subcomponent, once
     * per activity instance injected.
     */
    @ActivityScoped
    @Subcomponent
    public interface RenamePersonActivitySubcomponent extends AndroidInjector<RenamePersonActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RenamePersonActivity> {
        }
    }

    private ActivityBindingModule_RenamePersonActivity() {
    }

    /**
     * Duplicate ClassKey entries for the same activity in one component are rejected when Dagger
     * builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(RenamePersonActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RenamePersonActivitySubcomponent.Factory builder);

}
