/*
 * Registers ThrowbacksWidgetReceiver with dagger-android: the map entry below keys its
 * subcomponent factory by the receiver's class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ThrowbacksWidgetReceiver {

    /**
     * Unscoped, unlike the activity subcomponents, so no scoped binding can be installed in it and
     * unscoped dependencies are made anew for each request.
     */
    @Subcomponent
    public interface ThrowbacksWidgetReceiverSubcomponent extends AndroidInjector<ThrowbacksWidgetReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThrowbacksWidgetReceiver> {
        }
    }

    private BroadcastReceiverModule_ThrowbacksWidgetReceiver() {
    }

    /**
     * Keyed by the receiver's exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(ThrowbacksWidgetReceiver.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ThrowbacksWidgetReceiverSubcomponent.Factory builder);

}
