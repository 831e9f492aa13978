/*
 * Holds shared compile-time constants in one object. These are string keys and tags, integer type,
 * style and request codes, and the pixel sizes and corner radius that `BaseLiveGifRemoteViews`
 * scales widget frames to. As `const val` entries, each value is inlined at its use sites, and
 * code compares them by value. Names that share a value, such as 0 for `TYPE_THEME`,
 * `TYPE_SOCIAL`, `TYPE_PHOTO` and `PHOTO_TYPE`, are therefore indistinguishable wherever they
 * meet. Changing a string value changes the key itself; renaming the constant does not.
 */
package com.priberio.snapkit.constant

object Const {

    const val TIME_CHECK_IN = "time_check_in"

    const val TYPE_WIDGETS = 1

    const val CREATE_WIDGET = "create_widget"

    const val PUBLIC = "public_profile"

    const val TYPE_VIEW = 9

    const val COINS = "coins"

    const val NEW_USER_COIN = "new_user_coin"

    const val USER_ATTENDANCE = "USER_ATTENDANCE"

    const val REVIEW_SUBMIT = "REVIEW_SUBMIT"

    const val TIME_SHOW_CHECK_IN = "time_show_check_in"

    const val ADMIN = "6397ec864c1fa16d6a8fc351"

    const val RATE_STATE = "rate_state"

    const val SHARE_STATE = "share_state"

    const val WIDGET = "Widget"

    const val WIDGET_ID = "widget_id_key"

    const val WIDGET_SIZE = "widget_size_key"

    const val LIVE_WALLPAPER = "Live_Wallpaper"

    /**
     * The value 3 is shared with `PHOTO`, `VIEW_RECYCLERVIEW_TO_BITMAP`, `UN_PAIRED_CHECK`,
     * `STYLE_THREE` and `STYLE_TITLE_TEXT`.
     */
    const val TYPE_LIVE = 3

    const val FIRST_PREVIEW = "FIRST_PREVIEW"

    const val PHOTO_CODE = 1686

    const val NOTIFICATIONS = "notifications"

    const val TIME_SHOW_REVIEW = "TIME_SHOW_REVIEW"
    const val TIME_PREVIEW_DISMISS = "TIME_PREVIEW_DISMISS"
    const val PREVIEW_FIRST = "PREVIEW_FIRST"

    const val TIME_WATCH_ADS = "time_watch_ads"

    const val WATCHED_NUMBER_VIDEO = "watched_number_video"

    const val FIRST_PREVIEW_INTRO = "INTRO_FIRST_PREVIEW"

    const val RESULT_BACK_TO_PREVIEW_CODE = 1999

    const val RESULT_BACK_TO_PREVIEW_DATA = "RESULT_BACK_TO_PREVIEW_DATA"

    const val KEY_ICON = "key_icon"
    const val KEY_LABEL = "key_label"
    const val KEY_PKG = "key_pkg"

    const val EDIT_TYPE = 1

    const val ENABLE_REMOVE = "ENABLE_REMOVE"

    const val NEW_USER = "new_user"

    const val FIRST_PREVIEW_DISMISS = "FIRST_PREVIEW_DISMISS"

    const val FIRST_PREVIEW_CUSTOM = "FIRST_PREVIEW_CUSTOM"

    const val FACEBOOK = "facebook"
    const val GOOGLE = "google"
    const val EMAIL = "email"

    const val NOTIFICATION = "notification"

    const val CAT_NEW_YEAR  = "New Year"

    const val INTENT_PACKAGE = "package_intent"

    const val DEFAULT_ALPHA = 127

    const val PHOTO = 3

    const val NAME_USER = "name_user"

    const val ID_USER = "id_user"

    const val AVATAR_USER = "avatar_user"

    const val DEFAULT_PROGRESS = 50

    const val CUSTOM_ICON = "custom_icon"

    const val PKG_APP_NEW = "pkg_app_new"

    const val NAME_APP_NEW = "name_app_new"

    const val PREVIEW_WALLPAPER_ONE = "preview_wallpaper_one"

    const val CURRENT_WALLPAPER_ONE = "current_wallpaper_one"

    const val LAUNCH_OLD = 0

    const val LAUNCH_PURCHASE = 1

    const val LAUNCH_INTRO = 2

    const val TAB_COMMUNITY = "Community"

    const val TAB_DISCOVER = "Discover"

    const val TAB_CATEGORY = "Categories"

    const val PRODUCT_PURCHASE = "com.aesthetic.iconpack.iconchanger.premium"

    const val THEMES = "Themes"

    /**
     * The float sizes 987f by 465f equal `WIDTH_MEDIUM` by `HEIGHT_MEDIUM`, and
     * `IMAGE_HEIGHT_4x4_URL` equals `HEIGHT_BIG`. Changing one pair without the other makes them
     * differ.
     */
    const val IMAGE_WIDTH_URL = 987f

    const val GRID_TYPE = "Grid"

    const val IMAGE_HEIGHT_URL = 465f

    const val TYPE_THEME = 0

    const val TYPE_ICONS = 4

    const val TYPE_COLOR = 8

    const val SAMSUNG = "samsung"
    const val OPPO = "oppo"

    const val ICON = "Icon"

    const val HUAWEI = "huawei"
    const val XIAOMI = "xiaomi"
    const val REALME = "realme"

    const val VIEW_TO_BITMAP_COLOR = 1

    const val VIEW_RECYCLERVIEW_TO_BITMAP = 3

    const val NEW_YEAR = 7

    const val VIEW_FAVORITES = 1

    const val TYPE_TITLE = 153

    const val CLICK_INSTALL_APP = "CLICK_INSTALL_APP"

    const val TYPE_SOCIAL = 0

    const val TYPE_PHOTO = 0

