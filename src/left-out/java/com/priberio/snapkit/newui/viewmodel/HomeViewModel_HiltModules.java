/*
 * Registers HomeViewModel with Dagger in two parts: BindsModule puts it into a map of ViewModel
 * under its class name, and KeyModule adds that same name to a set of strings.
 */
package com.priberio.snapkit.newui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.priberio.snapkit.newui.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds so the set entry and the map key name the same
      // view model.
      return "com.priberio.snapkit.newui.viewmodel.HomeViewModel";
    }
  }
}
