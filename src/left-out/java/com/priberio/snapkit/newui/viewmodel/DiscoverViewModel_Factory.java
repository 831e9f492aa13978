/*
 * Builds DiscoverViewModel instances from three repository providers: create only stores the
 * providers, get pulls one repository from each on every call, and newInstance hands them to the
 * constructor in wallpaper, widget, theme order.
 */
package com.priberio.snapkit.newui.viewmodel;

import com.priberio.snapkit.api.repository.ThemeRepository;
import com.priberio.snapkit.api.repository.WallpaperRepository;
import com.priberio.snapkit.api.repository.WidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public DiscoverViewModel_Factory(Provider<WallpaperRepository> wallpaperRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Each provider is asked anew on every get, so whether two view models share a repository
    // depends on how that provider is bound.
    return newInstance(wallpaperRepositoryProvider.get(), widgetRepositoryProvider.get(), themeRepositoryProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider<WallpaperRepository> wallpaperRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    // Only stores the providers; no repository is requested until get runs.
    return new DiscoverViewModel_Factory(wallpaperRepositoryProvider, widgetRepositoryProvider, themeRepositoryProvider);
  }

  public static DiscoverViewModel newInstance(WallpaperRepository wallpaperRepository,
      WidgetRepository widgetRepository, ThemeRepository themeRepository) {
    // Argument order must match the DiscoverViewModel constructor: wallpaper, then widget, then
    // theme repository.
    return new DiscoverViewModel(wallpaperRepository, widgetRepository, themeRepository);
  }
}
