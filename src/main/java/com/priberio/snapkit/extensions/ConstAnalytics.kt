/*
 * Turns user actions on theme, icon, widget, wallpaper, settings, discovery, community and tab
 * screens into analytics event names with string-to-string parameter maps, and passes each pair
 * with an Android Context to CemAnalytics.logEventAndParams. Callers either call a method named
 * after one action or pass an Int state code, which a when expression turns into an event name.
 * Every such method except logEventMain sends nothing for an unmatched code. Private helpers build
 * the shared parameter maps, and the purchase-success methods also attach counters read from
 * AnalyticsManager and DataSave.codeCountry at call time. The object holds only constants and no
 * mutable state, and each method sends at most one event, so the methods can be called in any
 * order.
 */
package com.priberio.snapkit.extensions

import android.content.Context
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.theme.ChildContent

/**
 * Private String constants are event names or parameter keys. Public Int constants are state codes
 * whose meaning depends on the method that receives them, because the groups reuse the same
 * numbers. For example, 0 selects themes_install_icons_click_install in themeInstallFunction but
 * themes_install_widget_click_select in themeWidgetClick. Pass a code only to the method whose
 * when expression lists it.
 */
object ConstAnalytics {
    /**
     * These suffixes begin with an underscore and are appended directly to a caller-supplied
     * screen name by unLockCoinDetailCheckIn and unLockCoinDetailMission. A screen name of themes
     * therefore yields the event themes_unlock_coin_detail_click_checkin.
     */
    private const val _unlock_coin_detail_click_buy = "_unlock_coin_detail_click_buy"
    private const val _unlock_coin_detail_click_checkin = "_unlock_coin_detail_click_checkin"
    private const val _unlock_coin_detail_click_mission = "_unlock_coin_detail_click_mission"
    private const val _unlock_coin_detail_failed = "_unlock_coin_detail_failed"
    private const val _unlock_coin_detail_success = "_unlock_coin_detail_success"

    /**
     * eventStateAllApp maps state code 0 to the event tab_discovery_click_premium, not to this
     * identifier's text. It shares one code space with the promo, settings, get-coin and
     * coin-detail codes below, which together cover 0 through 16 with no value repeated.
     */
    const val click_gift_box = 0

    /**
     * These event names are public. The themePreviewClick* and themeClickCustom* methods send most
     * of the custom_theme_click_* names, each with a theme_name and category_name map from
     * hashMapThemes.
     */
    const val custom_theme_detail_show = "custom_theme_detail_show"
    const val custom_theme_view_theme = "custom_theme_view_theme"

    const val custom_theme_click_x = "custom_theme_click_x"
    const val custom_theme_click_favourite = "custom_theme_click_favourite"
    const val custom_theme_click_share = "custom_theme_click_share"
    const val custom_theme_click_comment = "custom_theme_click_comment"
    const val custom_theme_click_wallpapers = "custom_theme_click_wallpapers"
    const val custom_theme_click_icons = "custom_theme_click_icons"
    const val custom_theme_click_apply = "custom_theme_click_apply"
    const val custom_theme_click_see_all = "custom_theme_click_see_all"
    const val custom_theme_click_theme = "custom_theme_click_theme"

    /**
     * Event names for the widget list and detail screens, sent as they stand with no prefix by
     * widgetAllShow, widgetDetailShow, widgetDetailClickSet and widgetClickBack.
     */
    private const val widget_all_show = "widget_all_show"

    private const val widget_detail_show = "widget_detail_show"

    private const val widget_detail_click_set = "widget_detail_click_set"
    private const val widget_click_back = "widget_click_back"

    private const val wall_all_show = "wall_all_show"

    /**
     * Event names for the paywall shown when the app opens. Only openAppShowIapBuySuccess attaches
     * parameters; the other four methods send the bare name.
     */
    private const val open_app_show_iap = "open_app_show_iap"
    private const val open_app_show_iap_click_x = "open_app_show_iap_click_x"
    private const val open_app_show_iap_continue = "open_app_show_iap_continue"
    private const val open_app_show_iap_buy_success = "open_app_show_iap_buy_success"
    private const val open_app_show_iap_buy_failed = "open_app_show_iap_buy_failed"

    /**
     * Wallpaper paywall and coin-detail event names, each sent with a map from hashMapWallpaper,
     * which stores the wallpaper under the literal key wallpaperId.
     */
    private const val wall_unlock_coin_detail = "wall_unlock_coin_detail"
    private const val wall_iap_unlock_click_x = "wall_iap_unlock_click_x"
    private const val wall_iap_unlock_buy_failed = "wall_iap_unlock_buy_failed"
    private const val wall_iap_unlock_click_buy = "wall_iap_unlock_click_buy"
    private const val wall_iap_unlock_buy_success = "wall_iap_unlock_buy_success"

    private const val liwall_all_show = "liwall_all_show"

    private const val icons_all_show = "icons_all_show"
    /**
     * This parameter key holds category_name, the same text the hashMap* helpers write as a
     * literal. Maps built either way therefore use one key for the category.
     */
    private const val category_name_value = "category_name_value"

    /**
     * Icon paywall event names, each sent with the icon_name and category_name map from
     * hashMapIcon.
     */
    private const val icons_unlock_show_iap = "icons_unlock_show_iap"
    private const val icons_unlock_iap_click_x = "icons_unlock_iap_click_x"
    private const val icons_show_iap_click_buy = "icons_show_iap_click_buy"
    private const val icons_unlock_iap_buy_failed = "icons_unlock_iap_buy_failed"
    private const val icons_unlock_iap_buy_success = "icons_unlock_iap_buy_success"

    /**
     * Parameter key widget_id, used by hashMapWidget, hashMapWidgetId, the inline widget maps, and
     * the discover and category widget methods. widgetWallpaperClickWallpaper writes the literal
     * widgetId key instead.
     */
    private const val widgetId_name_value = "widget_id"

    private const val widget_unlock_show_iap = "widget_unlock_show_iap"
    private const val widget_unlock_iap_click_x = "widget_unlock_iap_click_x"
    private const val widget_unlock_iap_click_buy = "widget_unlock_iap_click_buy"
    private const val widget_unlock_iap_buy_failed = "widget_unlock_iap_buy_failed"
    private const val widget_unlock_iap_buy_success = "widget_unlock_iap_buy_success"

    private const val widget_unlock_coin_detail_show = "widget_unlock_coin_detail_show"

    /**
     * Parameter key wallpaper_id, used by the preview, unlock-state, discover and category
     * wallpaper methods. Maps from hashMapWallpaper carry the id under wallpaperId instead.
     */
    private const val wallpaperId_name_value = "wallpaper_id"

    /**
     * Parameter key themes_name, used wherever a theme map is built inline. hashMapThemes writes
     * theme_name, so events built through that helper carry the theme under a different key.
     */
    private const val themes_name_value = "themes_name"

    /**
     * Both constants hold product_id, the same text the settings methods write as a literal, so
     * all three spellings address one map key.
     */
    private const val product_id = "product_id"
    private const val productId_name_value = "product_id"

    /**
     * Parameter key icons_name, used by discoverIconClick and cateIconClickTheme. hashMapIcon
     * writes icon_name instead.
     */
    private const val icon_name_value = "icons_name"
    /**
     * tab_name and tab_name_value hold identical text, and eventStateAllApp and logEventMain write
     * the same text as a literal. All of them therefore set one key, and writing two of them to
     * the same map keeps only the last value.
     */
    private const val tab_name = "tab_name"
    /**
     * Category-screen event names, sent unprefixed by the cate* methods near the end of the
     * object.
     */
    private const val cate_live_wallpaper_show = "cate_live_wallpaper_show"
    private const val cate_wall_click_see_all = "cate_wall_click_see_all"
    private const val cate_wall_click_theme = "cate_wall_click_theme"
    private const val cate_wallpaper_show = "cate_wallpaper_show"
    private const val cate_widget_click_see_all = "cate_widget_click_see_all"
    private const val cate_widget_click_theme = "cate_widget_click_theme"
    private const val cate_widget_show = "cate_widget_show"
    private const val cate_themes_click_see_all = "cate_themes_click_see_all"
    private const val cate_themes_click_theme = "cate_themes_click_theme"
    private const val cate_themes_show = "cate_themes_show"
    private const val cate_liwall_click_see_all = "cate_liwall_click_see_all"
    private const val cate_liwall_click_theme = "cate_liwall_click_theme"
    private const val cate_icons_click_see_all = "cate_icons_click_see_all"
    private const val cate_icons_click_theme = "cate_icons_click_theme"
    private const val cate_icons_show = "cate_icons_show"
    private const val tab_name_value = "tab_name"
    /**
     * List-screen event names, sent bare by hotThemeAllShow, hotWallAllShow and hotWidgetAllShow.
     */
    private const val hot_themes_all_show = "hot_themes_all_show"
    private const val hot_wall_all_show = "hot_wall_all_show"

    private const val hot_widget_all_show = "hot_widget_all_show"
    /**
     * Codes 1 to 9 for tabWidgetPreviewEvent. Together with tab_widget_click_widget at 0 they form
     * ten distinct values; any other value sends nothing.
     */
    const val widget_preview_show = 1
    const val widget_preview_click_x = 2
    const val widget_preview_click_share = 3
    const val widget_preview_click_favourite = 4
    const val widget_preview_click_set_widget = 5
    const val widget_preview_click_set_widget_ok = 6
    const val widget_preview_click_edit_widget = 7
    const val widget_preview_click_save_wallpaper = 8
    const val widget_preview_click_change_wallpaper = 9
    /**
     * Codes 0 to 4 read by wallpaperPreviewState. That method maps them to wall_detail_* event
     * names rather than to names spelled like these identifiers.
     */
    const val wallpapers_preview_show = 0
    const val wallpapers_preview_show_click_back = 1
    const val wallpapers_preview_show_click_share = 2
    const val wallpapers_preview_show_click_save = 3
    const val wallpapers_preview_show_click_favorite = 4

