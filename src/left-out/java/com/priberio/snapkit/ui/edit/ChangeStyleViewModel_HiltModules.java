/*
 * Registers ChangeStyleViewModel with Dagger. It adds its class name to a string set and binds the
 * view model into a map under that same name.
 */
package com.priberio.snapkit.ui.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeStyleViewModel_HiltModules {
  private ChangeStyleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The name added to the set must equal the map key below so that both entries stay aligned.
      return "com.priberio.snapkit.ui.edit.ChangeStyleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable ChangeStyleViewModel as a ViewModel entry in the string-keyed map.
     */
    @Binds
    @IntoMap
    @StringKey("com.priberio.snapkit.ui.edit.ChangeStyleViewModel")
    public abstract ViewModel binds(ChangeStyleViewModel vm);
  }
}
