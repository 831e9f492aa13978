/*
 * Extension and top-level helpers for the UI: they wire tab, pager, bottom-bar and seek-bar
 * listeners to single callbacks, read Parcelables across API levels, and collect flows tied to a
 * lifecycle. Theme records (ChildContent) are expanded in place into preview, wallpaper and widget
 * URL lists built from url, folder and per-kind counts. HomePageWidget and GifDataModel records
 * are mapped to HomePageWidgetData. Image helpers save a bitmap as PNG under filesDir or load one
 * through Glide, turning callbacks into suspend results with suspendCancellableCoroutine;
 * isPathOrBitmap decides whether getBitmap loads a string as given or with an "iconItem" prefix.
 */
package com.priberio.snapkit.extensions

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.DecelerateInterpolator
import android.webkit.URLUtil
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.mytheme_v2.bottombar.WaveBottomNavigation
import com.google.android.material.tabs.TabLayout
import com.priberio.mytools.customview.bottombar.BottomBar
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.theme.WidgetItem
import com.priberio.snapkit.data.theme.WidgetModel
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.newui.model.CreateWidget
import com.priberio.snapkit.newui.model.GifDataModel
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.EventBus

/**
 * Only selection reaches the callback; unselect and reselect do nothing. Each call adds another
 * listener instead of replacing one, so calling twice delivers each selection twice, and a null
 * callback still registers a listener that does nothing.
 */
fun TabLayout.onTabSelected(onCallback: ((TabLayout.Tab) -> Unit)? = null) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onCallback?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    })
}

/**
 * ObjectAnimator drives the "currentItem" property through setCurrentItem, so the pager steps
 * through every page in between. The target always works out to page: with current 5 and page 2,
 * diff is 3, direction is -1, and 5 + (-1 * 3) = 2. With current 1 and page 4, 1 + 1 * 3 = 4.
 */
fun ViewPager2.smoothScrollToPage(page: Int, duration: Long = 500) {
    val currentItem = currentItem
    val diff = currentItem - page
    val direction = if (currentItem < page) 1 else -1
    val numScroll = Math.abs(diff)
    ObjectAnimator.ofInt(
        this,
        "currentItem",
        currentItem + direction * numScroll
    ).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
        start()
    }
}


/**
 * The selected position is turned into a title through adapter.getTitle. The callback gets a
 * string, not the index. Page-change callbacks accumulate across calls.
 */
fun ViewPager2.onViewPagerSelected(adapter: ViewPagerAdapter,onCallback: ((String) -> Unit)? = null){
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onCallback?.invoke(adapter.getTitle(position))
        }
    })
}
/**
 * Same registration as above, but the raw position is passed on.
 */
fun ViewPager2.onViewPagerPosition(onCallback: ((Int) -> Unit)? = null){
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onCallback?.invoke(position)
        }

    })
}

/**
 * prevPosition from the bar is dropped; only the new position is forwarded.
 */
fun BottomBar.onViewPagerSelected(onCallback: ((Int) -> Unit)? = null){
    setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener{
        override fun onTabSelected(position: Int, prevPosition: Int) {
            onCallback?.invoke(position)
        }

        override fun onTabUnselected(position: Int) {
        }

        override fun onTabReselected(position: Int) {
        }

    })
}
/**
 * WaveBottomNavigation takes the same BottomBar.OnTabSelectedListener type, so the wiring matches
 * the BottomBar version.
 */
fun WaveBottomNavigation.onViewPagerSelected(onCallback: ((Int) -> Unit)? = null){
    setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener{
        override fun onTabSelected(position: Int, prevPosition: Int) {
            onCallback?.invoke(position)
        }

        override fun onTabUnselected(position: Int) {
        }

        override fun onTabReselected(position: Int) {
        }

    })
}

/**
 * Mutates every element in place through convertTheme and returns the same list, not a copy.
 */
@SuppressLint("SuspiciousIndentation")
fun List<ChildContent>.convertListTheme() : List<ChildContent> {
   this.forEach {
       it.convertTheme()
   }
    return this
}

/**
 * Without its own JVM name, this function and the extension above would compile to the same static
 * method signature and clash.
 */
@JvmName("convertListThemeOf")
fun convertListTheme(list: List<ChildContent>): List<ChildContent> = list.convertListTheme()

/**
 * Rebuilds listPreviewImage, listWallpaper and listWidget from the counts. For example, url "u/",
 * folder "f" and preview 2 give "u/f/theme1-min.png" and "u/f/theme2-min.png". A null, zero or
 * negative count gives an empty list. isFree is settled first because every WidgetModel copies it.
 */
