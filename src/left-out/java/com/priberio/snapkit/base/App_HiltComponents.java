/*
 * Builds the app's dependency graph as a tree of Dagger components that follow Hilt's scopes. An
 * application-wide root sits at the top, with a retained-activity level below it, then activity,
 * fragment and view levels, plus side branches for services and view models. Each parent learns of
 * its children only through the small builder modules at the bottom of the class. Those modules
 * register a child's Builder and bind it to the Hilt builder interface that Hilt's component
 * managers request through the entry points the parents implement. Activities and fragments join
 * the graph when their injector interface is listed on the matching component, and view models
 * join by listing paired modules on two levels. Bindings flow downward, so a child can use
 * anything its ancestors provide.
 */
package com.priberio.snapkit.base;

import com.priberio.snapkit.di.AppModule;
import com.priberio.snapkit.newui.activity.byUser.MyTimelineActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.creation.MyCreationActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.custom.CustomIconActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.custom.CustomIconSuccessActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.custom.ThemeCustomActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.custom.ThemeDetailCustomActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.home.HomeActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.icon.CategoryIconDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.icon.IconDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.icon.IconInstallTestingActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.preview.PreviewActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.preview.PreviewNativeActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.preview.ViewFlashActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.search.SearchDetailThemeActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.settings.SettingsActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.theme.CategoryThemeDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.theme.FavouriteThemeDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.theme.PreviewThemeActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.theme.ThemeDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.theme.ThemeInstallAbTestActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.wallpaper.LiveDetailListActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.wallpaper.ShowImageThemeDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.wallpaper.ShowLiveWallpaperActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.wallpaper.ShowWallpaperDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.wallpaper.WallpaperDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.wallpaper.WallpaperDetailListActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.widget.PreviewDetailWidgetActivity_GeneratedInjector;
import com.priberio.snapkit.newui.activity.widget.WidgetDetailActivity_GeneratedInjector;
import com.priberio.snapkit.newui.bottom.IconSelectionDetailFragment_GeneratedInjector;
import com.priberio.snapkit.newui.bottom.IconSelectionFragment_GeneratedInjector;
import com.priberio.snapkit.newui.bottom.WallpaperSelectionDetailFragment_GeneratedInjector;
import com.priberio.snapkit.newui.bottom.WallpaperSelectionFragment_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.ClickRemoveDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.CustomIconCreateDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.DialogGiveFeedback_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.DialogLgWidget_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.DialogLikeMyTheme_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.DialogNotificationLogin_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.DialogThankYou_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.DownloadDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.IconSuccessDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.InstallOneIconDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.LibraryDialogFragment_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.MoreAppDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.PopupRecommendThemeDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.ReportIconDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.ShareIconDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.ShowSelectApp_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.ThemePreviewCloseDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.ThemeVipInstallDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.UpdateAppFragment_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.WallpaperSaveFragment_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.WallpaperSetFragment_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.WidgetSuccessDialog_GeneratedInjector;
import com.priberio.snapkit.newui.dialog.WriteAReviewDialog_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.category.CategoryIconFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.category.CategoryLiveWallFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.category.CategoryThemeFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.category.CategoryWallpaperFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.category.CategoryWidgetFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.creation.FragmentConfirmDeleteCustom_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.creation.MyCreationFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.creation.ToolsCreationFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.home.CategoryFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.home.CommunityFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.home.CreationFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.home.DiscoveryFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.search.SelectTopicFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.theme.install.UnlockThemeFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.theme.testing.InstallFragmentIconTesting_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.theme.testing.InstallFragmentWallpaperTesting_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.theme.testing.InstallWidgetFragmentTesting_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.theme.testing.PairedUpFragmentTesting_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.theme.testing.UnPairedFragmentTesting_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.timeline.IconHashtagFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.timeline.IconTimeLineFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.timeline.ThemeTimeLineFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.timeline.byuser.UserIconTimelineFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.timeline.byuser.UserThemeTimelineFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.wallpaper.SetWallpaperFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.wallpaper.UnlockWallpaperFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.widget.PopupCongratulationsFragment_GeneratedInjector;
import com.priberio.snapkit.newui.fragment.widget.UnlockWidgetFragment_GeneratedInjector;
import com.priberio.snapkit.newui.howtouse.HowToUseDetailFragment_GeneratedInjector;
import com.priberio.snapkit.newui.howtouse.HowToUseFragment_GeneratedInjector;
import com.priberio.snapkit.newui.settings.DialogLanguage_GeneratedInjector;
import com.priberio.snapkit.newui.settings.EditProfileUserActivity_GeneratedInjector;
import com.priberio.snapkit.newui.viewmodel.CategoryViewModel_HiltModules;
import com.priberio.snapkit.newui.viewmodel.CreationViewModel_HiltModules;
import com.priberio.snapkit.newui.viewmodel.CustomViewModel_HiltModules;
import com.priberio.snapkit.newui.viewmodel.DiscoverViewModel_HiltModules;
import com.priberio.snapkit.newui.viewmodel.HomeViewModel_HiltModules;
import com.priberio.snapkit.newui.viewmodel.MyIconViewModel_HiltModules;
import com.priberio.snapkit.newui.viewmodel.SearchViewModel_HiltModules;
import com.priberio.snapkit.ui.activity.CreateWidgetSuccessActivity_GeneratedInjector;
import com.priberio.snapkit.ui.activity.EditWidgetActivity_GeneratedInjector;
import com.priberio.snapkit.ui.activity.LoginActivity_GeneratedInjector;
import com.priberio.snapkit.ui.activity.MyIconActivity_GeneratedInjector;
import com.priberio.snapkit.ui.activity.SuccessActivity_GeneratedInjector;
import com.priberio.snapkit.ui.activity.WidgetUseSetActivity_GeneratedInjector;
import com.priberio.snapkit.ui.bottom.EditColorBottomSheet_GeneratedInjector;
import com.priberio.snapkit.ui.bottom.EditIconBottomSheet_GeneratedInjector;
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet_GeneratedInjector;
import com.priberio.snapkit.ui.coins.CoinsDetailActivity_GeneratedInjector;
import com.priberio.snapkit.ui.coins.CoinsDialogFragment_GeneratedInjector;
import com.priberio.snapkit.ui.coins.CoinsNewUserDialogFragment_GeneratedInjector;
import com.priberio.snapkit.ui.coins.CoinsQuitDialogFragment_GeneratedInjector;
import com.priberio.snapkit.ui.coins.CoinsSocialPageFragment_GeneratedInjector;
import com.priberio.snapkit.ui.coins.VideoCoinsFragment_GeneratedInjector;
import com.priberio.snapkit.ui.edit.ChangeStyleViewModel_HiltModules;
import com.priberio.snapkit.ui.edit.StyleBottomSheet_GeneratedInjector;
import com.priberio.snapkit.ui.fragment.color.ColorGradientEditFragment_GeneratedInjector;
import com.priberio.snapkit.ui.fragment.color.ColorSimpleEditFragment_GeneratedInjector;
import com.priberio.snapkit.ui.preview.PreviewSplashFragment_GeneratedInjector;
import com.priberio.snapkit.ui.purchase.PurchaseDialogFragment_GeneratedInjector;
import com.priberio.snapkit.ui.viewmodel.CustomIconViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.DataChangeViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.IconViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.MainViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.PreviewViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.ReviewThemeViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.ShareViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.TimeLineViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.UserViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel_HiltModules;
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component, builder and module types, which Dagger
 * reads by their annotations; the outer class itself holds no state.
 */
