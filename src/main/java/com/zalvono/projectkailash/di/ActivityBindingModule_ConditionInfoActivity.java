/*
 * Hooks ConditionInfoActivity into dagger.android. The subcomponent declared below injects the
 * activity's members, and its factory is placed in the injector-factory map keyed by
 * ConditionInfoActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.ConditionInfoActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConditionInfoActivity {

    @ActivityScoped
    @Subcomponent
    public interface ConditionInfoActivitySubcomponent extends AndroidInjector<ConditionInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConditionInfoActivity> {
        }
    }

    /**
     * The module is never instantiated; Dagger uses only the declarations it carries.
     */
    private ActivityBindingModule_ConditionInfoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConditionInfoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ConditionInfoActivitySubcomponent.Factory builder);

}
