/*
 * Loads a paged list of themes for the Paging library and mixes NativeViewManager ad entries into
 * it. Each load starts an IO coroutine that runs the request from apiService through an Rx chain,
 * which is subscribed on the io scheduler and observed on the main thread. On success it converts
 * each theme, keeps the items whose theme.apps contains "1", and passes the list to the Paging
 * callback. The page cursor is stored in the shared detail object, and loadAfter changes it before
 * each request.
 */
package com.priberio.snapkit.data.source

import android.content.Context
import androidx.paging.PageKeyedDataSource
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.NoConnectivityException
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.review.ThemeTimelineDetail
import com.priberio.snapkit.extensions.convertTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * detail holds both the request parameters and the page cursor; the keys handed to the callbacks
 * are never read back.
 */
class ThemeTimeLineDataSource(private val apiService: ApiUtils, internal val detail: ThemeTimelineDetail, private val context: Context) : PageKeyedDataSource<Int, Any>(){
    val cemAdManager : CemAdManager by lazy { CemAdManager.getInstance(context) }
    /**
     * This sets the spacing between ads: with 6, the first page gets ads before filtered items 6
     * and 12 (zero-based), so 14 items become 16 entries.
     */
    internal var indexNative = 6
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any>) {

        CoroutineScope(Dispatchers.IO).launch {
            apiService.getTheme(context)?.themeTimeLine(detail)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(

                    { response ->
                        val all = response?.data ?: ArrayList()

                        for (i in all){
                            // This runs on every returned item, including items the filter then
                            // drops.
                            i.theme.convertTheme()
                        }

                        val tempList = ArrayList<Any>()
                        tempList.clear()
                        // a native ad slot goes before every indexNative-th item for non-VIP users
                        for((i,item) in all.filter { (it.theme.apps?.contains("1") == true) }.withIndex()){
                            if(i%indexNative == 0 && i > 0 && cemAdManager.isVip == false){
                                tempList.add(NativeViewManager())
                            }
                            tempList.add(item)
                        }
                        // The next key is the current page number, and the null previous key means
                        // no earlier page is expected.
                        callback.onResult(tempList, 0, tempList.size, null, detail.page)
                    },
                    { t ->
                        logInstance.e(t)
                        if (t is NoConnectivityException) {
                            // Only a NoConnectivityException triggers a retry; any other error is
                            // logged and answered with an empty page.
                            loadInitial(params, callback)
                        } else {
                            // A null next key ends paging after a failed first load.
                            callback.onResult(emptyList<Any>(), 0, 0, null, null)
                        }
                    }
                )
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // The page is incremented before the request, so the retry path must decrement it before
        // calling loadAfter again.
        detail.page++
        CoroutineScope(Dispatchers.IO).launch {
            apiService.getTheme(context)?.themeTimeLine(detail)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(

                    { response ->
                        val all = response?.data ?: ArrayList()


                        for (i in all){
                            i.theme.convertTheme()
                        }

                        val tempList = ArrayList<Any>()
                        tempList.clear()
                        // offset keeps the ad spacing continuous across pages
                        val tempIndex = ((detail.page-1) * detail.numberItem)%indexNative
                        for((i,item) in all.filter { (it.theme.apps?.contains("1") == true) }.withIndex()){

                            if((i+tempIndex)%indexNative == 0 && cemAdManager.isVip == false){
                                tempList.add(NativeViewManager())
                            }
                            tempList.add(item)
                        }

                        // The second argument is the next key, which here is the size of the built
                        // list.
                        callback.onResult(tempList, tempList.size)
                    },
                    { t ->
                        logInstance.e(t)
                        if (t is NoConnectivityException) {
                            // This undoes the increment so the retried loadAfter requests the same
                            // page.
                            detail.page--
                            loadAfter(params, callback)
                        }
                    }
                )
        }
    }

    /**
     * This does nothing, so no page is ever loaded before the initial one.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
    }
}
