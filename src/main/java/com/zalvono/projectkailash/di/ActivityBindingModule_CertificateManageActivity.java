/*
 * Supplies the dagger.android injector for CertificateManageActivity. A subcomponent is declared
 * for the activity, and the binding below contributes its factory to the class-keyed map, from
 * which the dispatching injector builds one subcomponent per injection.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.CertificateManageActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_CertificateManageActivity {

    /**
     * The scope ties scoped bindings to one subcomponent instance, so two activity instances never
     * share them.
     */
    @ActivityScoped
    @Subcomponent
    public interface CertificateManageActivitySubcomponent extends AndroidInjector<CertificateManageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CertificateManageActivity> {
        }
    }

    private ActivityBindingModule_CertificateManageActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(CertificateManageActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CertificateManageActivitySubcomponent.Factory builder);

}