    const val GIRD_TYPE = 6

    /**
     * Shares 9 with `TYPE_VIEW`.
     */
    const val DYNAMIC_TYPE = 9

    /**
     * The medium frame is 987 by 465 pixels at a `scaleRatio` of 1. `BaseLiveGifRemoteViews`
     * divides both sides by the ratio.
     */
    const val WIDTH_MEDIUM = 987

    const val NEW_YEAR_2 = 8

    const val TYPE_CREATION = 2

    const val PAIRED_CHECK = 1

    const val GO_TO_CREATE = "Custom_To_Creation"

    const val TYPE_THEME_CURRENT = 0

    const val WALLPAPERS = "Wallpapers"

    /**
     * Base corner radius in pixels before division by `scaleRatio`. A ratio of 2 yields 30.
     */
    const val CORNER = 60
    const val TYPE_TIKTOK = "Tx3"

    const val STYLE_PHOTO = 0

    /**
     * The small frame is square, 465 by 465 together with `HEIGHT_SMALL`, and matches the medium
     * height.
     */
    const val WIDTH_SMALL = 465

    const val TYPE_YOU = "Yx2"

    const val HEIGHT_MEDIUM = 465

    const val VIEW_PATH_TO_BITMAP = 4

    const val HEIGHT_SMALL = 465

    const val ON_OFF_NOTIFICATION = "on_off_notification"

    const val TYPE_FACE = "Fx0"

    const val TYPE_INSTA = "Ix1"

    /**
     * The `w4x4` frame is `WIDTH_BIG` by `HEIGHT_BIG`, which is 987 by 1035 pixels. Its width
     * equals the medium width.
     */
    const val HEIGHT_BIG = 1035


    /**
     * Equal to `STYLE_TWO`.
     */
    const val STYLE = 2

    const val FONT_STYLE = 28

    const val NOT_FOUND_TITLE_THEME = "Not_Found_Title_Name"

    const val VIEW_COMMENT = 2

    const val VIEW_TEXT_TO_BITMAP = 2

    const val PAIRED_REMOVE = 2

    const val STYLE_ONE = 1

    const val STYLE_TWO = 2

    const val NAME_APP = "name_app"

    const val TYPE_PINT = "Px4"

    const val STYLE_SEVEN = 7

    const val STYLE_EIGHT = 8

    const val TYPE_COINS = 5

    const val DEEP_LINK = "deep_link"

    const val PHOTO_TYPE = 0

    const val OPEN_MORE_APP = "open_more_app"

    const val TEXT_COLOR = 27

    const val ACTION_TYPE = "action_type"

    /**
     * The values 5 to 7 overlap `STYLE_FIVE` to `STYLE_SEVEN` and `STYLE_TITLE_CALENDAR` to
     * `STYLE_TITLE_GRID`.
     */
    const val COLOR_PIN = 7
    const val BACKGROUND_COLOR = 5
    const val BORDER = 6
    const val STYLE_FIVE = 5
    const val STYLE_SIX = 6
    const val TYPE_FREE_ALL_THEME = 2
    const val STYLE_NINE = 9

    const val USER = "user_friends"

    const val IMAGE_HEIGHT_4x4_URL = 1035f

    const val UN_PAIRED_CHECK = 3

    const val STYLE_THREE = 3

    const val STYLE_FOUR = 4
    const val STYLE_TEN = 10
    const val STYLE_ELVEN = 11
    const val STYLE_TWELVE = 12
    const val STYLE_THIRTEEN = 13
    const val STYLE_FOURTEEN = 14
    const val BANNER = 1
    /**
     * The numeric sizes 0, 1 and 2 are distinct from each other. The string forms are
     * `TYPE_SMALL_WIDGET`, `TYPE_MEDIUM_WIDGET` and `TYPE_BIG_WIDGET`.
     */
    const val SMALL_WIDGET = 0

    const val MEDIUM_WIDGET = 1

    const val FILE_WIDGET = "file_widget"

    const val WIDTH_BIG = 987

    const val BIG_WIDGET = 2

    const val LIST_BANNER_CLICK = "LIST_BANNER_CLICK"

    const val TYPE_VIP_ALL_THEME = 1

    const val TYPE_BIG_WIDGET = "widget_big"

    const val CAT_GIF = "Gif"

    /**
     * Exactly twice `HEIGHT_SMALL_PREVIEW`.
     */
    const val HEIGHT_LARGE_PREVIEW = 288

    const val HEIGHT_SMALL_PREVIEW = 144

    /**
     * The `STYLE_TITLE_` codes take each value from 2 to 7 once, so a new title style needs 8 or
     * more to stay unique within the group.
     */
    const val STYLE_TITLE_CALENDAR = 5

    const val STYLE_TITLE_CLOCK = 6

    const val STYLE_TITLE_GRID = 7

    const val STYLE_TITLE_DATE_TIME = 4

    const val STYLE_TITLE_TEXT = 3

    const val STYLE_TITLE_ONLY_PIC = 2

    const val UN_PAIRED_REMOVE = 4

    const val PREVIEW_TYPE = 136

    const val TYPE_SMALL_WIDGET = "widget_small"

    const val TYPE_MEDIUM_WIDGET = "widget_medium"

    /**
     * The values 0, 1 and 2 are distinct, so each item kind maps to exactly one code.
     */
    const val ITEM_CHILD = 0

    const val ITEM_NATIVE = 1

    const val ITEM_ADVIEW = 2

    const val COINS_FREE = "coins_free"


    /**
     * `TEXT_COLOR` 27, `FONT_STYLE` 28, `CHANGE_TEXT` 29 and this value 30 form an unbroken run,
     * so another code in this group needs a value outside 27 to 30.
     */
    const val CHANGE_TIME = 30

    const val CHANGE_TEXT = 29
}
