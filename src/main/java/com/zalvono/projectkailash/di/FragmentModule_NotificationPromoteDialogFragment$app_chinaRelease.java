/*
 * Registers NotificationPromoteDialogFragment with dagger.android by declaring a child
 * subcomponent in fragment scope and binding its factory into the map keyed by fragment class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.class)
public abstract class FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease {

    /**
     * One subcomponent is built per injected dialog, so objects in this scope are shared only
     * within that dialog instance.
     */
    @FragmentScoped
    @Subcomponent
    public interface NotificationPromoteDialogFragmentSubcomponent extends AndroidInjector<NotificationPromoteDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationPromoteDialogFragment> {
        }
    }

    private FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease() {
    }

    /**
     * Lookup is by the instance's exact class, so subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationPromoteDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NotificationPromoteDialogFragmentSubcomponent.Factory builder);

}
