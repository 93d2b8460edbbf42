/*
 * Registers dagger-android injection for PreviewLightboxActivity; the map key and subcomponent
 * both name that activity, so the module's own name plays no part in lookup.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.class)
public abstract class ActivityBindingModule_UploadLargeViewActivity {

    /**
     * ActivityScoped bindings inside get one instance per subcomponent, so each
     * PreviewLightboxActivity gets its own.
     */
    @ActivityScoped
    @Subcomponent
    public interface PreviewLightboxActivitySubcomponent extends AndroidInjector<PreviewLightboxActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreviewLightboxActivity> {
        }
    }

    /**
     * Private; Dagger needs no instance of this module.
     */
    private ActivityBindingModule_UploadLargeViewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PreviewLightboxActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PreviewLightboxActivitySubcomponent.Factory builder);

}
