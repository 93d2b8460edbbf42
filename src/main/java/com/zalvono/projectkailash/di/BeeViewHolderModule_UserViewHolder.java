/*
 * Connects BSMUsersAdapter.UserViewHolder to dagger.android injection. It declares an unscoped
 * subcomponent for the holder and contributes the subcomponent factory to the injector map under
 * the holder class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeViewHolderModule_UserViewHolder
        .UserViewHolderSubcomponent.class)
public abstract class BeeViewHolderModule_UserViewHolder {

    @Subcomponent
    public interface UserViewHolderSubcomponent extends AndroidInjector<BSMUsersAdapter.UserViewHolder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BSMUsersAdapter.UserViewHolder> {
        }
    }

    private BeeViewHolderModule_UserViewHolder() {
    }

    /**
     * Binds aliases the subcomponent factory, so this entry needs no provider method. The key
     * names the holder class that is looked up at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(BSMUsersAdapter.UserViewHolder.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserViewHolderSubcomponent.Factory builder);

}