fun ChildContent.convertTheme() : ChildContent {
    val value = App.isLockThemeApp()
    // 2 unlocks every theme, 1 locks every theme, 0 follows App.isFreeTheme()
    isFree = when (value) {
        2 -> {
            true
        }
        1 -> {
            false
        }
        0 -> {
            // When the mode is 0 and isFreeTheme() is false or null, the stored isFree is kept.
            if (App.isFreeTheme() == true) true else isFree
        }
        else -> isFree
    }
    val listImage = mutableListOf<String>()
    preview?.let {
        if (it != 0) {
            listImage.clear()
            for (i in 1..it) {
                listImage.add("${url}${folder}/theme${i}-min.png")
            }
        }
    }
    listPreviewImage = listImage

    val listWallpaper = mutableListOf<String>()
    wallpaper?.let {
        if (it != 0) {
            for (i in 1..it) {
                listWallpaper.add("${url}${folder}/wallpaper${i}-min.png")
            }
        }
    }
    this.listWallpaper = listWallpaper

    val listSmall = mutableListOf<WidgetModel>()
    widgetSmall?.let {
        if (it != 0) {
            for (i in 1..it) {
                listSmall.add(WidgetModel("small${i}.png", "${url}${folder}/small${i}.png",  isFree = isFree == true))
            }
        }
    }
    val listMeidum = mutableListOf<WidgetModel>()
    widgetMedium?.let {
        if (it != 0) {
            for (i in 1..it) {
                listMeidum.add(WidgetModel("medium${i}.png", "${url}${folder}/medium${i}.png",  isFree = isFree == true))
            }
        }
    }
    val listBig = mutableListOf<WidgetModel>()
    widgetBig?.let {
        if (it != 0) {
            for (i in 1..it) {
                listBig.add(WidgetModel("big${i}.png", "${url}${folder}/big${i}.png", isFree = isFree == true))
            }
        }
    }

    // listWidget always holds three groups in the order small, medium, big, even when a group is
    // empty.
    val listWidget = mutableListOf<WidgetItem>()
    listWidget.add(WidgetItem("widget_small", listSmall))
    listWidget.add(WidgetItem("widget_medium", listMeidum))
    listWidget.add(WidgetItem("widget_big", listBig))

    this.listWidget = listWidget

    return this
}

/**
 * title goes through string interpolation, so a null title is looked up as the text "null".
 */
fun isExistTheme(item: ChildContent): Boolean {
    return App.getDB().dataMainDao().isExist("${item.title}", item._id)
}

/**
 * On API 33 and later the typed overload is used. Older releases use the untyped getter with a
 * safe cast, so a value of another type gives null instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}
/**
 * The pre-33 path has no class argument, so the element type is only the generic T.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList<T>(key)
}
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
}

// Collects the flow in the owner's lifecycle scope while it is at least in minActiveState
inline fun <T> Flow<T>.collectIn(
    owner: AppCompatActivity,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    noinline action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    // repeatOnLifecycle starts collection each time the owner reaches minActiveState and cancels
    // it when the owner drops below. The returned Job finishes only when the lifecycle is
    // destroyed. The log line runs for every emitted value, not once per start.
    owner.repeatOnLifecycle(minActiveState) {
        collect {
            logInstance.e("start collecting")
            action(it)
        }
    }
}
inline fun <T> Flow<T>.collectIn(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    noinline action: suspend (T) -> Unit
): Job = fragment.lifecycleScope.launch {
    // Uses the fragment's own lifecycle, so collection follows the fragment rather than its view.
    fragment.repeatOnLifecycle(minActiveState) {
        collect {
            logInstance.e("start collecting")
            action(it)
        }
    }
}


/**
 * It will give you current visible's position of the RecyclerView
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION when no layout manager is attached or no snap view is found, for example
    // with no children laid out.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Unlike convertHomePageWidgetData, this sets no id and forces batteryMode to true. folder maps to
 * color and id maps to iconId. listImage and listApp are kept only when type equals 6.
 */
fun List<HomePageWidget>.convertListWidget() : List<HomePageWidgetData>{
    val listData = mutableListOf<HomePageWidgetData>()
    this.forEach {
        val data = HomePageWidgetData(
            type = it.type,
            style = it.style,
            color = it.folder,
            colorText =  it.textColor,
            battery = it.battery,
            bgBorder = it.bgBorder,
            bgColor = it.bgColor,
            colorEdit = it.colorEdit,
            iconId = it.id,
            textItem = it.text,
            font = it.font,
            batteryMode = true,
            timeForm = it.timeBreakUp,
            iconPath = it.pathImage,
            listImageGrid = it.listImageGrid,
            sizeWidget = it.sizeWidget,
            listImage = if(it.type == 6) it.listImage else null,
            listApp = if(it.type == 6) it.listApp else null

        )
        listData.add(data)
    }

   return listData
}

/**
 * Returns true for a valid URL, a path to an existing file, or any non-null string containing a
 * non-digit character. Returns false for null, and for an all-digit string such as "12" unless a
 * file exists at that path.
 */
fun isPathOrBitmap(item: String?): Boolean {
    return URLUtil.isValidUrl(item) || item?.let { File(it).exists() } == true || item?.let { !isStringAllDigits(it) } == true
}
@JvmName("isPathOrBitmapOf")
fun String?.isPathOrBitmap(): Boolean = isPathOrBitmap(this)

