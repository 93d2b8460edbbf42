/*
 * Lets LightboxAdapter.LightboxViewHolder be injected: its subcomponent factory is entered into
 * the class-keyed injector map under LightboxAdapter.LightboxViewHolder.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.class)
public abstract class ViewHolderModule_LightboxViewHolder {

    @Subcomponent
    public interface LightboxViewHolderSubcomponent extends AndroidInjector<LightboxAdapter.LightboxViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightboxAdapter.LightboxViewHolder> {
        }
    }

    private ViewHolderModule_LightboxViewHolder() {
    }

    /**
     * The lookup key is the exact class, so a holder subclass is not served by this entry; the
     * 360, video and similar holders have their own modules.
     */
    @Binds
    @IntoMap
    @ClassKey(LightboxAdapter.LightboxViewHolder.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LightboxViewHolderSubcomponent.Factory builder);

}
