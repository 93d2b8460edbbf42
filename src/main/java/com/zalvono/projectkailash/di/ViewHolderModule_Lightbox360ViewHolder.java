/*
 * Lets LightboxAdapter.Lightbox360ViewHolder be injected: the module declares a child subcomponent
 * and enters its factory into the injector map under that nested class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.class)
public abstract class ViewHolderModule_Lightbox360ViewHolder {

    @Subcomponent
    public interface Lightbox360ViewHolderSubcomponent extends AndroidInjector<LightboxAdapter.Lightbox360ViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightboxAdapter.Lightbox360ViewHolder> {
        }
    }

    private ViewHolderModule_Lightbox360ViewHolder() {
    }

    /**
     * Lookup uses the holder's exact runtime class, so the other LightboxAdapter holders need
     * entries of their own.
     */
    @Binds
    @IntoMap
    @ClassKey(LightboxAdapter.Lightbox360ViewHolder.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Lightbox360ViewHolderSubcomponent.Factory builder);

}
