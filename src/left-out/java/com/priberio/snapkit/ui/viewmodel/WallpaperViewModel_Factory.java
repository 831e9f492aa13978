/*
 * Builds WallpaperViewModel instances from two repository providers. The constructor stores the
 * providers. Each get() asks both providers for a repository and passes them to newInstance, which
 * calls the view model constructor. Callers that already hold the repositories can use the static
 * newInstance directly.
 */
package com.priberio.snapkit.ui.viewmodel;

import com.priberio.snapkit.api.repository.ThemeRepository;
import com.priberio.snapkit.api.repository.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperViewModel_Factory implements Factory<WallpaperViewModel> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public WallpaperViewModel_Factory(
      Provider<WallpaperRepository> wallpaperRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public WallpaperViewModel get() {
    // Resolves the providers on every call, wallpaper repository first and theme repository
    // second. Whether these are shared instances depends on how each provider is scoped.
    return newInstance(wallpaperRepositoryProvider.get(), themeRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same two providers in the same order.
   */
  public static WallpaperViewModel_Factory create(
      Provider<WallpaperRepository> wallpaperRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new WallpaperViewModel_Factory(wallpaperRepositoryProvider, themeRepositoryProvider);
  }

  public static WallpaperViewModel newInstance(WallpaperRepository wallpaperRepository,
      ThemeRepository themeRepository) {
    // The argument order must match the WallpaperViewModel constructor: wallpaper repository
    // first, then theme repository.
    return new WallpaperViewModel(wallpaperRepository, themeRepository);
  }
}
