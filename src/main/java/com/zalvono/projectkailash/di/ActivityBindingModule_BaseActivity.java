/*
 * Sets up dagger.android injection for BaseActivity. A subcomponent is declared, and its factory
 * is stored in the injector-factory map under BaseActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.BaseActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityBindingModule_BaseActivity {

    @ActivityScoped
    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseActivity> {
        }
    }

    private ActivityBindingModule_BaseActivity() {
    }

    /**
     * The map is searched by the instance's own runtime class, so this entry serves objects whose
     * class is exactly BaseActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);

}
