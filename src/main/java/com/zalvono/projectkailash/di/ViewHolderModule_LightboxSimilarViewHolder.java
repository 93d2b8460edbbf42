/*
 * Lets LightboxAdapter.LightboxSimilarViewHolder be injected: its subcomponent is declared here
 * and the subcomponent factory is mapped to that nested class in the class-keyed injector map, so
 * dispatch can find it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.class)
public abstract class ViewHolderModule_LightboxSimilarViewHolder {

    @Subcomponent
    public interface LightboxSimilarViewHolderSubcomponent extends AndroidInjector<LightboxAdapter.LightboxSimilarViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightboxAdapter.LightboxSimilarViewHolder> {
        }
    }

    /**
     * Never instantiated; the module holds only an abstract binding, so Dagger needs no instance
     * of it.
     */
    private ViewHolderModule_LightboxSimilarViewHolder() {
    }

    @Binds
    @IntoMap
    @ClassKey(LightboxAdapter.LightboxSimilarViewHolder.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LightboxSimilarViewHolderSubcomponent.Factory builder);

}