    /**
     * Codes 3 and 4 complete the 0-to-4 set read by wallpaperUnLickPurchase. The other members are
     * wallpapers_unlock_show at 0, wall_unlock_click_get_all at 1 and
     * wall_unlock_click_coin_number at 2.
     */
    const val wallpapers_unlock_click_coin_success = 3
    const val wallpapers_unlock_click_coin_failed = 4

    /**
     * Sent by iconUnLockClickGetAll with the tab and item map from hashMapTabIcons.
     */
    private const val icons_unlock_click_get_all = "icons_unlock_click_get_all"

    /**
     * Theme unlock event names. The themeUnLock* methods send them with the hashMapThemes map plus
     * tab_name, and the buy steps also add product_id.
     */
    private const val themes_unlock_click_get_all = "themes_unlock_click_get_all"
    private const val themes_unlock_coin_detail = "themes_unlock_coin_detail"
    private const val themes_unlock_click_x = "themes_unlock_click_x"
    private const val themes_unlock_click_buy = "themes_unlock_click_buy"
    private const val themes_unlock_buy_failed = "themes_unlock_buy_failed"
    private const val themes_unlock_buy_success = "themes_unlock_buy_success"

    private const val icons_unlock_coin_detail = "icons_unlock_coin_detail"

    private const val themes_unlock_show_iap = "themes_unlock_show_iap"

    /**
     * Base names that themeInstallShowIcon puts after its prefix for positions 0, 1 and 2.
     */
    private const val themes_install_show_widgets = "themes_install_show_widgets"
    private const val themes_install_show_wallpapers = "themes_install_show_wallpapers"
    private const val themes_install_show_icons = "themes_install_show_icons"

    /**
     * Sent without a prefix or a state code by themeInstallWallpaperSelect.
     */
    private const val themes_install_wallpaper_select = "themes_install_wallpaper_select"

    private const val themes_all_show = "themes_all_show"

    const val custom_icon_show = "custom_icon_show"

    const val custom_icon_create_click_save = "custom_icon_create_click_save"
    const val custom_icon_create_click_share = "custom_icon_create_click_share"
    const val custom_icon_create_click_share_ok = "custom_icon_create_click_share_ok"
    const val custom_icon_click_bookmark = "custom_icon_click_bookmark"
    const val custom_icon_create_click_install = "custom_icon_create_click_install"
    const val custom_widget_show = "custom_widget_show"
    const val custom_widget_select_change_style = "custom_widget_select_change_style"
    const val custom_widget_click_back = "custom_widget_click_back"
    const val custom_widget_click_set_widget_size = "custom_widget_click_set_widget_size"
    const val custom_widget_click_set_widget = "custom_widget_click_set_widget"
    const val custom_widget_click_change_style = "custom_widget_click_change_style"
    const val custom_icon_click_back = "custom_icon_click_back"
    const val custom_icon_click_create = "custom_icon_click_create"

    /**
     * Codes 12 to 16 for eventStateAllApp. The event sent is the identifier's own text, so 14
     * sends coin_detail_buy_success.
     */
    const val coin_detail_show = 12
    const val coin_detail_click_buy = 13
    const val coin_detail_buy_success = 14
    const val coin_detail_buy_failed = 15
    const val promo_popup_buy_success = 16



    const val tab_creation_show = "tab_creation_show"
    const val tab_creation_show_my_creation = "tab_creation_show_my_creation"
    const val tab_creation_click_banner = "tab_creation_click_banner"
    const val tab_creation_click_custom_icon = "tab_creation_click_custom_icon"
    const val tab_creation_click_custom_widget = "tab_creation_click_custom_widget"
    const val tab_creation_click_custom_theme = "tab_creation_click_custom_theme"
    /**
     * Promo codes 1 to 5 for eventStateAllApp. The popup codes 6 to 9 appear further down, and
     * codes 10 and 11 sit between the two groups.
     */
    const val promo_show = 1
    const val promo_click_x = 2
    const val promo_click_buy = 3
    const val promo_buy_success = 4
    const val promo_buy_failed = 5

    /**
     * eventStateAllApp sends click_settings for 10 and click_get_coin for 11, each with tab_name.
     */
    const val click_settings = 10
    const val click_get_coin = 11

    /**
     * Popup codes 6 to 9 for eventStateAllApp; promo_popup_buy_success takes 16 in the coin-detail
     * group above.
     */
    const val promo_click_x_show_popup = 6
    const val promo_popup_click_buy = 7
    const val promo_popup_buy_failed = 8
    const val promo_popup_click_x = 9

    /**
     * Codes for settingStateEvent. Only 1, 2, 3, 4 and 8 are mapped, so 0, 5, 6, 7 or any other
     * value sends nothing.
     */
    const val tab_settings_click_banner = 1
    const val tab_settings_click_earn_rewards = 2
    const val tab_settings_click_favourite_theme = 3
    const val tab_settings_click_my_timelines = 4
    const val tab_settings_click_log_in = 8
    const val tab_settings_show = "tab_settings_show"

    const val tab_widget_click_widget = 0

    /**
     * Codes 0 to 7 for customIconLogEvent, which sends the identifier's text with no parameters.
     */
    const val icons_custom_show = 0
    const val icons_custom_save = 1
    const val icons_custom_create = 2
    const val icons_custom_create_click_watermark = 3
    const val icons_custom_create_click_install = 4
    const val icons_custom_create_click_save = 5
    const val icons_custom_create_click_share = 6
    const val icons_custom_create_click_share_ok = 7

    const val search_click_search = "search_click_search"
    const val search_click_recommend_keyword = "search_click_recommend_keyword"
    const val search_click_theme = "search_click_theme"
    const val search_click_filter = "search_click_filter"
    const val search_theme_show = "search_theme_show"
    const val search_click_search_box = "search_click_search_box"
    const val search_click_choose_history = "search_click_choose_history"
    const val search_click_delete_history = "search_click_delete_history"
    const val search_click_choose_topic = "search_click_choose_topic"

    const val hot_icons_show = "hot_icons_show"

    /**
     * Codes 0 to 2 for widgetUnLockClickCoinState.
     */
    const val widget_unlock_click_coin_number = 0
    const val widget_unlock_click_coin_number_ok = 1
    const val widget_unlock_click_coin_number_cancel = 2

    /**
     * Codes 0 to 3 for widgetUnLockShowIap, which maps each one to the widget_click_* name spelled
     * like its identifier.
     */
    const val widget_click_set_widget_unlock = 0
    const val widget_click_edit_widget_unlock = 1
    const val widget_click_set_widget_unlock_get_all = 2
    const val widget_click_edit_widget_unlock_get_all = 3

    /**
     * Codes for themeInstallRemoveWaterMark, which puts the chosen themes_install_icons_* name
     * after its prefix. Code 0 selects the show_popup_remove name.
     */
    const val theme_install_icons_show_popup_remove = 0
    // 1, install by widget mode, 2, install as normal
    const val theme_install_icons_install_by_widget = 1
    const val theme_install_icons_install_by_normal = 2

    /**
     * Same 0-to-2 layout as the theme codes above, read by iconInstallRemoveWaterMark to pick
     * icons_install_icons_* names.
     */
    const val icon_install_icons_show_popup_remove = 0
    const val icon_install_icons_install_by_widget = 1
    const val icon_install_icons_install_by_normal = 2

    /**
     * Codes 0 to 2 for iconUnLockClickCoinState.
     */
    const val icon_unlock_click_coin_number = 0
    const val icon_unlock_click_coin_success = 1
    const val icon_unlock_click_coin_failed = 2

    /**
     * Members of the 0-to-4 set read by wallpaperUnLickPurchase; see the coin success and failure
     * codes above.
     */
    const val wall_unlock_click_get_all = 1
    const val wall_unlock_click_coin_number = 2

    const val wallpaper_unlock_show_iap = "wallpaper_unlock_show_iap"
    const val wallpapers_unlock_show = 0

    /**
     * Codes 0 to 2 for the second check in themeUnLockClickCoinState, applied only after the coin
     * amount has matched.
     */
    const val themes_unlock_click_coin_number = 0
    const val themes_unlock_click_coin_success = 1
    const val themes_unlock_click_coin_failed = 2

    /**
     * Codes 0 to 6 for iconInstallFunction, which maps them to icons_detail_show* names. For
     * example, 6 gives icons_detail_show_click_edit after the prefix.
     */
    const val icons_preview_show = 0
    const val icons_preview_show_click_install = 1
    const val icons_preview_show_click_install_all = 2
    const val icons_preview_show_click_select_icon = 3
    const val icons_preview_show_click_select_all = 4
    const val icons_preview_show_click_unselect_all = 5
    const val icons_install_icons_click_edit = 6

    /**
     * Settings paywall event names. The click, failure and success events carry a product_id
     * parameter; the show and close events carry none.
     */
    private const val settings_show_iap = "settings_show_iap"
    private const val settings_show_iap_click_x = "settings_show_iap_click_x"
    private const val settings_show_iap_click_buy = "settings_show_iap_click_buy"
    private const val settings_show_iap_buy_failed = "settings_show_iap_buy_failed"
    private const val settings_show_iap_buy_success = "settings_show_iap_buy_success"
    /**
     * Sent bare by settingsCoinDetail. The three private codes below are read only by
     * settingPurchaseCoinState.
     */
    private const val settings_coin_detail = "settings_coin_detail"

    // 0: click buy, 1 buy success, 2, buy failed
    private const val settings_coin_detail_click_buy = 0
    private const val settings_coin_detail_buy_success = 1
    private const val settings_coin_detail_buy_failed = 2


    // 0 install, 1 install all 2 select icon, 3 select all 4 unselect 5 edit
    const val themes_install_icons_click_install = 0
    const val themes_install_icons_click_install_all = 1
    const val themes_install_icons_click_select_icon = 2
    const val themes_install_icons_click_select_all = 3
    const val themes_install_icons_click_unselect_all = 4
    const val themes_install_icons_click_edit = 5