/**
 * Only ASCII '0' to '9' count as digits. An empty input returns true because the loop never runs.
 */
fun isStringAllDigits(input: String): Boolean {
    for (char in input) {
        if (char !in '0'..'9') {
            return false
        }
    }
    return true
}

/**
 * The block runs right away on the caller's dispatcher and resumes before returning, so the file
 * write blocks that thread. Names come from the current millisecond, so two saves in the same
 * millisecond write to the same file. Only IOException is turned into a null result.
 */
suspend fun saveBitmapToInternalStorage(context: Context, bitmap: Bitmap): String? {
    return suspendCancellableCoroutine { continuation ->
        val filename = System.currentTimeMillis().toString() + ".png"
        val filesDir = context.filesDir
        val imageFile = File(filesDir, filename)

        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            continuation.resume(imageFile.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
            continuation.resume(null)
        }
    }
}

suspend fun getBitmap(context: Context, itemIconPath: String?): Bitmap? {
    // Strings that fail isPathOrBitmap get a prefix: "5" becomes "iconItem5", and null becomes
    // "iconItemnull".
    val path = if(!isPathOrBitmap(itemIconPath)) "iconItem${itemIconPath}" else itemIconPath
    return suspendCancellableCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A continuation may be resumed only once. The isActive checks make a later
                    // callback, or one after cancellation, a no-op.
                    if (continuation.isActive) {
                        continuation.resume(resource)
                    }
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    // When the target is cleared before any result, the result falls back to the
                    // bitmap decoded from DataSave.getIcon. The decode still runs when the
                    // continuation is no longer active.
                    val bitmap = AppUtils.decodeBase64(DataSave.getIcon)
                    if (continuation.isActive) {
                        continuation.resume(bitmap)
                    }
                }
            })
    }
}

/**
 * Every progress change reaches the callback, whether it comes from the user or from code, because
 * fromUser is ignored.
 */
fun SeekBar.onSeekBarChange(onCallBack: (Int) -> Unit){
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onCallBack.invoke(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    })
}

/**
 * Unlike the list version, this copies batteryMode and also fills id with the numeric id as text.
 */
fun HomePageWidget.convertHomePageWidgetData() : HomePageWidgetData{
    return HomePageWidgetData(
        id = this.id.toString(),
        type = this.type,
        style = this.style,
        color = this.folder,
        colorText =  this.textColor,
        battery = this.battery,
        bgBorder = this.bgBorder,
        bgColor = this.bgColor,
        colorEdit = this.colorEdit,
        iconId = this.id,
        textItem = this.text,
        font = this.font,
        batteryMode = this.batteryMode,
        timeForm = this.timeBreakUp,
        iconPath = this.pathImage,
        listImageGrid = this.listImageGrid,
        sizeWidget = this.sizeWidget,
        listImage = if(this.type == 6) this.listImage else null,
        listApp = if(this.type == 6) this.listApp else null
    )
}

/**
 * A sticky post keeps the latest CreateWidget, so subscribers that register later still receive
 * it.
 */
fun postUIEvent(value : CreateWidget){
    EventBus.getDefault().postSticky(value)
}

/**
 * The getter builds a new list on every access, so callers can mutate it freely. It holds seven
 * entries: type 8 with styles 1 to 4, then type 7 with styles 1 to 3, all with timeCreate 0.
 */
val listLocalNewYear: MutableList<HomePageWidgetData> get() {
    return mutableListOf<HomePageWidgetData>(
        HomePageWidgetData(
            timeCreate = 0L,
            type = 8,
            style = 1
        ),
        HomePageWidgetData(
            timeCreate = 0L,
            type = 8,
            style = 2
        ),
        HomePageWidgetData(
            timeCreate = 0L,
            type = 8,
            style = 3,
        ),
        HomePageWidgetData(
            timeCreate = 0L,
            type = 8,
            style = 4
        ),
        HomePageWidgetData(
            timeCreate = 0L,
            type = 7,
            style = 1
        ),

        HomePageWidgetData(
            timeCreate = 0L,
            type = 7,
            style = 2
        ),
        HomePageWidgetData(
            timeCreate = 0L,
            type = 7,
            style = 3
        )
    )
}

/**
 * A null receiver gives an empty list. Otherwise items are mapped in order through
 * convertGifToWidget.
 */
fun List<GifDataModel>?.convertListGifToWidget(): MutableList<HomePageWidgetData> {
    val list = mutableListOf<HomePageWidgetData>()
    this?.forEach {
        val value = convertGifToWidget(it)
        list.add(value)
    }
    return list
}
/**
 * Reuses HomePageWidgetData fields: folder goes into color and images into font, with fixed type
 * 9, style 1 and listApp "live".
 */
fun convertGifToWidget(item : GifDataModel) : HomePageWidgetData {
    return HomePageWidgetData(
        timeCreate = 0L,
        type = 9,
        style = 1,
        listApp = "live",
        color = item.folder,
        font = item.images
    )
}
