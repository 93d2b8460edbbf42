/*
 * Registers WizardActivity for dagger-android injection by mapping its class to this module's
 * subcomponent factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.wizard.WizardActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.class)
public abstract class ActivityBindingModule_WizardActivity {

    @ActivityScoped
    @Subcomponent
    public interface WizardActivitySubcomponent extends AndroidInjector<WizardActivity> {
        /**
         * Dagger implements this factory; its create method receives the WizardActivity and
         * returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WizardActivity> {
        }
    }

    private ActivityBindingModule_WizardActivity() {
    }

    /**
     * Exact-class key; the dispatching injector matches on the instance's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(WizardActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WizardActivitySubcomponent.Factory builder);

}
