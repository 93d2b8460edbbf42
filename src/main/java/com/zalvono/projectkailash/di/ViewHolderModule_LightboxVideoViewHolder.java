/*
 * Lets LightboxAdapter.LightboxVideoViewHolder be injected: the module declares a child
 * subcomponent and puts its factory into the injector map under that nested class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.class)
public abstract class ViewHolderModule_LightboxVideoViewHolder {

    /**
     * Unscoped, so no scoped bindings of its own; each injected holder gets a fresh subcomponent
     * with the holder bound into it.
     */
    @Subcomponent
    public interface LightboxVideoViewHolderSubcomponent extends AndroidInjector<LightboxAdapter.LightboxVideoViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightboxAdapter.LightboxVideoViewHolder> {
        }
    }

    private ViewHolderModule_LightboxVideoViewHolder() {
    }

    @Binds
    @IntoMap
    @ClassKey(LightboxAdapter.LightboxVideoViewHolder.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LightboxVideoViewHolderSubcomponent.Factory builder);

}