public final class App_HiltComponents {
    /**
     * Private so the namespace is never instantiated; every nested type is static, so nothing
     * needs an outer instance.
     */
    private App_HiltComponents() {
    }

    @Component(
            modules = {
                    AppModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    ApplicationContextModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements App_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Child of SingletonC for Android services, registered by ServiceCBuilderModule. It lists no
     * modules and only the base Hilt interfaces, so it sees just the bindings inherited from
     * SingletonC.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Left empty because ServiceComponentBuilder already declares the seed and build methods
         * that Dagger implements. ServiceCBuilderModule then exposes this type under that Hilt
         * interface.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Level that outlives an activity's configuration changes, and the parent of both ActivityC
     * and ViewModelC through the two builder modules listed first. It holds each view model's
     * KeyModule, which adds that view model's key to the set Hilt's factory checks to decide
     * whether a class is a Hilt view model. The matching BindsModule sits one level lower in
     * ViewModelC. Every view model listed here appears in both places, and a new one needs both
     * entries for the factory to build it. The lifecycle module and its entry point expose the
     * retained lifecycle that Hilt uses to signal when this level is cleared.
     */
    @Subcomponent(
            modules = {
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    CategoryViewModel_HiltModules.KeyModule.class,
                    ChangeStyleViewModel_HiltModules.KeyModule.class,
                    CreationViewModel_HiltModules.KeyModule.class,
                    CustomIconViewModel_HiltModules.KeyModule.class,
                    CustomViewModel_HiltModules.KeyModule.class,
                    DataChangeViewModel_HiltModules.KeyModule.class,
                    DiscoverViewModel_HiltModules.KeyModule.class,
                    DownloadViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    HomeViewModel_HiltModules.KeyModule.class,
                    IconViewModel_HiltModules.KeyModule.class,
                    MainViewModel_HiltModules.KeyModule.class,
                    MyIconViewModel_HiltModules.KeyModule.class,
                    PreviewViewModel_HiltModules.KeyModule.class,
                    ReviewThemeViewModel_HiltModules.KeyModule.class,
                    SearchViewModel_HiltModules.KeyModule.class,
                    ShareViewModel_HiltModules.KeyModule.class,
                    TimeLineViewModel_HiltModules.KeyModule.class,
                    UserViewModel_HiltModules.KeyModule.class,
                    WallpaperViewModel_HiltModules.KeyModule.class,
                    WidgetViewModel_HiltModules.KeyModule.class
            }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // Dagger implements this from the methods declared on ActivityRetainedComponentBuilder.
        // ActivityRetainedCBuilderModule binds it to that type, so the retained-component manager
        // can get it from SingletonC through the builder entry point SingletonC implements.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One component per activity, child of ActivityRetainedC. Each listed injector interface adds
     * an inject method for one activity class, so an activity can be injected only if its
     * interface appears here; Hilt's activity manager builds this component and casts it to that
     * interface. As a trace for HomeActivity, the manager asks ActivityRetainedC for an
     * ActivityComponentBuilder and receives ActivityC.Builder via ActivityCBuilderModule. It then
     * seeds the activity, builds this component, and calls the inject method. The modules make
     * this the parent of FragmentC and ViewC and supply the activity's default view model factory.
     */
    @Subcomponent(
            modules = {
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    public abstract static class ActivityC implements MyTimelineActivity_GeneratedInjector,
            MyCreationActivity_GeneratedInjector,
            CustomIconActivity_GeneratedInjector,
            CustomIconSuccessActivity_GeneratedInjector,
            ThemeCustomActivity_GeneratedInjector,
            ThemeDetailCustomActivity_GeneratedInjector,
            HomeActivity_GeneratedInjector,
            CategoryIconDetailActivity_GeneratedInjector,
            IconDetailActivity_GeneratedInjector,
            IconInstallTestingActivity_GeneratedInjector,
            PreviewActivity_GeneratedInjector,
            PreviewNativeActivity_GeneratedInjector,
            ViewFlashActivity_GeneratedInjector,
            SearchDetailThemeActivity_GeneratedInjector,
            SettingsActivity_GeneratedInjector,
            CategoryThemeDetailActivity_GeneratedInjector,
            FavouriteThemeDetailActivity_GeneratedInjector,
            PreviewThemeActivity_GeneratedInjector,
            ThemeDetailActivity_GeneratedInjector,
            ThemeInstallAbTestActivity_GeneratedInjector,
            LiveDetailListActivity_GeneratedInjector,
            ShowImageThemeDetailActivity_GeneratedInjector,
            ShowLiveWallpaperActivity_GeneratedInjector,
            ShowWallpaperDetailActivity_GeneratedInjector,
            WallpaperDetailActivity_GeneratedInjector,
            WallpaperDetailListActivity_GeneratedInjector,
            PreviewDetailWidgetActivity_GeneratedInjector,
            WidgetDetailActivity_GeneratedInjector,
            EditProfileUserActivity_GeneratedInjector,
            CreateWidgetSuccessActivity_GeneratedInjector,
            EditWidgetActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector,
            MyIconActivity_GeneratedInjector,
            SuccessActivity_GeneratedInjector,
            WidgetUseSetActivity_GeneratedInjector,
            CoinsDetailActivity_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // Seeded with the activity through the methods of ActivityComponentBuilder; build()
        // returns ActivityC, which ActivityComponentManager keeps for the activity's lifetime, so
        // repeated lookups reuse one instance.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Built anew by HiltViewModelFactory for each Hilt view model it creates, as a child of
     * ActivityRetainedC via ViewModelCBuilderModule. Each BindsModule puts a provider for its view
     * model class into the map that the factory reads through ViewModelFactoriesEntryPoint.
     * HiltWrapper_HiltViewModelFactory_ViewModelModule declares those maps so they exist even when
     * no view model is bound. Since this level sits beside ActivityC rather than under it, view
     * models cannot receive activity or fragment bindings.
     */
    @Subcomponent(
            modules = {
                    CategoryViewModel_HiltModules.BindsModule.class,
                    ChangeStyleViewModel_HiltModules.BindsModule.class,
                    CreationViewModel_HiltModules.BindsModule.class,
                    CustomIconViewModel_HiltModules.BindsModule.class,
                    CustomViewModel_HiltModules.BindsModule.class,
                    DataChangeViewModel_HiltModules.BindsModule.class,
                    DiscoverViewModel_HiltModules.BindsModule.class,
                    DownloadViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    HomeViewModel_HiltModules.BindsModule.class,
                    IconViewModel_HiltModules.BindsModule.class,
                    MainViewModel_HiltModules.BindsModule.class,
                    MyIconViewModel_HiltModules.BindsModule.class,
                    PreviewViewModel_HiltModules.BindsModule.class,
                    ReviewThemeViewModel_HiltModules.BindsModule.class,
                    SearchViewModel_HiltModules.BindsModule.class,
                    ShareViewModel_HiltModules.BindsModule.class,
                    TimeLineViewModel_HiltModules.BindsModule.class,
                    UserViewModel_HiltModules.BindsModule.class,
                    WallpaperViewModel_HiltModules.BindsModule.class,
                    WidgetViewModel_HiltModules.BindsModule.class
            }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // ViewModelComponentBuilder supplies the per-view-model seeds, including the
        // SavedStateHandle. Because the factory makes a fresh builder for each view model, two
        // view models never share a component instance.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * One component per fragment, child of ActivityC through FragmentCBuilderModule, so fragments
     * see activity, retained and app bindings. Dialogs and bottom sheets listed here are injected
     * exactly like fragments: each interface adds an inject method for one class. A fragment is
     * injectable only when its interface is on this component rather than on ActivityC. Its single
     * module makes it the parent of ViewWithFragmentC, and FragmentEntryPoint hands the fragment
     * its default view model factory.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public abstract static class FragmentC implements IconSelectionDetailFragment_GeneratedInjector,
            IconSelectionFragment_GeneratedInjector,
            WallpaperSelectionDetailFragment_GeneratedInjector,
            WallpaperSelectionFragment_GeneratedInjector,
            ClickRemoveDialog_GeneratedInjector,
            CustomIconCreateDialog_GeneratedInjector,
            DialogGiveFeedback_GeneratedInjector,
            DialogLgWidget_GeneratedInjector,
            DialogLikeMyTheme_GeneratedInjector,
            DialogNotificationLogin_GeneratedInjector,
            DialogThankYou_GeneratedInjector,
            DownloadDialog_GeneratedInjector,
            IconSuccessDialog_GeneratedInjector,
            InstallOneIconDialog_GeneratedInjector,
            LibraryDialogFragment_GeneratedInjector,
            MoreAppDialog_GeneratedInjector,
            PopupRecommendThemeDialog_GeneratedInjector,
            ReportIconDialog_GeneratedInjector,
            ShareIconDialog_GeneratedInjector,
            ShowSelectApp_GeneratedInjector,
            ThemePreviewCloseDialog_GeneratedInjector,
            ThemeVipInstallDialog_GeneratedInjector,
            UpdateAppFragment_GeneratedInjector,
            WallpaperSaveFragment_GeneratedInjector,
            WallpaperSetFragment_GeneratedInjector,
            WidgetSuccessDialog_GeneratedInjector,
            WriteAReviewDialog_GeneratedInjector,
            CategoryIconFragment_GeneratedInjector,
            CategoryLiveWallFragment_GeneratedInjector,
            CategoryThemeFragment_GeneratedInjector,
            CategoryWallpaperFragment_GeneratedInjector,
            CategoryWidgetFragment_GeneratedInjector,
            FragmentConfirmDeleteCustom_GeneratedInjector,
            MyCreationFragment_GeneratedInjector,
            ToolsCreationFragment_GeneratedInjector,
            CategoryFragment_GeneratedInjector,
            CommunityFragment_GeneratedInjector,
            CreationFragment_GeneratedInjector,
            DiscoveryFragment_GeneratedInjector,
            SelectTopicFragment_GeneratedInjector,
            UnlockThemeFragment_GeneratedInjector,
            InstallFragmentIconTesting_GeneratedInjector,
            InstallFragmentWallpaperTesting_GeneratedInjector,
            InstallWidgetFragmentTesting_GeneratedInjector,
            PairedUpFragmentTesting_GeneratedInjector,
            UnPairedFragmentTesting_GeneratedInjector,
            IconHashtagFragment_GeneratedInjector,
            IconTimeLineFragment_GeneratedInjector,
            ThemeTimeLineFragment_GeneratedInjector,
            UserIconTimelineFragment_GeneratedInjector,
            UserThemeTimelineFragment_GeneratedInjector,
            SetWallpaperFragment_GeneratedInjector,
            UnlockWallpaperFragment_GeneratedInjector,
            PopupCongratulationsFragment_GeneratedInjector,
            UnlockWidgetFragment_GeneratedInjector,
            HowToUseDetailFragment_GeneratedInjector,
            HowToUseFragment_GeneratedInjector,
            DialogLanguage_GeneratedInjector,
            EditColorBottomSheet_GeneratedInjector,
            EditIconBottomSheet_GeneratedInjector,
            ReviewThemeBottomSheet_GeneratedInjector,
            CoinsDialogFragment_GeneratedInjector,
            CoinsNewUserDialogFragment_GeneratedInjector,
            CoinsQuitDialogFragment_GeneratedInjector,
            CoinsSocialPageFragment_GeneratedInjector,
            VideoCoinsFragment_GeneratedInjector,
            StyleBottomSheet_GeneratedInjector,
            ColorGradientEditFragment_GeneratedInjector,
            ColorSimpleEditFragment_GeneratedInjector,
            PreviewSplashFragment_GeneratedInjector,
            PurchaseDialogFragment_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // FragmentComponentBuilder takes the fragment as seed. FragmentComponentManager reaches
        // this builder from the enclosing ActivityC through FragmentComponentBuilderEntryPoint, so
        // the activity's component must exist before a fragment can be injected.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {

        }
    }

    /**
     * Component for views hosted directly by an activity, a child of ActivityC via
     * ViewCBuilderModule. With no modules of its own it only inherits bindings from ActivityC and
     * the levels above, and never sees fragment bindings.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * ViewComponentManager gets this builder through the ViewComponentBuilderEntryPoint on
         * ActivityC and seeds it with the view before calling build().
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Component for views that need fragment bindings, placed under FragmentC instead of ActivityC
     * so such a view can use everything FragmentC sees. It declares no modules, so every binding
     * it offers is inherited.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements  ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Reached through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements;
         * the view is its seed, so it can only be built inside a fragment that already has its
         * component.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {

        }
    }

    /**
     * Installed in SingletonC; its subcomponents attribute is what makes ActivityRetainedC a child
     * of SingletonC and lets Dagger provide ActivityRetainedC.Builder there.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Also installed in SingletonC, which makes ServiceC a second direct child of the root beside
     * ActivityRetainedC.
     */
    @Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Lets ServiceComponentManager, through the entry point on SingletonC, receive
         * ServiceC.Builder typed only as ServiceComponentBuilder.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC rather than ActivityC, which is why each view model's
     * component hangs off the retained level and survives configuration changes along with it.
     */
    @Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Gives HiltViewModelFactory a ViewModelComponentBuilder that is really
         * ViewModelC.Builder, so every view model in the BindsModule maps is built through
         * ViewModelC.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, making ActivityC its child; each new activity component
     * therefore shares one retained component with later instances of the same activity.
     */
    @Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Backs the ActivityComponentBuilderEntryPoint on ActivityRetainedC: the activity manager
         * asks for ActivityComponentBuilder and receives ActivityC.Builder.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityC, so ViewC is created under an activity and cannot be built from the
     * fragment level.
     */
    @Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Answers ViewComponentManager's request for ViewComponentBuilder, made through the entry
         * point on ActivityC, with ViewC.Builder.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, making FragmentC a child of the activity component; removing it from
     * ActivityC's module list would leave no way to build fragment components.
     */
    @Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Resolves the FragmentComponentBuilder that FragmentComponentManager fetches from
         * ActivityC to FragmentC.Builder.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * The only module on FragmentC; it makes ViewWithFragmentC a child of the fragment level, the
     * deepest level in this tree.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Binds ViewWithFragmentC.Builder to the Hilt builder type that ViewComponentManager
         * requests through the entry point on FragmentC.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }
}
