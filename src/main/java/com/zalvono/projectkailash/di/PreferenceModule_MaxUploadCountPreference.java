/*
 * Lets MaxUploadCountPreference be injected through a dispatching injector: a child subcomponent
 * is declared and its factory is added to the class-keyed injector map under
 * MaxUploadCountPreference.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.preference.MaxUploadCountPreference;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.class)
public abstract class PreferenceModule_MaxUploadCountPreference {

    @Subcomponent
    public interface MaxUploadCountPreferenceSubcomponent extends AndroidInjector<MaxUploadCountPreference> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaxUploadCountPreference> {
        }
    }

    private PreferenceModule_MaxUploadCountPreference() {
    }

    /**
     * The key is the exact class, so a subclass of MaxUploadCountPreference would find no factory
     * here.
     */
    @Binds
    @IntoMap
    @ClassKey(MaxUploadCountPreference.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MaxUploadCountPreferenceSubcomponent.Factory builder);

}
