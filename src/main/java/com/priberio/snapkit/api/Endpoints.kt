/*
 * Declares the backend's HTTP calls as a Retrofit interface, so a Retrofit instance must build an
 * implementation against a base URL before any call is made. Methods with a @Body send a
 * serialized object, @FormUrlEncoded methods send form fields, and uploadImage sends multipart.
 * Observable methods need an RxJava 2 call adapter, send their request on subscription and report
 * failures through onError. Suspend methods must run in a coroutine, return the decoded body
 * directly and throw on failure. Replies are wrapped in DataObject or DataResponse around the
 * payload type.
 */
package com.priberio.snapkit.api

import com.priberio.snapkit.data.homepage.HomePage
import com.priberio.snapkit.data.like.PostLikeAndDislike
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.CountDownloads
import com.priberio.snapkit.data.request.LikePreviewRequest
import com.priberio.snapkit.data.request.LikeStatusModel
import com.priberio.snapkit.data.request.LikeWallpaperRequest
import com.priberio.snapkit.data.request.RequestIconByUserId
import com.priberio.snapkit.data.request.RequestLikeTheme
import com.priberio.snapkit.data.request.RequestThemeByUserId
import com.priberio.snapkit.data.request.SearchRequest
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.response.DataObject
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.review.AddReview
import com.priberio.snapkit.data.review.AddReviewResponse
import com.priberio.snapkit.data.review.DataReportIcon
import com.priberio.snapkit.data.review.HashTagDetail
import com.priberio.snapkit.data.review.IconAdd
import com.priberio.snapkit.data.review.IconTimeLine
import com.priberio.snapkit.data.review.IconTimelineDetail
import com.priberio.snapkit.data.review.ReportIcon
import com.priberio.snapkit.data.review.ReviewThemeContent
import com.priberio.snapkit.data.review.ReviewThemeRequest
import com.priberio.snapkit.data.review.ThemeTimeLine
import com.priberio.snapkit.data.review.ThemeTimelineDetail
import com.priberio.snapkit.data.review.UploadIcon
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.user.UserLogin
import com.priberio.snapkit.data.user.UserLoginInfo
import com.priberio.snapkit.data.user.UserShare
import com.priberio.snapkit.data.user.UserUpdate
import com.priberio.snapkit.data.wallpaper.CategoryWallpaper
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.data.wallpaper.WallpaperHomePage
import com.priberio.snapkit.data.wallpaper.WallpaperHomePageModel
import com.priberio.snapkit.data.widget.CategoryWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.enums.Categories
import com.priberio.snapkit.newui.model.GifDataModel
import com.priberio.snapkit.newui.model.HomePageModel
import com.priberio.snapkit.newui.model.ThemeCategory
import com.priberio.snapkit.newui.model.WallpaperCategoryModel
import com.priberio.snapkit.newui.model.WidgetCategoryModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Endpoints {
    @POST("user/login")
    fun loginApp(@Body user: UserLogin) : Observable<DataObject<UserLoginInfo>>

    /**
     * getThemeByFavorite, getCategoryTheme and getSortTheme all decode ChildContent, but each
     * sends a different body type to its own path.
     */
    @POST("theme/like-list")
    fun getThemeByFavorite(@Body like: RequestLikeTheme) : Observable<DataResponse<ChildContent>>

    @POST("theme/category")
    fun getCategoryTheme(@Body category: CategoryRequest) : Observable<DataResponse<ChildContent>>

    @POST("theme/getlist")
    fun getSortTheme(@Body category: ThemeRequest) : Observable<DataResponse<ChildContent>>

    /**
     * Shares the category/list path with getWallpaperCategory and the String overload of
     * getCategoryTheme. All three send appId as a form field but decode the reply into different
     * payload types.
     */
    @POST("category/list")
    @FormUrlEncoded
    fun getCategoryWidget(@Field("appId") appId: String) : Observable<DataResponse<CategoryWidget>>

    /**
     * Uses the same path and body as getListWidgetByCategory and getListWidgetCategory. This one
     * suspends and returns the body instead of an Observable.
     */
    @POST("widget/category")
    suspend fun getGridCategory(@Body dataTitle: WidgetRequest) : DataResponse<HomePageWidgetData>

    @POST("widget/category")
    fun getListWidgetByCategory(@Body dataTitle: WidgetRequest) : Observable<DataResponse<HomePageWidgetData>>

    @POST("theme/search")
    fun getSearchTheme(@Body search: SearchRequest) : Observable<DataResponse<ChildContent>>

    @POST("widget/like")
    fun setLikeStatus(@Body infor: LikePreviewRequest) : Observable<DataObject<LikeStatusModel>>

    @POST("widget/like-status")
    fun getLikeStatus(@Body infor: LikePreviewRequest) : Observable<DataObject<LikeStatusModel>>

    /**
     * A null widgetId makes Retrofit leave the widgetId field out of the form body rather than
     * send it empty.
     */
    @FormUrlEncoded
    @POST("widget/download")
    fun putDownLoad(@Field("widgetId") widgetId: String?) : Observable<DataObject<HomePageWidgetData>>

    @POST("review/add")
    fun addReview(@Body review: AddReview) : Observable<DataObject<AddReviewResponse>>

    @POST("review/list")
    fun getListReviewTheme(@Body detail: ReviewThemeRequest) : Observable<DataResponse<ReviewThemeContent>>

    @POST("review/listByUser")
    fun getThemeByUserId(@Body userIcon: RequestThemeByUserId) : Observable<DataResponse<ThemeTimeLine>>

    /**
     * Posts to theme/detail yet decodes the reply as PostLikeAndDislike, the same type
     * postLikeAndDislike gets from theme/like.
     */
    @FormUrlEncoded
    @POST("theme/detail")
    fun isLiked(@Field("userId") userId: String, @Field("themeId") themeId: String) : Observable<DataObject<PostLikeAndDislike>>

    /**
     * As with putDownLoad, a null commentId drops the field from the form.
     */
    @FormUrlEncoded
    @POST("review/delete")
    fun deleteReviewTheme(@Field("commentId") commentId: String?) : Observable<DataObject<ThemeTimeLine>>

    @POST("review/timeline")
    fun themeTimeLine(@Body review: ThemeTimelineDetail) : Observable<DataResponse<ThemeTimeLine>>

    @FormUrlEncoded
    @POST("theme/like")
    fun postLikeAndDislike(@Field("userId") userId: String, @Field("themeId") themeId: String) : Observable<DataObject<PostLikeAndDislike>>

    @POST("upload/image")
    @Multipart
    fun uploadImage(@Part image: MultipartBody.Part) : Observable<DataObject<UploadIcon>>

    @POST("icon/add")
    fun shareIcon(@Body icon: IconAdd): Observable<DataObject<UserShare>>

    /**
     * The parameter is named commentId but is sent as the iconId form field.
     */
    @FormUrlEncoded
    @POST("icon/delete")
    fun deleteShareIcon(@Field("iconId") commentId: String?) : Observable<DataObject<String>>

    @POST("user/user-update")
    fun updateUser(@Body user: UserUpdate) : Observable<DataObject<UserLoginInfo>>

    @POST("icon/hashtag")
    fun getIconByHashtag(@Body hashtag: HashTagDetail) : Observable<DataResponse<IconTimeLine>>

    @POST("icon/timeline")
    fun iconTimeLine(@Body review: IconTimelineDetail) : Observable<DataResponse<IconTimeLine>>

    @POST("icon/list")
    fun getIconByUserId(@Body userIcon: RequestIconByUserId) : Observable<DataResponse<IconTimeLine>>

    @FormUrlEncoded
    @POST("icon/like")
    fun likeIcon(@Field("userId") userId: String, @Field("iconId") iconId: String) : Observable<DataObject<PostLikeAndDislike>>

    @POST("report/add")
    fun reportIcon(@Body reportIcon: ReportIcon) : Observable<DataObject<DataReportIcon>>

    @FormUrlEncoded
    @POST("user/user-info")
    fun getUserInfor(@Field("userId") userId: String) : Observable<DataObject<UserLoginInfo>>

    @FormUrlEncoded
    @POST("theme/download")
    fun themeDownload(@Field("themeId") themeId: String) : Observable<DataObject<ChildContent>>

    /**
     * Int overload on category/list. The Int is written to the appId field as its string form, and
     * the reply is decoded as CategoryWallpaper.
     */
    @FormUrlEncoded
    @POST("category/list")
    suspend fun getWallpaperCategory(@Field("appId") appId: Int): DataResponse<CategoryWallpaper>


    /**
     * Kotlin callers that omit appId send 1. The default is filled in on the caller's side, so
     * Retrofit still receives an explicit value.
     */
    @FormUrlEncoded
    @POST("livecategory/list")
    suspend fun getLiveWallpaperCategory(@Field("appId") appId: Int = 1): DataResponse<CategoryWallpaper>

    /**
     * Overloads the Observable getWallpaperHomePage below. This version takes a String appId plus
     * a type and posts to live/homepage, while a call with a single Int argument resolves to the
     * wallpaper/homepage version.
     */
    @FormUrlEncoded
    @POST("live/homepage")
    suspend fun getWallpaperHomePage(
        @Field("appId") appId: String = "1",
        @Field("type") type: Int
    ): DataObject<WallpaperHomePage>

    /**
     * Uses live/list, like getWallpaperDetailSort, which returns the same payload through an
     * Observable.
     */
    @POST("live/list")
    suspend fun getWallpaperHome(@Body wallpaper: CategoryRequest): DataResponse<WallpaperDetailModel>

    @POST("live/category")
    fun getWallpaperDetail(@Body wallpaper: CategoryRequest) : Observable<DataResponse<WallpaperDetailModel>>

    @POST("live/list")
    fun getWallpaperDetailSort(@Body wallpaper: CategoryRequest) : Observable<DataResponse<WallpaperDetailModel>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere.
     */
    @POST("/live/like")
    fun setWallpaperLikeStatus(@Body body : LikeWallpaperRequest) : Observable<DataObject<LikeStatusModel>>

    @POST("live/like-status")
    fun getWallpaperLikeStatus(@Body body : LikeWallpaperRequest) : Observable<DataObject<LikeStatusModel>>
    /**
     * putDownLoadWallpaper and wallpaperDownload both post wallpaperId to live/download but decode
     * the reply as CountDownloads and WallpaperDetailModel respectively. Only this one accepts
     * null, which omits the field.
     */
    @FormUrlEncoded
    @POST("live/download")
    fun putDownLoadWallpaper(@Field("wallpaperId") wallpaperId: String?): Observable<DataObject<CountDownloads>>

    @FormUrlEncoded
    @POST("live/download")
    fun wallpaperDownload(@Field("wallpaperId") wallpaperId: String): Observable<DataObject<WallpaperDetailModel>>

    @FormUrlEncoded
    @POST("wallpaper/homepage")
    fun getWallpaperHomePage(@Field("appId") appId: Int): Observable<DataResponse<WallpaperHomePageModel>>


    @FormUrlEncoded
    @POST("theme/relatived")
    suspend fun getRelatedTheme(
        @Field("appId") appId: String,
        @Field("themeId") themeId: String
    ): DataResponse<ChildContent>

    @FormUrlEncoded
    @POST("theme/themeCategory")
    suspend fun getCategoryHomeTheme(@Field("appId") appId: String): DataResponse<ThemeCategory>

    /**
     * Overloads the Observable getCategoryTheme: a String argument selects this category/list
     * call, and a CategoryRequest selects theme/category.
     */
    @FormUrlEncoded
    @POST("category/list")
    suspend fun getCategoryTheme(@Field("appId") appId: String): DataResponse<Categories>

    @FormUrlEncoded
    @POST("theme/homepage")
    fun getThemeHomePage(@Field("appId") appId: String): Observable<DataObject<HomePage>>

    /**
     * Posts to theme/homepageV2 and decodes HomePageModel, whereas getThemeHomePage posts to
     * theme/homepage and decodes HomePage.
     */
    @FormUrlEncoded
    @POST("theme/homepageV2")
    suspend fun getHomePage(@Field("appId") appId: String): DataObject<HomePageModel>

    /**
     * The only GET here: it fetches a fixed JSON path, relative to the base URL, with no
     * parameters.
     */
    @GET("ColorWidget/1Gif/gif.json")
    suspend fun getDynamicWidget(): DataResponse<GifDataModel>

    /**
     * Has the same path, body and result as getGridCategory, under another name.
     */
    @POST("widget/category")
    suspend fun getListWidgetCategory(@Body dataTitle: WidgetRequest): DataResponse<HomePageWidgetData>

    /**
     * getWidgetByList and getWidgetByListAsync send the same ThemeRequest to widget/list, one as a
     * suspend call and one as an Observable.
     */
    @POST("widget/list")
    suspend fun getWidgetByList(@Body body: ThemeRequest): DataResponse<HomePageWidgetData>

    @POST("widget/list")
    fun getWidgetByListAsync(@Body body: ThemeRequest): Observable<DataResponse<HomePageWidgetData>>

    /**
     * This and the next two calls take no parameters, so Retrofit posts them with an empty body.
     */
    @POST("widget/homepageV2")
    suspend fun getCategoryPageWidget(): DataResponse<WidgetCategoryModel>

    @POST("live/homepageWallpaper")
    suspend fun getCategoryPageWallpaper(): DataResponse<WallpaperCategoryModel>

    @POST("live/homepageLiveWallpaper")
    suspend fun getCategoryPageLiveWallpaper(): DataResponse<WallpaperCategoryModel>


}
