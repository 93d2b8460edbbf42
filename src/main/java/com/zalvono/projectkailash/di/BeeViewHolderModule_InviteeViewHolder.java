/*
 * Connects InviteeListAdapter.InviteeViewHolder to dagger.android injection. The nested
 * subcomponent injects the holder, and its factory is placed in the injector map under the
 * holder's class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeViewHolderModule_InviteeViewHolder
        .InviteeViewHolderSubcomponent.class)
public abstract class BeeViewHolderModule_InviteeViewHolder {

    /**
     * Left unscoped, so it cannot declare scoped bindings. Any such binding would fail Dagger's
     * graph check.
     */
    @Subcomponent
    public interface InviteeViewHolderSubcomponent extends AndroidInjector<InviteeListAdapter.InviteeViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteeListAdapter.InviteeViewHolder> {
        }
    }

    private BeeViewHolderModule_InviteeViewHolder() {
    }

    @Binds
    @IntoMap
    @ClassKey(InviteeListAdapter.InviteeViewHolder.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InviteeViewHolderSubcomponent.Factory builder);

}
