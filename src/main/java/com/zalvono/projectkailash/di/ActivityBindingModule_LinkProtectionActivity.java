/*
 * Registers LinkProtectionActivity for dagger.android injection. The nested subcomponent injects
 * that activity, and the abstract binding puts the subcomponent's factory into the multibound map
 * keyed by the activity class. Installing this module in a component brings the subcomponent along
 * through the subcomponents attribute.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.publicshare.LinkProtectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_LinkProtectionActivity {

    @ActivityScoped
    @Subcomponent
    public interface LinkProtectionActivitySubcomponent extends AndroidInjector<LinkProtectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LinkProtectionActivity> {
        }
    }

    /**
     * The constructor is private because the module carries only annotations and an abstract
     * binding, so it is never instantiated.
     */
    private ActivityBindingModule_LinkProtectionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LinkProtectionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LinkProtectionActivitySubcomponent.Factory builder);

}