    /**
     * Discovery-tab event names. The methods that send them accept a nullable Context and do
     * nothing when it is null.
     */
    private const val tab_discovery_show = "tab_discovery_show"
    private const val tab_discovery_click_slide_banner = "tab_discovery_click_slide_banner"
    private const val tab_discovery_click_see_all = "tab_discovery_click_see_all"
    private const val tab_discovery_click_hot_themes = "tab_discovery_click_hot_themes"
    private const val tab_discovery_click_widget = "tab_discovery_click_widget"
    private const val tab_discovery_click_wallpaper = "tab_discovery_click_wallpaper"
    private const val tab_discovery_click_icon = "tab_discovery_click_icon"
    private const val tab_discovery_click_banner_custom = "tab_discovery_click_banner_custom"

    /**
     * Base names that each themeDetail* method joins to its prefix with no separator.
     */
    private const val themes_detail_show = "themes_detail_show"
    private const val themes_detail_click_x = "themes_detail_click_x"
    private const val themes_detail_click_favourite = "themes_detail_click_favourite"
    private const val themes_detail_click_comment = "themes_detail_click_comment"
    private const val themes_detail_click_share = "themes_detail_click_share"
    private const val themes_detail_click_apply = "themes_detail_click_apply"

    /**
     * Codes 0 to 4 for themeWidgetClick.
     */
    const val themes_install_widget_click_select = 0
    const val themes_install_widget_click_select_all = 1
    const val themes_install_widget_click_unselect_all = 2
    const val themes_install_widget_click_install_all = 3
    const val themes_install_widget_click_install = 4

    /**
     * Codes 0 to 2 for themeWallpaperClick.
     */
    const val themes_install_wallpaper_click_select = 0
    const val themes_install_wallpaper_click_download = 1
    const val themes_install_wallpaper_click_install = 2

    /**
     * Community-tab event names. Only the tab, get-theme and theme events carry a parameter.
     */
    private const val tab_community_show = "tab_community_show"
    private const val tab_community_click_tab = "tab_community_click_tab"
    private const val tab_community_click_get_theme = "tab_community_click_get_theme"
    private const val tab_community_click_theme = "tab_community_click_theme"
    private const val tab_community_click_get_icon = "tab_community_click_get_icon"
    private const val tab_community_click_icon = "tab_community_click_icon"


    /**
     * Sends the bare event name with no parameter map; the close, continue and failure methods
     * below do the same.
     */
    fun openAppShowIap(context: Context){
        CemAnalytics.logEventAndParams(context, open_app_show_iap)
    }

    fun openAppShowIapClickX(context: Context){
        CemAnalytics.logEventAndParams(context, open_app_show_iap_click_x)
    }
    fun openAppShowIapContinue(context: Context){
        CemAnalytics.logEventAndParams(context, open_app_show_iap_continue)
    }
    /**
     * Builds the purchase-context map that every *BuySuccess method in this object repeats: three
     * install counters, the paywall-show counter and daySuccess from AnalyticsManager converted to
     * text, plus DataSave.codeCountry. The values are read when this method runs, so they reflect
     * the counters at the moment of logging.
     */
    fun openAppShowIapBuySuccess(context: Context){
        val bundle: HashMap<String, String> = HashMap()
        bundle["icon_success"] = AnalyticsManager.getIconInstall().toString()
        bundle["wallpaper_success"] = AnalyticsManager.getWallpaperInstall().toString()
        bundle["widget_success"] = AnalyticsManager.getWidgetInstall().toString()
        bundle["show_iap"] = AnalyticsManager.getIapShow().toString()
        bundle["day_buy_success"] = AnalyticsManager.daySuccess.toString()
        bundle["country"] = DataSave.codeCountry
        CemAnalytics.logEventAndParams(context, open_app_show_iap_buy_success, bundle)
    }

    fun openAppShowIapBuyFailed(context: Context){
        CemAnalytics.logEventAndParams(context, open_app_show_iap_buy_failed)
    }

    /**
     * Returns a new mutable map keyed theme_name and category_name on each call, so callers can
     * add tab_name, product_id or coin_id without affecting another event's map.
     */
    private fun hashMapThemes(themeName: String, categoryName: String): HashMap<String, String>{
        val bundle: HashMap<String, String> = HashMap()
        bundle["theme_name"] = themeName
        bundle["category_name"] = categoryName
        return bundle
    }
    /**
     * Maps stateEvent 0 to 5 to a themes_install_icons_* name and puts prefix in front with no
     * separator, so the caller must supply any joining underscore. For stateEvent 2 and prefix p,
     * the event is p followed by themes_install_icons_click_select_icon. Values outside 0 to 5
     * return before any map is built.
     */
    fun themeInstallFunction(
        context: Context,
        themeName: String,
        tabName: String,
        categoryName: String,
        stateEvent: Int,
        prefix: String
    ) {
        // The empty string marks that no code matched. Every branch appends a non-empty base name,
        // so the check below only catches unmatched codes.
        var eventName = ""
        when (stateEvent) {
            themes_install_icons_click_install -> eventName = "${prefix}themes_install_icons_click_install"
            themes_install_icons_click_install_all -> eventName = "${prefix}themes_install_icons_click_install_all"
            themes_install_icons_click_select_icon -> eventName = "${prefix}themes_install_icons_click_select_icon"
            themes_install_icons_click_select_all -> eventName = "${prefix}themes_install_icons_click_select_all"
            themes_install_icons_click_unselect_all -> eventName = "${prefix}themes_install_icons_click_unselect_all"
            themes_install_icons_click_edit -> eventName = "${prefix}themes_install_icons_click_edit"
        }
        if (eventName == ""){
            return
        }

        // The parameters use the tab_name, themes_name and category_name keys, not the theme_name
        // key that hashMapThemes writes.
        val bundle: HashMap<String, String> = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }
    /**
     * Same pattern as themeInstallFunction for the widget step, with codes 0 to 4. tabName comes
     * before themeName here, the reverse of themeInstallFunction's order, so positional callers
     * must follow each signature.
     */
    fun themeWidgetClick(
        context: Context,
        tabName: String,
        themeName: String,
        categoryName: String,
        typeClick: Int,
        prefix: String
    ) {
        var eventName = ""
        // The map is built before the code check, so an unmatched code still builds a map, which
        // is then discarded when the method returns.
        val bundle: HashMap<String, String> = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )

