/*
 * Registers how AccountPermissionActivity gets its members injected with dagger.android. The
 * module declares a subcomponent and binds that subcomponent's factory into the class-keyed map of
 * injector factories, so the dispatching injector picks this factory for an
 * AccountPermissionActivity instance.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.publicshare.AccountPermissionActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.class)
public abstract class ActivityBindingModule_AccountPermissionActivity {

    /**
     * Bindings with this scope are created once per subcomponent, and a new subcomponent is made
     * for each injection, so every activity instance gets its own.
     */
    @ActivityScoped
    @Subcomponent
    public interface AccountPermissionActivitySubcomponent extends AndroidInjector<AccountPermissionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountPermissionActivity> {
        }
    }

    private ActivityBindingModule_AccountPermissionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AccountPermissionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AccountPermissionActivitySubcomponent.Factory builder);

}