        when (typeClick) {
            themes_install_widget_click_select -> eventName = "${prefix}themes_install_widget_click_select"
            themes_install_widget_click_select_all -> eventName = "${prefix}themes_install_widget_click_select_all"
            themes_install_widget_click_unselect_all -> eventName = "${prefix}themes_install_widget_click_unselect_all"
            themes_install_widget_click_install_all -> eventName = "${prefix}themes_install_widget_click_install_all"
            themes_install_widget_click_install -> eventName = "${prefix}themes_install_widget_click_install"
        }
        if (eventName==""){
            return
        }
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Wallpaper step of the theme install flow. It takes no prefix, so matched codes 0 to 2 yield
     * the unprefixed themes_install_wallpaper_click_* names.
     */
    fun themeWallpaperClick(
        context: Context,
        tabName: String,
        themeName: String,
        categoryName: String,
        typeClick: Int,
    ) {
        var eventName = ""
        val bundle: HashMap<String, String> = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        when (typeClick) {
            themes_install_wallpaper_click_select -> eventName = "themes_install_wallpaper_click_select"
            themes_install_wallpaper_click_download -> eventName = "themes_install_wallpaper_click_download"
            themes_install_wallpaper_click_install -> eventName = "themes_install_wallpaper_click_install"
        }
        if (eventName==""){
            return
        }
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    // coins: 100 wallpapers, 150 widgets, 200 icons
    fun themeUnLockClickGetAll(context: Context, coins: Int, themeName: String, categoryName: String){
        // The map is built before the coin amount is checked; on an unmatched amount it is simply
        // dropped.
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        var tabName = ""
        // Only exact amounts match. A value such as 120 or 0 leaves tabName empty, and the guard
        // below returns without logging.
        when(coins){
            100 ->{
                tabName = "wallpapers"
            }
            150 ->{
                tabName = "widgets"
            }
            200 ->{
                tabName = "icons"
            }
        }
        if (tabName == ""){
            return
        }
        // tab_name is added only after the guard, so a dropped call never reaches
        // logEventAndParams.
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, themes_unlock_click_get_all, bundle)
    }
    /**
     * Adds only tab_name to the theme map. Here the tab text comes from the caller as given and is
     * not derived from a coin amount.
     */
    fun themeUnLockShowIap(context: Context, tabName:String, themeName: String, categoryName: String){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, themes_unlock_show_iap, bundle)
    }
    /**
     * Carries the same theme, category, tab and product keys as the success and failure variants
     * below.
     */
    fun themeUnLockClickBuy(context: Context, tabName:String, themeName: String, categoryName: String,productId: String){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        bundle[product_id] = productId
        CemAnalytics.logEventAndParams(context, themes_unlock_click_buy, bundle)
    }
    /**
     * Same keys as themeUnLockClickBuy, plus the purchase-context fields also written by
     * openAppShowIapBuySuccess.
     */
    fun themeUnLockClickBuySuccess(context: Context, tabName:String, themeName: String, categoryName: String,productId: String){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        bundle[product_id] = productId
        bundle["icon_success"] = AnalyticsManager.getIconInstall().toString()
        bundle["wallpaper_success"] = AnalyticsManager.getWallpaperInstall().toString()
        bundle["widget_success"] = AnalyticsManager.getWidgetInstall().toString()
        bundle["show_iap"] = AnalyticsManager.getIapShow().toString()
        bundle["day_buy_success"] = AnalyticsManager.daySuccess.toString()
        bundle["country"] = DataSave.codeCountry
        CemAnalytics.logEventAndParams(context, themes_unlock_buy_success, bundle)
    }
    /**
     * Failure variant: same four keys as the click event, without the purchase-context fields.
     */
    fun themeUnLockClickBuyFailed(context: Context, tabName:String, themeName: String, categoryName: String,productId: String){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        bundle[product_id] = productId
        CemAnalytics.logEventAndParams(context, themes_unlock_buy_failed, bundle)
    }
    /**
     * The parameter order here is tabName, categoryName, themeName, whereas themeUnLockShowIap
     * takes themeName before categoryName. Positional callers must follow each signature.
     */
    fun themeUnLockClickCancel(context: Context, tabName:String, categoryName: String, themeName: String){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, themes_unlock_click_x, bundle)
    }

    /**
     * Both checks must pass: coins must be 100, 150 or 200, and stateEvent must be 0, 1 or 2. For
     * coins 150 and stateEvent 1 the event is themes_unlock_click_coin_success with tab_name
     * widgets. For coins 120 the method returns before stateEvent is read.
     */
    fun themeUnLockClickCoinState(context: Context, coins:Int, categoryName: String, themeName: String, stateEvent: Int){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        val tabName = when(coins){
            100 ->{"wallpapers"}
            150 ->{"widgets"}
            200 ->{"icons"}
            else -> ""
        }
        if (tabName == ""){
            return
        }
        bundle[tab_name] = tabName
        val event = when(stateEvent){
            themes_unlock_click_coin_number ->{"themes_unlock_click_coin_number"}
            themes_unlock_click_coin_success ->{"themes_unlock_click_coin_success"}
            themes_unlock_click_coin_failed ->{"themes_unlock_click_coin_failed"}
            else -> ""
        }
        if (event == ""){
            return
        }
        CemAnalytics.logEventAndParams(context, event, bundle)
    }
    /**
     * Coin-detail event for the theme unlock flow. The tab text comes from the caller rather than
     * from a coin amount.
     */
    fun themeUnLockCoinDetail(context: Context, tabName:String, categoryName: String, themeName: String){
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, themes_unlock_coin_detail, bundle)
    }
    /**
     * Reads the current attendance record from CoinsManager at call time and sends its dayCoin as
     * day_number. The event name is the screen name followed by the checkin suffix.
     */
    fun unLockCoinDetailCheckIn(context: Context, screenName: String){
        val name = "${screenName}${_unlock_coin_detail_click_checkin}"
        val bundle = hashMapOf(
            "day_number" to CoinsManager.getCurrentAttendance().dayCoin.toString()
        )
        CemAnalytics.logEventAndParams(context, name, bundle)
    }

    /**
     * Mission variant: the event name is built from the screen name the same way, and the only
     * parameter is mission_name.
     */
    fun unLockCoinDetailMission(context: Context, screenName: String, missionName: String){
        val name = "${screenName}${_unlock_coin_detail_click_mission}"
        val bundle = hashMapOf("mission_name" to missionName)
        CemAnalytics.logEventAndParams(context, name, bundle)
    }

    /**
     * statePurchase uses literal codes: 0 for click buy, 1 for success and 2 for failed. Other
     * values return before the map is built. The map carries coin_id and tab_name on top of the
     * theme fields.
     */
    fun themeUnLockStatePurchase(context: Context, coinId: String, tabName:String, categoryName: String, themeName: String, statePurchase: Int){
        val event = when(statePurchase){
            0 ->{"themes_unlock_coin_detail_click_buy"}
            1 ->{"themes_unlock_coin_detail_success"}
            2 ->{"themes_unlock_coin_detail_failed"}
            else -> ""
        }
        if (event == ""){
            return
        }
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle["coin_id"] = coinId
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, event, bundle)
    }


    /**
     * Returns a new map keyed icon_name and category_name. Callers may add product_id or function
     * to it.
     */
    private fun hashMapIcon(iconName: String, categoryName: String): HashMap<String, String>{
        val bundle: HashMap<String, String> = HashMap()
        bundle["icon_name"] = iconName
        bundle["category_name"] = categoryName
        return bundle
    }
    /**
     * Maps codes 0 to 6 to icons_detail_show* names, where code 0 is the bare icons_detail_show,
     * with the prefix joined directly. The parameters come from hashMapTabIcons, which reads the
     * title and category from item.
     */
    fun iconInstallFunction(context: Context, item: ChildContent, tabName: String, stateEvent: Int, prefix: String) {
        var eventName = ""
        when (stateEvent) {
            icons_preview_show -> eventName = "${prefix}icons_detail_show"
            icons_preview_show_click_install -> eventName = "${prefix}icons_detail_show_click_install"
            icons_preview_show_click_install_all -> eventName = "${prefix}icons_detail_show_click_install_all"
            icons_preview_show_click_select_icon -> eventName = "${prefix}icons_detail_show_click_select_icon"
            icons_preview_show_click_select_all -> eventName = "${prefix}icons_detail_show_click_select_all"
            icons_preview_show_click_unselect_all -> eventName = "${prefix}icons_detail_show_click_unselect_all"
            icons_install_icons_click_edit -> eventName = "${prefix}icons_detail_show_click_edit"
        }
        if (eventName == ""){
            return
        }
        val bundle: HashMap<String, String> = hashMapTabIcons(item, tabName)
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Icon counterpart of themeInstallRemoveWaterMark: codes 0 to 2 pick an icons_install_icons_*
     * name after the prefix. The parameter map is the hashMapThemes map (theme_name,
     * category_name) plus tab_name.
     */
    fun iconInstallRemoveWaterMark(context: Context, tabName : String, themeName: String, categoryName: String, stateEvent: Int, prefix: String){
        val eventName = when (stateEvent){
            icon_install_icons_show_popup_remove -> "${prefix}icons_install_icons_show_popup_remove"
            icon_install_icons_install_by_widget -> "${prefix}icons_install_icons_install_by_widget"
            icon_install_icons_install_by_normal -> "${prefix}icons_install_icons_install_by_normal"
            else -> ""
        }
        if (eventName == ""){
            return
        }
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * No coin-amount check applies here, unlike the theme version. Only stateEvent 0 to 2 decides
     * whether anything is sent, and the map has just icon_name and category_name.
     */
    fun iconUnLockClickCoinState(context: Context, categoryName:String, iconName: String, stateEvent: Int){
        val bundle: HashMap<String, String> = hashMapIcon(iconName, categoryName)
        val eventName = when (stateEvent){
            icon_unlock_click_coin_number -> "icons_unlock_click_coin_number"
            icon_unlock_click_coin_success -> "icons_unlock_click_coin_success"
            icon_unlock_click_coin_failed -> "icons_unlock_click_coin_failed"
            else -> ""
        }
        if (eventName=="") return
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Uses hashMapTabIcons, so the event carries tab_name, themes_name and category_name taken
     * from item, not the icon_name key.
     */
    fun iconUnLockClickGetAll(context: Context, item: ChildContent, tabName: String){
        val bundle: HashMap<String, String> = hashMapTabIcons(item, tabName)
        CemAnalytics.logEventAndParams(context, icons_unlock_click_get_all, bundle)
    }

    /**
     * Icon paywall shown, with the icon_name and category_name map.
     */
    fun iconUnLockShowIap(context: Context, iconName: String, categoryName: String){
        val bundle: HashMap<String, String> = hashMapIcon(iconName, categoryName)
        CemAnalytics.logEventAndParams(context, icons_unlock_show_iap, bundle)
    }

    /**
     * Same pattern as the other success methods: product_id plus the purchase-context fields,
     * added to the icon map.
     */
    fun iconUnLockIapBuySuccess(context: Context, iconName:String, categoryName: String, productId: String){
        val bundle: HashMap<String, String> = hashMapIcon(iconName, categoryName)
        bundle[product_id] = productId
        bundle["icon_success"] = AnalyticsManager.getIconInstall().toString()
        bundle["wallpaper_success"] = AnalyticsManager.getWallpaperInstall().toString()
        bundle["widget_success"] = AnalyticsManager.getWidgetInstall().toString()
        bundle["show_iap"] = AnalyticsManager.getIapShow().toString()
        bundle["day_buy_success"] = AnalyticsManager.daySuccess.toString()
        bundle["country"] = DataSave.codeCountry
        CemAnalytics.logEventAndParams(context, icons_unlock_iap_buy_success, bundle)
    }

    /**
     * hashMapIcon writes the themeName argument under the icon_name key.
     */
    fun iconUnLockClickBuy(context : Context, themeName: String, categoryName: String, productId: String){
        val bundle: HashMap<String, String> = hashMapIcon(themeName, categoryName)
        bundle[product_id] = productId
        CemAnalytics.logEventAndParams(context, icons_show_iap_click_buy, bundle)
    }

    /**
     * Failure variant of iconUnLockClickBuy, with the same three keys and no purchase-context
     * fields.
     */
    fun iconUnLockClickBuyFailed(context : Context, themeName: String, categoryName: String, productId: String){
        val bundle: HashMap<String, String> = hashMapIcon(themeName, categoryName)
        bundle[product_id] = productId
        CemAnalytics.logEventAndParams(context, icons_unlock_iap_buy_failed, bundle)
    }


    /**
     * Close event for the icon paywall; no product_id is attached.
     */
    fun iconUnLockClickCancel(context : Context, themeName: String, categoryName: String){
        val bundle: HashMap<String, String> = hashMapIcon(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, icons_unlock_iap_click_x, bundle)
    }

    /**
     * The parameter order is categoryName, then themeName. The name is still written under
     * icon_name.
     */
    fun iconUnLockCoinDetail(context: Context, categoryName: String, themeName: String){
        val bundle: HashMap<String, String> = hashMapIcon(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, icons_unlock_coin_detail, bundle)
    }

    /**
     * Uses the same 0/1/2 mapping and the same themes_unlock_coin_detail_* event names as
     * themeUnLockStatePurchase. Its map carries theme_name, category_name and coin_id, but no
     * tab_name.
     */
    fun iconUnLockStatePurchase(context: Context, coinId: String, categoryName: String, themeName: String, statePurchase: Int){
        val event = when(statePurchase){
            0 ->{"themes_unlock_coin_detail_click_buy"}
            1 ->{"themes_unlock_coin_detail_success"}
            2 ->{"themes_unlock_coin_detail_failed"}
            else -> ""
        }
        if (event == ""){
            return
        }
        val bundle: HashMap<String, String> = hashMapThemes(themeName, categoryName)
        bundle["coin_id"] = coinId
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    /**
     * Sends the mapped name for codes 0 to 7 with no parameters. A code of 8 or more, or a
     * negative code, sends nothing.
     */
    fun customIconLogEvent(context: Context, stateEvent: Int){
        val eventName = when(stateEvent){
            icons_custom_show ->{"icons_custom_show"}
            icons_custom_save ->{"icons_custom_save"}
            icons_custom_create ->{"icons_custom_create"}
            icons_custom_create_click_watermark ->{"icons_custom_create_click_watermark"}
            icons_custom_create_click_install ->{"icons_custom_create_click_install"}
            icons_custom_create_click_save ->{"icons_custom_create_click_save"}
            icons_custom_create_click_share ->{"icons_custom_create_click_share"}
            icons_custom_create_click_share_ok ->{"icons_custom_create_click_share_ok"}
            else -> ""
        }
        if (eventName == ""){
            return
        }
        CemAnalytics.logEventAndParams(context, eventName)
    }

    /**
     * Returns a new map keyed widget_id and category_name. widgetUnLockShowIap adds tab_name to
     * it.
     */
    private fun hashMapWidget(widgetId: String, categoryName: String): HashMap<String, String>{
        val bundle: HashMap<String, String> = HashMap()
        bundle[widgetId_name_value] = widgetId
        bundle["category_name"] = categoryName
        return bundle
    }
    /**
     * Code 0 sends tab_widget_click_tab and codes 1 to 9 send widget_preview_* names. All of them
     * use the widget_id and category_name map, which is built only after a code matches.
     */
    fun tabWidgetPreviewEvent(context: Context, widgetId: String, categoryName: String, stateEvent: Int){
        val event = when(stateEvent){
            tab_widget_click_widget ->{"tab_widget_click_tab"}
            widget_preview_show -> "widget_preview_show"
            widget_preview_click_x -> "widget_preview_click_x"
            widget_preview_click_share -> "widget_preview_click_share"
            widget_preview_click_favourite -> "widget_preview_click_favourite"
            widget_preview_click_set_widget -> "widget_preview_click_set_widget"
            widget_preview_click_set_widget_ok -> "widget_preview_click_set_widget_ok"
            widget_preview_click_edit_widget -> "widget_preview_click_edit_widget"
            widget_preview_click_save_wallpaper -> "widget_preview_click_save_wallpaper"
            widget_preview_click_change_wallpaper -> "widget_preview_click_change_wallpaper"
            else -> ""
        }
        if (event == ""){
            return
        }
        val bundle : HashMap<String, String>  = hashMapWidget(widgetId, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    /**
     * Codes 0 to 3 send the widget_click_*_unlock names, with tab_name added to the widget_id and
     * category_name map. The widget_unlock_show_iap event is sent by tabWidgetShowIap, not by this
     * method.
     */
    fun widgetUnLockShowIap(context: Context, tabName: String, widgetId: String, categoryName: String, stateEvent: Int){
        val eventName = when(stateEvent){
            widget_click_set_widget_unlock ->{ "widget_click_set_widget_unlock" }
            widget_click_edit_widget_unlock ->{ "widget_click_edit_widget_unlock" }
            widget_click_set_widget_unlock_get_all ->{ "widget_click_set_widget_unlock_get_all" }
            widget_click_edit_widget_unlock_get_all ->{ "widget_click_edit_widget_unlock_get_all" }
            else -> ""
        }
        if (eventName == ""){
            return
        }
        val bundle : HashMap<String, String>  = hashMapWidget(widgetId, categoryName)
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Returns a new map keyed widget_id and button_name. It has no category, unlike hashMapWidget.
     */
    private fun hashMapWidgetId(widgetId: String, buttonName: String): HashMap<String, String>{
        val bundle: HashMap<String, String> = HashMap()
        bundle[widgetId_name_value] = widgetId
        bundle["button_name"] = buttonName
        return bundle
    }
    /**
     * Sends widget_unlock_show_iap with the widget id, the button name and tab_name.
     */
    fun tabWidgetShowIap(context: Context, tabName: String, widgetId: String, buttonName: String){
        val bundle: HashMap<String, String> = hashMapWidgetId(widgetId, buttonName)
        bundle[tab_name] = tabName
        CemAnalytics.logEventAndParams(context, widget_unlock_show_iap, bundle)
    }
    /**
     * Adds tab_name and product_id to the widget and button map.
     */
    fun widgetUnLockClickBuy(context: Context, tabName: String, widgetId: String, buttonName: String, productId: String){
        val bundle: HashMap<String, String> = hashMapWidgetId(widgetId, buttonName)
        bundle[tab_name] = tabName
        bundle[product_id] = productId
        CemAnalytics.logEventAndParams(context, widget_unlock_iap_click_buy, bundle)
    }
    /**
     * Widget success variant: product_id plus the purchase-context fields, on top of the widget
     * and button keys.
     */
    fun widgetUnLockBuySuccess(context: Context, tabName: String, widgetId: String, buttonName: String, productId: String){
        val bundle: HashMap<String, String> = hashMapWidgetId(widgetId, buttonName)
        bundle[tab_name] = tabName
        bundle[product_id] = productId
        bundle["icon_success"] = AnalyticsManager.getIconInstall().toString()
        bundle["wallpaper_success"] = AnalyticsManager.getWallpaperInstall().toString()
        bundle["widget_success"] = AnalyticsManager.getWidgetInstall().toString()
        bundle["show_iap"] = AnalyticsManager.getIapShow().toString()
        bundle["day_buy_success"] = AnalyticsManager.daySuccess.toString()
        bundle["country"] = DataSave.codeCountry
        CemAnalytics.logEventAndParams(context, widget_unlock_iap_buy_success, bundle)
    }

    /**
     * The failure map is built inline with only tab_name, widget_id and product_id, so no
     * button_name is included, unlike the click-buy and success events. widgetUnLockIapClickCancel
     * below uses the same three keys.
     */
    fun widgetUnLockBuyFailed(context: Context, tabName: String, widgetId: String, productId: String){
        val bundle = hashMapOf(
            tab_name to tabName,
            widgetId_name_value to widgetId,
            product_id to productId
        )
        CemAnalytics.logEventAndParams(context, widget_unlock_iap_buy_failed, bundle)
    }

    fun widgetUnLockIapClickCancel(context: Context, tabName: String, widgetId: String, productId: String){
        val bundle = hashMapOf(
            tab_name to tabName,
            widgetId_name_value to widgetId,
            product_id to productId
        )
        CemAnalytics.logEventAndParams(context, widget_unlock_iap_click_x, bundle)
    }

    /**
     * Codes 0 to 2 choose the coin-number event. The map is built before the check and dropped
     * when no code matches.
     */
    fun widgetUnLockClickCoinState(context: Context, tabName: String, widgetId: String, stateEvent: Int){
        val bundle  = hashMapOf(
            tab_name to tabName,
            widgetId_name_value to widgetId
        )
        val eventName = when(stateEvent){
            widget_unlock_click_coin_number -> "widget_unlock_click_coin_number"
            widget_unlock_click_coin_number_ok -> "widget_unlock_click_coin_number_ok"
            widget_unlock_click_coin_number_cancel -> "widget_unlock_click_coin_number_cancel"
            else -> ""
        }
        if (eventName == ""){
            return
        }
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Coin-detail event for the widget flow, with tab_name and widget_id only.
     */
    fun widgetUnLockCoinDetail(context: Context, tabName: String, widgetId: String){
        val bundle  = hashMapOf(
            tab_name to tabName,
            widgetId_name_value to widgetId
        )
        CemAnalytics.logEventAndParams(context, widget_unlock_coin_detail_show, bundle)
    }

    /**
     * Same literal 0/1/2 mapping as the theme and wallpaper purchase methods, giving
     * widget_unlock_coin_detail_* names. coin_id is added after the inline map is created.
     */
    fun widgetUnLockStatePurchase(context: Context, tabName: String, coinId: String, widgetId: String, statePurchase: Int){
        val event = when(statePurchase){
            0 ->{"widget_unlock_coin_detail_click_buy"}
            1 ->{"widget_unlock_coin_detail_success"}
            2 ->{"widget_unlock_coin_detail_failed"}
            else -> ""
        }
        if (event == ""){
            return
        }
        val bundle  = hashMapOf(
            tab_name to tabName,
            widgetId_name_value to widgetId
        )
        bundle["coin_id"] = coinId
        CemAnalytics.logEventAndParams(context, event, bundle)
    }




    /**
     * Builds the wallpaper map with tab_name and the literal wallpaperId key. Callers add
     * product_id, category_name or coin_id.
     */
    private fun hashMapWallpaper(tabName: String, wallpaperId: String): HashMap<String, String>{
        val bundle  = hashMapOf(
            tab_name to tabName,
            "wallpaperId" to wallpaperId
        )
        return bundle
    }
    /**
     * Codes 0 to 4 map to wall_detail_* names; for example, 1 gives wall_detail_click_x. The map
     * is built inline with the wallpaper_id key, so these events carry the id under a different
     * key than the hashMapWallpaper-based ones.
     */
    fun wallpaperPreviewState(context: Context, tabName: String, wallpaperId: String, categoryName: String, stateEvent: Int){
        val eventName = when(stateEvent){
            wallpapers_preview_show ->{"wall_detail_show"}
            wallpapers_preview_show_click_back ->{"wall_detail_click_x"}
            wallpapers_preview_show_click_share ->{"wall_detail_click_share"}
            wallpapers_preview_show_click_save ->{"wall_detail_click_save"}
            wallpapers_preview_show_click_favorite ->{"wall_detail_click_favourite"}
            else -> ""
        }
        if (eventName == ""){
            return
        }
        val bundle  = hashMapOf(
            tab_name to tabName,
            wallpaperId_name_value to wallpaperId,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Codes 0 to 4 cover the wallpaper unlock sheet: 0 is wallpapers_unlock_show, 1 get-all, 2
     * coin number, and 3 and 4 coin success and failure. The parameters are the same as in
     * wallpaperPreviewState.
     */
    fun wallpaperUnLickPurchase(context: Context, tabName: String, wallpaperId: String, categoryName: String, stateEvent: Int){
        val eventName = when(stateEvent){
            wallpapers_unlock_show ->{"wallpapers_unlock_show"}
            wall_unlock_click_get_all ->{"wall_unlock_click_get_all"}
            wall_unlock_click_coin_number ->{"wall_unlock_click_coin_number"}
            wallpapers_unlock_click_coin_success ->{"wallpapers_unlock_click_coin_success"}
            wallpapers_unlock_click_coin_failed ->{"wallpapers_unlock_click_coin_failed"}
            else -> ""
        }
        if (eventName == ""){
            return
        }
        val bundle  = hashMapOf(
            tab_name to tabName,
            wallpaperId_name_value to wallpaperId,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Wallpaper paywall shown, with tab_name and the wallpaperId key.
     */
    fun tabWallpaperShowIap(context: Context, tabName: String, wallpaperId: String){
        val bundle = hashMapWallpaper(tabName, wallpaperId)
        CemAnalytics.logEventAndParams(context, wallpaper_unlock_show_iap, bundle)
    }


    /**
     * Close event for the wallpaper paywall; no product or category is attached.
     */
    fun wallpaperUnLockIapClickCancel(context: Context, tabName: String, wallpaperId: String){
        val bundle = hashMapWallpaper(tabName, wallpaperId)
        CemAnalytics.logEventAndParams(context, wall_iap_unlock_click_x, bundle)
    }

    /**
     * This is the only wallpaper paywall event that adds category_name as well as product_id.
     */
    fun wallpaperUnLockClickBuy(context: Context, tabName: String, wallpaperId: String, productId: String, categoryName: String){
        val bundle = hashMapWallpaper(tabName, wallpaperId)
        bundle[product_id] = productId
        bundle[category_name_value] = categoryName
        CemAnalytics.logEventAndParams(context, wall_iap_unlock_click_buy, bundle)
    }

    /**
     * Wallpaper success variant: product_id plus the purchase-context fields.
     */
    fun wallpaperUnLockBuySuccess(context: Context, tabName: String, wallpaperId: String, productId: String){
        val bundle: HashMap<String, String> = hashMapWallpaper(tabName, wallpaperId)
        bundle[product_id] = productId
        bundle["icon_success"] = AnalyticsManager.getIconInstall().toString()
        bundle["wallpaper_success"] = AnalyticsManager.getWallpaperInstall().toString()
        bundle["widget_success"] = AnalyticsManager.getWidgetInstall().toString()
        bundle["show_iap"] = AnalyticsManager.getIapShow().toString()
        bundle["day_buy_success"] = AnalyticsManager.daySuccess.toString()
        bundle["country"] = DataSave.codeCountry
        CemAnalytics.logEventAndParams(context, wall_iap_unlock_buy_success, bundle)
    }

    /**
     * Failure variant with product_id but no category or purchase-context fields.
     */
    fun wallpaperUnLockBuyFailed(context: Context, tabName: String, wallpaperId: String, productId: String){
        val bundle: HashMap<String, String>  = hashMapWallpaper(tabName, wallpaperId)
        bundle[product_id] = productId
        CemAnalytics.logEventAndParams(context, wall_iap_unlock_buy_failed, bundle)
    }

    /**
     * Coin-detail event for the wallpaper flow, with only the hashMapWallpaper keys.
     */
    fun wallpaperUnLockCoinDetail(context: Context, tabName: String, wallpaperId: String){
        val bundle: HashMap<String, String>  = hashMapWallpaper(tabName, wallpaperId)
        CemAnalytics.logEventAndParams(context, wall_unlock_coin_detail, bundle)
    }

    /**
     * Codes 0 to 2 give wall_unlock_coin_detail_* names. The hashMapWallpaper map also gets
     * coin_id and category_name, and any other code returns before the map is built.
     */
    fun wallpaperUnLockStatePurchase(context: Context, coinId: String, tabName: String, wallpaperId: String, categoryName: String, statePurchase: Int){
        val event = when(statePurchase){
            0 ->{"wall_unlock_coin_detail_click_buy"}
            1 ->{"wall_unlock_coin_detail_success"}
            2 ->{"wall_unlock_coin_detail_failed"}
            else -> ""
        }
        if (event == ""){
            return
        }
        val bundle  = hashMapWallpaper(tabName, wallpaperId)
        bundle["coin_id"] = coinId
        bundle[category_name_value] = categoryName
        CemAnalytics.logEventAndParams(context, event, bundle)
    }
    /**
     * Only the five mapped settings codes send an event, and none of them carries parameters.
     */
    fun settingStateEvent(context: Context, stateEvent: Int){
        val eventName = when (stateEvent){
            tab_settings_click_banner ->{ "tab_settings_click_banner" }
            tab_settings_click_earn_rewards ->{ "tab_settings_click_earn_rewards" }
            tab_settings_click_favourite_theme ->{ "tab_settings_click_favourite_theme" }
            tab_settings_click_my_timelines ->{ "tab_settings_click_my_timelines" }
            tab_settings_click_log_in ->{  "tab_settings_click_log_in"}
            else -> ""
        }
        if (eventName == ""){
            return
        }
        CemAnalytics.logEventAndParams(context, eventName)
    }
    /**
     * Bare event when the settings paywall is shown.
     */
    fun settingShowIap(context: Context){
        CemAnalytics.logEventAndParams(context, settings_show_iap)
    }
    fun settingsUnLockIapClickCancel(context: Context){
        CemAnalytics.logEventAndParams(context, settings_show_iap_click_x)
    }
    /**
     * The product_id key is written as a literal here; it matches the product_id constant.
     */
    fun settingsUnLockIapClickBuy(context: Context, productId: String){
        val bundle = hashMapOf("product_id" to productId)
        CemAnalytics.logEventAndParams(context, settings_show_iap_click_buy, bundle)
    }
    fun settingsUnLockIapClickBuyFailed(context: Context, productId: String){
        val bundle = hashMapOf("product_id" to productId)
        CemAnalytics.logEventAndParams(context, settings_show_iap_buy_failed, bundle)
    }

    /**
     * Settings success variant: product_id plus the purchase-context fields.
     */
    fun settingsUnLockIapClickBuySuccess(context: Context, productId: String){
        val bundle: HashMap<String, String> = hashMapOf("product_id" to productId)
        bundle["icon_success"] = AnalyticsManager.getIconInstall().toString()
        bundle["wallpaper_success"] = AnalyticsManager.getWallpaperInstall().toString()
        bundle["widget_success"] = AnalyticsManager.getWidgetInstall().toString()
        bundle["show_iap"] = AnalyticsManager.getIapShow().toString()
        bundle["day_buy_success"] = AnalyticsManager.daySuccess.toString()
        bundle["country"] = DataSave.codeCountry
        CemAnalytics.logEventAndParams(context, settings_show_iap_buy_success, bundle)
    }

    /**
     * Bare event for the settings coin-detail screen.
     */
    fun settingsCoinDetail(context: Context){
        CemAnalytics.logEventAndParams(context, settings_coin_detail)
    }

    /**
     * Reads the private codes 0 to 2 and sends settings_coin_detail_* names with product_id. Any
     * other code returns before the map is built.
     */
    fun settingPurchaseCoinState(context: Context, productId: String, stateEvent: Int){
        val eventName = when(stateEvent){
            settings_coin_detail_click_buy ->{"settings_coin_detail_click_buy"}
            settings_coin_detail_buy_success ->{"settings_coin_detail_buy_success"}
            settings_coin_detail_buy_failed ->{"settings_coin_detail_buy_failed"}
            else -> ""
        }
        if (eventName == ""){
            return
        }
        val bundle = hashMapOf("product_id" to productId)
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Covers the cross-app codes 0 to 16. Each sends its identifier's text except 0, which sends
     * tab_discovery_click_premium. Every event sent carries tab_name, and coin_id is included only
     * when the caller passes a non-null value, so leaving it out omits the key entirely.
     */
    fun eventStateAllApp(context: Context, stateEvent : Int, tabName: String, coinId: String? = null){
        val eventName = when(stateEvent){
            click_gift_box ->{ "tab_discovery_click_premium" }

            click_get_coin -> { "click_get_coin" }
            coin_detail_show ->{ "coin_detail_show" }


            promo_buy_success ->{ "promo_buy_success" }
            promo_buy_failed -> { "promo_buy_failed" }

            promo_click_x_show_popup ->{ "promo_click_x_show_popup" }
            promo_popup_click_buy ->{ "promo_popup_click_buy" }
            promo_popup_buy_failed ->{ "promo_popup_buy_failed" }
            click_settings ->{ "click_settings" }
            promo_click_buy -> {  "promo_click_buy" }
            promo_click_x -> {  "promo_click_x" }
            promo_show -> {  "promo_show" }
            coin_detail_click_buy -> {  "coin_detail_click_buy" }
            coin_detail_buy_success -> {  "coin_detail_buy_success" }
            promo_popup_buy_success -> {  "promo_popup_buy_success" }
            coin_detail_buy_failed -> {  "coin_detail_buy_failed" }
            promo_popup_click_x -> {  "promo_popup_click_x" }

            else -> ""
        }
        if (eventName == ""){
            return
        }
        // The literal key here is the same text as the tab_name constant.
        val bundle = hashMapOf("tab_name" to tabName)
        // Only a non-null coinId adds the key; there is no check for empty text.
        if (coinId!=null){
            bundle["coin_id"] = coinId
        }
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }
    /**
     * Takes a nullable Context and returns without logging when it is null, as do the other
     * discovery and theme-detail methods below.
     */
    fun showTabDiscover(context: Context?){
        if (context == null) return
        CemAnalytics.logEventAndParams(context, tab_discovery_show)
    }

    /**
     * The banner is sent under banner_name, the same key discoverBannerCustomClick uses.
     */
    fun clickSlideBannerName(context: Context?, bannerName: String){
        if (context == null) return
        val bundle = hashMapOf("banner_name" to bannerName)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_slide_banner,bundle)
    }

    /**
     * Sends the category under the category_name key.
     */
    fun clickSeeAllCategory(context: Context?, categoryName: String){
        if (context == null) return
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_see_all,bundle)
    }

    /**
     * The theme is sent under the themes_name key, not hashMapThemes's theme_name.
     */
    fun discoverThemesClick(context: Context?, themeName: String){
        if (context == null) return
        val bundle = hashMapOf(themes_name_value to themeName)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_hot_themes,bundle)
    }

    /**
     * Sends the widget under widget_id.
     */
    fun discoverWidgetClick(context: Context?, widgetId: String){
        if (context == null) return
        val bundle = hashMapOf(widgetId_name_value to widgetId)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_widget,bundle)
    }

    /**
     * Sends the wallpaper under wallpaper_id.
     */
    fun discoverWallpaperClick(context: Context?, wallpaperId: String){
        if (context == null) return
        val bundle = hashMapOf(wallpaperId_name_value to wallpaperId)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_wallpaper,bundle)
    }

    /**
     * Sends the icon under icons_name.
     */
    fun discoverIconClick(context: Context?, iconName: String){
        if (context == null) return
        val bundle = hashMapOf(icon_name_value to iconName)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_icon,bundle)
    }

    /**
     * Uses the same banner_name key as the slide-banner event, with a different event name.
     */
    fun discoverBannerCustomClick(context: Context?, bannerName: String){
        if (context == null) return
        val bundle = hashMapOf("banner_name" to bannerName)
        CemAnalytics.logEventAndParams(context, tab_discovery_click_banner_custom,bundle)
    }
    /**
     * Null-guarded bare event.
     */
    fun hotThemeAllShow(context: Context?){
        if (context == null) return
        CemAnalytics.logEventAndParams(context, hot_themes_all_show)
    }

    /**
     * Joins prefix and themes_detail_show directly. The five themeDetailClick* methods below
     * repeat this shape with their own base names and the same three keys.
     */
    fun themeDetailShow(context: Context?, tabName: String, themeName: String, categoryName: String, prefix: String){
        if (context == null) return
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, "${prefix}${themes_detail_show}",bundle)
    }
    fun themeDetailClickX(context: Context?, tabName: String, themeName: String, categoryName: String, prefix: String){
        if (context == null) return
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, "${prefix}${themes_detail_click_x}",bundle)
    }
    fun themeDetailClickFavourite(context: Context?, tabName: String, themeName: String, categoryName: String, prefix: String){
        if (context == null) return
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, "${prefix}${themes_detail_click_favourite}",bundle)
    }
    fun themeDetailClickComment(context: Context?, tabName: String, themeName: String, categoryName: String, prefix: String){
        if (context == null) return
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, "${prefix}${themes_detail_click_comment}",bundle)
    }
    fun themeDetailClickShare(context: Context?, tabName: String, themeName: String, categoryName: String, prefix: String){
        if (context == null) return
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, "${prefix}${themes_detail_click_share}",bundle)
    }
    fun themeDetailClickApply(context: Context?, tabName: String, themeName: String, categoryName: String, prefix: String){
        if (context == null) return
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, "${prefix}${themes_detail_click_apply}",bundle)
    }
    // 0 icons, 1 widgets, 2 wallpapers
    fun themeInstallShowIcon(context: Context, position: Int, themeName: String, categoryName: String, prefix: String){
        // Both vals are assigned in every branch, including else, as Kotlin requires before they
        // are read. Position 1 gives the prefix plus themes_install_show_widgets with tab_name
        // widgets; position 3 or any other value returns without logging.
        val eventName: String
        val tabName: String
        when(position){
            0 -> {eventName = "${prefix}$themes_install_show_icons";tabName = "icons"}
            1 -> {eventName = "${prefix}$themes_install_show_widgets";tabName = "widgets"}
            2 -> {eventName = "${prefix}$themes_install_show_wallpapers";tabName = "wallpapers"}
            else -> {eventName =  ""; tabName = ""}
        }
        if (eventName == ""){
            return
        }
        val bundle = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Codes 0 to 2 select the prefixed themes_install_icons_* names. The map is built inline with
     * the themes_name key, whereas iconInstallRemoveWaterMark uses the theme_name key from
     * hashMapThemes.
     */
    fun themeInstallRemoveWaterMark(context: Context, tabName : String, themeName: String, categoryName: String, stateEvent: Int, prefix: String){
        val eventName = when (stateEvent){
            theme_install_icons_show_popup_remove -> "${prefix}themes_install_icons_show_popup_remove"
            theme_install_icons_install_by_widget -> "${prefix}themes_install_icons_install_by_widget"
            theme_install_icons_install_by_normal -> "${prefix}themes_install_icons_install_by_normal"
            else -> ""
        }
        if (eventName == ""){
            return
        }
        val bundle  = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Sends a fixed name with no prefix and no code; the string template only copies the constant.
     */
    fun themeInstallWallpaperSelect(context: Context, tabName: String, themeName: String, categoryName: String){
        val eventName = "$themes_install_wallpaper_select"
        val bundle  = hashMapOf(
            tab_name to tabName,
            themes_name_value to themeName,
            category_name_value to categoryName
        )
        CemAnalytics.logEventAndParams(context, eventName, bundle)
    }

    /**
     * Writes tab_name, themes_name and category_name from item. A null title is sent as the text
     * icon, and the category is copied as is.
     */
    private fun hashMapTabIcons(item:ChildContent, tabName: String): HashMap<String, String>{
        val bundle: HashMap<String, String> = HashMap()
        bundle[tab_name_value] = tabName
        bundle[themes_name_value] = item.title ?: "icon"
        bundle["category_name"] = item.category
        return bundle
    }

    // 0: search icon, 1: how-to icon, otherwise settings icon
    fun logEventMain(context: Context, stateEvent: Int, tabName: String){
        // No code is dropped here, so any stateEvent other than 0 or 1, including a negative one,
        // is logged as a settings-icon click.
        val eventName = when(stateEvent){
            0 -> "click_search_icon"
            1 -> "click_how_icon"
            else -> "click_settings_icon"
        }
        // The literal tab_name key equals the tab_name constant.
        val bundle = hashMapOf("tab_name" to tabName)
        CemAnalytics.logEventAndParams(context, eventName,bundle )
    }

    /**
     * Sends a literal event name with the hashMapThemes map.
     */
    fun themePreviewShow(context: Context, themeName: String, categoryName: String){
        val event = "theme_preview_show"
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    /**
     * The preview and custom methods from here through themeClickCustomApply send public
     * custom_theme_* constants with hashMapThemes. themePreviewClickLove sends
     * custom_theme_click_favourite, and themePreviewClickReviews sends custom_theme_click_comment.
     */
    fun themePreviewClickX(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_x
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    fun themePreviewClickLove(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_favourite
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    fun themePreviewClickShare(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_share
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    fun themePreviewClickReviews(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_comment
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    fun themeClickCustomWallpaper(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_wallpapers
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    fun themeClickCustomIcons(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_icons
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    fun themeClickCustomApply(context: Context, themeName: String, categoryName: String){
        val event = custom_theme_click_apply
        val bundle = hashMapThemes(themeName, categoryName)
        CemAnalytics.logEventAndParams(context, event, bundle)
    }

    // widget
    fun hotWidgetAllShow(context: Context){

        // Bare event, with no null check on context.
        CemAnalytics.logEventAndParams(context, hot_widget_all_show)
    }
    /**
     * The detail, back and set events share an inline map of tab_name, category_name and
     * widget_id.
     */
    fun widgetDetailShow(context: Context, tabName: String, categoryName: String, widgetId: String){
        val bundle = hashMapOf(
            tab_name to tabName,
            category_name_value to categoryName,
            widgetId_name_value to widgetId
        )
        CemAnalytics.logEventAndParams(context, widget_detail_show, bundle)
    }
    fun widgetClickBack(context: Context, tabName: String, categoryName: String, widgetId: String){
        val bundle = hashMapOf(
            tab_name to tabName,
            category_name_value to categoryName,
            widgetId_name_value to widgetId
        )
        CemAnalytics.logEventAndParams(context, widget_click_back, bundle)
    }
    fun widgetDetailClickSet(context: Context, tabName: String, categoryName: String, widgetId: String){
        val bundle = hashMapOf(
            tab_name to tabName,
            category_name_value to categoryName,
            widgetId_name_value to widgetId
        )
        CemAnalytics.logEventAndParams(context, widget_detail_click_set, bundle)
    }

    // wall Paper
    fun hotWallAllShow(context: Context){

        CemAnalytics.logEventAndParams(context, hot_wall_all_show)
    }

    // Theme
    fun cateThemeShow(context: Context?){
        // In the category group only this method accepts a nullable Context and returns when it is
        // null.
        if (context == null) return

        CemAnalytics.logEventAndParams(context, cate_themes_show)
    }
    /**
     * Sends only category_name.
     */
    fun cateThemesClickSeeAll(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, cate_themes_click_see_all, bundle)
    }
    /**
     * Carries category_name and the themes_name key.
     */
    fun cateThemeClickTheme(context: Context, categoryName: String, themeName: String){
        val bundle = hashMapOf(
            category_name_value to categoryName,
            themes_name_value to themeName
        )
        CemAnalytics.logEventAndParams(context, cate_themes_click_theme, bundle)
    }
    /**
     * List-screen event with only category_name.
     */
    fun themesAllShow(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, themes_all_show, bundle)
    }


    // widget
    fun cateWidgetShow(context: Context){

        // Bare event for the widget category screen.
        CemAnalytics.logEventAndParams(context, cate_widget_show)
    }
    fun cateWidgetClickSeeAll(context: Context, categoryName : String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, cate_widget_click_see_all, bundle)
    }
    /**
     * Sends only widget_id, with no category, unlike the wallpaper and icon counterparts.
     */
    fun cateWidgetClickTheme(context: Context, widgetId : String){
        val bundle = hashMapOf(widgetId_name_value to widgetId)
        CemAnalytics.logEventAndParams(context, cate_widget_click_theme, bundle)
    }
    fun widgetAllShow(context: Context, categoryName : String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, widget_all_show, bundle)
    }

    // wall Paper
    fun cateWallpaperShow(context: Context){

        CemAnalytics.logEventAndParams(context, cate_wallpaper_show)
    }
    fun cateWallClickSeeAll(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, cate_wall_click_see_all, bundle)
    }
    /**
     * Carries category_name and wallpaper_id.
     */
    fun cateWallClickTheme(context: Context, categoryName: String, wallpaperId: String){
        val bundle = hashMapOf(
            category_name_value to categoryName,
            wallpaperId_name_value to wallpaperId
        )
        CemAnalytics.logEventAndParams(context, cate_wall_click_theme, bundle)
    }
    fun wallAllShow(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, wall_all_show, bundle)
    }

    // wall Paper live
    fun cateLiveWallpaper(context: Context){

        // Bare event for the live-wallpaper category screen.
        CemAnalytics.logEventAndParams(context, cate_live_wallpaper_show)
    }
    /**
     * Live-wallpaper variants use the same keys as the static wallpaper category methods, under
     * cate_liwall_* names.
     */
    fun cateLiWallClickSeeAll(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, cate_liwall_click_see_all, bundle)
    }
    fun cateLiWallClickTheme(context: Context, categoryName: String, wallpaperId: String){
        val bundle = hashMapOf(
            category_name_value to categoryName,
            wallpaperId_name_value to wallpaperId
        )
        CemAnalytics.logEventAndParams(context, cate_liwall_click_theme, bundle)
    }
    fun liWallAllShow(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, liwall_all_show, bundle)
    }

    // icons
    fun cateIconsShow(context: Context){

        // Bare event for the icon category screen.
        CemAnalytics.logEventAndParams(context, cate_icons_show)
    }
    fun cateIconClickSeeAll(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, cate_icons_click_see_all, bundle)
    }
    /**
     * Carries category_name and the icons_name key.
     */
    fun cateIconClickTheme(context: Context, categoryName: String, iconName: String){
        val bundle = hashMapOf(
            category_name_value to categoryName,
            icon_name_value to iconName
        )
        CemAnalytics.logEventAndParams(context, cate_icons_click_theme, bundle)
    }
    fun iconsAllShow(context: Context, categoryName: String){
        val bundle = hashMapOf(category_name_value to categoryName)
        CemAnalytics.logEventAndParams(context, icons_all_show, bundle)
    }

    /**
     * Bare event; the get-icon and icon-click events below also carry no parameters.
     */
    fun tabCommunityShow(context: Context) {
        CemAnalytics.logEventAndParams(context, tab_community_show)
    }

    /**
     * Sends the tab text under tab_name.
     */
    fun tabCommunityClickTab(context: Context, tabName: String) {
        CemAnalytics.logEventAndParams(context, tab_community_click_tab,hashMapOf(tab_name to tabName))
    }

    /**
     * Sends the theme under themes_name.
     */
    fun tabCommunityClickGetTheme(context: Context, themeName: String) {
        CemAnalytics.logEventAndParams(context, tab_community_click_get_theme,hashMapOf(themes_name_value to themeName))
    }
    fun tabCommunityClickTheme(context: Context, themeName: String) {
        CemAnalytics.logEventAndParams(context, tab_community_click_theme,hashMapOf(themes_name_value to themeName))
    }
    fun tabCommunityClickGetIcon(context: Context) {
        CemAnalytics.logEventAndParams(context, tab_community_click_get_icon)
    }
    fun tabCommunityClickIcon(context: Context) {
        CemAnalytics.logEventAndParams(context, tab_community_click_icon)
    }

    /**
     * Literal event name with no parameters.
     */
    fun tabThemShow(context: Context) {
        CemAnalytics.logEventAndParams(context, "tab_themes_show")
    }

    /**
     * The position is sent as its decimal text under tab_name, so tab 2 is logged as 2, not as a
     * tab label.
     */
    fun tabThemeClickTab(context: Context, position: Int) {
        CemAnalytics.logEventAndParams(context, "tab_themes_click_tab", hashMapOf(tab_name to position.toString()))
    }

    /**
     * Uses hashMapThemes, so the theme goes under theme_name.
     */
    fun tabThemeClickThemes(context: Context, themeName: String, categoryName: String) {
        CemAnalytics.logEventAndParams(context, "tab_themes_click_themes", hashMapThemes(themeName, categoryName))
    }

    /**
     * Sends only category_name.
     */
    fun tabThemeClickCategoryItems(context: Context, categoryName: String) {
        CemAnalytics.logEventAndParams(context, "tab_themes_click_category_items", hashMapOf(category_name_value to categoryName))
    }

    /**
     * The search text is sent under keyword exactly as passed.
     */
    fun tabThemeClickSearch(context: Context, keyword: String) {
        CemAnalytics.logEventAndParams(context, "tab_themes_click_search", hashMapOf("keyword" to keyword))
    }

    /**
     * The get-theme, custom and cancel events below all use the hashMapThemes map.
     */
    fun themePreviewClickGetTheme(context: Context, themeName: String, categoryName: String) {
        CemAnalytics.logEventAndParams(context, "theme_preview_click_get_theme", hashMapThemes(themeName, categoryName))
    }

    fun themePreviewClickCustom(context: Context, themeName: String, categoryName: String) {
        CemAnalytics.logEventAndParams(context, "theme_preview_click_custom", hashMapThemes(themeName, categoryName))
    }

    fun themeClickCustomCancel(context: Context, themeName: String, categoryName: String) {
        CemAnalytics.logEventAndParams(context, "theme_click_custom_cancel", hashMapThemes(themeName, categoryName))
    }

    /**
     * Bare event for the icons tab; the custom-icon click below is also bare.
     */
    fun tabIconShow(context: Context) {
        CemAnalytics.logEventAndParams(context, "tab_icons_show")
    }

    fun tabIconClickCustom(context: Context) {
        CemAnalytics.logEventAndParams(context, "tab_icons_click_custom")
    }

    /**
     * function is an Int sent as decimal text, so 3 is sent as 3, alongside the icon_name and
     * category_name map.
     */
    fun tabIconClickFunction(context: Context, iconName: String, categoryName: String, function: Int) {
        val bundle = hashMapIcon(iconName, categoryName)
        bundle["function"] = function.toString()
        CemAnalytics.logEventAndParams(context, "tab_icons_click_function", bundle)
    }

    /**
     * Uses the hashMapIcon keys.
     */
    fun tabIconClickRelatedPreview(context: Context, iconName: String, categoryName: String) {
        CemAnalytics.logEventAndParams(context, "tab_icons_click_related_preview", hashMapIcon(iconName, categoryName))
    }

    /**
     * Bare event for the widgets tab.
     */
    fun tabWidgetShow(context: Context) {
        CemAnalytics.logEventAndParams(context, "tab_widgets_show")
    }

    /**
     * The widget goes under the literal widgetId key and the wallpaper under wallpaper_id.
     */
    fun widgetWallpaperClickWallpaper(context: Context, widgetId: String, wallpaperId: String) {
        CemAnalytics.logEventAndParams(context, "widget_wallpaper_click_wallpaper", hashMapOf("widgetId" to widgetId, wallpaperId_name_value to wallpaperId))
    }

    /**
     * Bare event for the timelines tab.
     */
    fun tabTimelinesShow(context: Context) {
        CemAnalytics.logEventAndParams(context, "tab_timelines_show")
    }

    /**
     * Sends the tab text under tab_name.
     */
    fun tabTimelinesClickTab(context: Context, tabName: String) {
        CemAnalytics.logEventAndParams(context, "tab_timelines_click_tab", hashMapOf(tab_name to tabName))
    }

    /**
     * The theme and get-theme events both send the name under themes_name.
     */
    fun tabTimelinesClickTheme(context: Context, themeName: String) {
        CemAnalytics.logEventAndParams(context, "tab_timelines_click_theme", hashMapOf(themes_name_value to themeName))
    }

    fun tabTimelinesClickGetTheme(context: Context, themeName: String) {
        CemAnalytics.logEventAndParams(context, "tab_timelines_click_get_theme", hashMapOf(themes_name_value to themeName))
    }

    /**
     * Bare event for the wallpapers tab.
     */
    fun tabWallpapersShow(context: Context) {
        CemAnalytics.logEventAndParams(context, "tab_wallpapers_show")
    }

    /**
     * Sends the tab text under tab_name.
     */
    fun tabWallpaperClickTab(context: Context, tab: String) {
        CemAnalytics.logEventAndParams(context, "tab_wallpapers_click_tab", hashMapOf(tab_name to tab))
    }

    /**
     * The see-all event carries only tab_name.
     */
    fun tabWallpaperClickSeeAll(context: Context, tab: String) {
        CemAnalytics.logEventAndParams(context, "tab_wallpapers_click_see_all", hashMapOf(tab_name to tab))
    }

    /**
     * The event argument is sent as the category_name value, next to tab_name.
     */
    fun tabWallpaperClickCategories(context: Context, tab: String, event: String) {
        CemAnalytics.logEventAndParams(context, "tab_wallpapers_click_categories", hashMapOf(tab_name to tab, category_name_value to event))
    }

    /**
     * Here the event argument is sent under wallpaper_id.
     */
    fun tabWallpaperClickWallpaper(context: Context, tab: String, event: String) {
        CemAnalytics.logEventAndParams(context, "tab_wallpapers_click_wallpaper", hashMapOf(tab_name to tab, wallpaperId_name_value to event))
    }
}
