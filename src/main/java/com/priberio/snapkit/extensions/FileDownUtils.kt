/*
 * Manages the app's private storage tree under filesDir: it builds paths for themes, icons,
 * widgets, animated "Gif" widgets and video wallpapers, checks whether files are already there,
 * lists numbered images, and starts downloads into those folders. Each download method first
 * creates its target folder, in most cases with a .nomedia marker, then takes a file name from the
 * URL or the model and passes everything to onDownloadFile with a callback wrapper for that kind
 * of item. onDownloadFile uses PRDownloader and falls back to onDownloadHttp if starting the
 * download throws. The existence checks and path getters rebuild the same paths that the download
 * methods write to, so folder names such as widget_small must stay the same on both sides.
 */
package com.priberio.snapkit.extensions

import android.os.Handler
import android.os.Looper
import com.downloader.PRDownloader
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.theme.GalleryModel
import com.priberio.snapkit.data.theme.WidgetItem
import com.priberio.snapkit.data.theme.WidgetModel
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.WidgetDownload
import com.priberio.snapkit.enums.SizeWidget
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownUtils {
    /**
     * Runs on first access to the object, so the native library is loaded before any call to the
     * external key functions below.
     */
    init {
        System.loadLibrary("snapkit")
    }

    /**
     * Read once when the object is initialised, so App.appContext must already be set before
     * anything touches FileDownUtils.
     */
    private val HOME_SCREEN_FILES_PATH = App.appContext.filesDir.path

    fun getFolder(): ArrayList<GalleryModel>? {
        val file = File(HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator)


        // Creates Theme if it is missing and returns null only when it cannot be created; on a
        // first run the folder is empty and the method returns null further down.
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        val mFiles: ArrayList<GalleryModel> = ArrayList()

        // When the folder cannot be listed, the result is an empty list; an empty folder reaches
        // the final return null instead.
        val files: Array<File> = file.listFiles() ?: return mFiles

        if (files.isNotEmpty()) {
            try {
                // listFiles gives no fixed order, so reversing it only flips the order the file
                // system returned.
                for (mile in files.reversed()) {
                    // getIcon returns null for a theme with no numbered icons, so that theme is
                    // skipped and the loop goes on to the remaining themes.
                    val icon = getIcon("Theme", mile.name) ?: continue
                    // Logs each theme name at error level whenever it has an icon list.
                    getLogInstance().e(mile.name)
                    mFiles.add(
                        GalleryModel(
                            0,
                            mile.name,
                            icon
                        )
                    )
                }
            } catch (e: Exception) {
                // An exception ends the loop, but the themes added before it are still returned.
                e.printStackTrace()
            }

            return mFiles
        }

        return null

    }

    /**
     * Calling this on a theme with no icons folder creates an empty one and returns null. A folder
     * whose files all fail the numeric test returns an empty list, not null.
     */
    fun getIcon(fileFolder: String, item: String): List<String>? {
        val file = File(HOME_SCREEN_FILES_PATH + File.separator + fileFolder + File.separator + item + File.separator + "icons")
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        var mFiles: ArrayList<String> = ArrayList()

        val files: Array<File>? = file.listFiles()

        if (files == null || files.isEmpty()) {
            return null
        } else {
            // Takes the last "/" segment of each path and drops ".png" and anything after it, so
            // ".../icons/12.png" is tested as "12". A name with no ".png" is tested whole.
            for (mile in files) {
                if (mile.absolutePath.split(Regex("/"))[mile.absolutePath.split(Regex("/"))
                        .size - 1].substringBefore(".png").isNumeric()
                ) {
                    mFiles.add(mile.absolutePath)
                }
            }
            // Icons are named by their number, so order them numerically
            if (mFiles.size > 1)
                mFiles.sortBy { it.split(Regex("/"))[it.split(Regex("/")).size - 1].substringBefore(".png").toInt() }

        }


        return mFiles
    }


    /**
     * Progress arrives as a whole percentage, and onDownloadFile posts it to the main thread. The
     * String passed to onDownloadSuccess comes from the wrapper callbacks.
     */
    interface DownloadFileCallback {
        fun onProgressUpdate(progress: Int)
        fun onDownloadSuccess(file : String)
        fun onDownloadFail(e: java.io.IOException)
    }


    /**
     * Implemented in the snapkit native library loaded in init.
     */
    external fun getUnzipKey(): String
    external fun getUnzipKeyWallpaper(): String

    /**
     * Saves into Theme/<folder>/wallpaper under the URL's last segment, so a path ending in
     * /x/bg.jpg is stored as bg.jpg.
     */
    @Throws(IOException::class)
    fun onDownloadWallpaperFromPreview(
        item: ChildContent,
        path: String,
        callback: DownloadFileCallback
    ) {
        val wallpaperPath = File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "wallpaper"
        )

        if (!wallpaperPath.exists()) {
            wallpaperPath.mkdirs()
        }

        // An empty .nomedia file stops the Android media scanner from indexing the images in this
        // folder.
        val nomedia = File(wallpaperPath.absolutePath + File.separator + ".nomedia")
        if (!nomedia.exists()) {
            nomedia.createNewFile()
        }

        val file = File(wallpaperPath.absolutePath)

        if (!file.exists()) {
            file.mkdirs()
        }

        onDownloadFile(
            url = path,
            saveFolderPath = file.absolutePath,
            fileName = path.split(Regex("/"))[path.split(Regex("/")).size - 1],
            callback = WallpaperPreviewDownloadCallback(callback)
        )

    }

    /**
     * Writes to Theme/<folder>/widget/<nameCat>/<nameWidget>. This is the path that isWidgetExits
     * and isWidgetExitsBySize check when they are given the same category and file name.
     */
    fun onDownloadWidget(
        item: WidgetDownload,
        callback: DownloadFileCallback
    ) {
        val wallpaperPath = File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + item.nameCat
        )

        if (!wallpaperPath.exists()) {
            wallpaperPath.mkdirs()
        }

        val nomedia = File(wallpaperPath.absolutePath + File.separator + ".nomedia")
        if (!nomedia.exists()) {
            nomedia.createNewFile()
        }

        val file = File(wallpaperPath.absolutePath)

        if (!file.exists()) {
            file.mkdirs()
        }

        val url = item.url
        onDownloadFile(
            url = url,
            saveFolderPath = file.absolutePath,
            fileName = item.nameWidget,
            callback = WidgetDownloadCallback(callback)
        )

    }

    /**
     * sizeWidget is compared with SizeWidget ordinals: w2x2 maps to widget_small, w4x2 to
     * widget_medium, and any other value to widget_big. isWidgetNewExits and getWidgetNewByName
     * use the same mapping, so a download here is found there.
     */
    fun onDownloadWidgetHome(
        item: HomePageWidget,
        sizeWidget: Int,
        callback: DownloadFileCallback
    ) {
        var folderName = ""
        if (sizeWidget == SizeWidget.w2x2.ordinal) {
            folderName = "widget_small"
        } else if (sizeWidget == SizeWidget.w4x2.ordinal) {
            folderName = "widget_medium"
        } else
            folderName = "widget_big"
        val wallpaperPath = File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + folderName
        )

        if (!wallpaperPath.exists()) {
            wallpaperPath.mkdirs()
        }

        val nomedia = File(wallpaperPath.absolutePath + File.separator + ".nomedia")
        if (!nomedia.exists()) {
            nomedia.createNewFile()
        }

        val file = File(wallpaperPath.absolutePath)

        if (!file.exists()) {
            file.mkdirs()
        }

        // The stored name is the last segment of pathImage, the same rule isWidgetNewExits applies
        // to its imageUrl.
        onDownloadFile(
            url = item.pathImage.toString(),
            saveFolderPath = file.absolutePath,
            fileName = item.pathImage.toString().split(Regex("/"))[item.pathImage.toString().split(Regex("/")).size - 1],
            callback = WidgetHomeDownloadCallback(callback)
        )

    }

    /**
     * Unlike the widget methods, this adds a "theme" folder for ordinals other than the three
     * sizes and stores the result under Gif instead of Theme.
     */
    fun onDownloadDynamic(
        item: HomePageWidget,
        type: Int,
        callback: DownloadFileCallback
    ) {
        var sizeWidget = ""
        if (type == SizeWidget.w2x2.ordinal) {
            sizeWidget = "small"
        } else if (type == SizeWidget.w4x2.ordinal) {
            sizeWidget = "medium"
        } else if (type == SizeWidget.w4x4.ordinal) {
            sizeWidget = "big"
        } else sizeWidget="theme"
        val wallpaperPath = File(
            HOME_SCREEN_FILES_PATH + File.separator + "Gif" + File.separator + item.folder + File.separator + sizeWidget
        )

        if (!wallpaperPath.exists()) {
            wallpaperPath.mkdirs()
        }

        val nomedia = File(wallpaperPath.absolutePath + File.separator + ".nomedia")
        if (!nomedia.exists()) {
            nomedia.createNewFile()
        }

        val file = File(wallpaperPath.absolutePath)

        if (!file.exists()) {
            file.mkdirs()
        }
        // Built from the base_url string resource, so for folder f1 at size w4x2 the URL ends in
        // ColorWidget/f1/medium/data.zip, and the saved file is always named data.zip.
        val url = "${App.appContext.getString(com.priberio.snapkit.R.string.base_url)}ColorWidget/${item.folder}${File.separator}$sizeWidget/data.zip"

        onDownloadFile(
            url = url,
            saveFolderPath = file.absolutePath,
            fileName = url.split(Regex("/"))[url.split(Regex("/")).size - 1],
            callback = DynamicDownloadCallback(callback,file)
        )

    }

    /**
     * Uses the same size-to-folder mapping as onDownloadDynamic but checks for an entry named
     * data, not the downloaded data.zip.
     */
    fun isWidgetLiveExits(
        item: HomePageWidget,
        sizeWidget: Int
    ): Boolean {
        var folderName = ""
        if (sizeWidget == SizeWidget.w2x2.ordinal) {
            folderName = "small"
        } else if (sizeWidget == SizeWidget.w4x2.ordinal) {
            folderName = "medium"
        } else if (sizeWidget == SizeWidget.w4x4.ordinal) {
            folderName = "big"
        } else folderName="theme"
        return File(HOME_SCREEN_FILES_PATH  + File.separator + "Gif" + File.separator + item.folder  + File.separator +folderName,"data").exists()
    }

    /**
     * Takes the SizeWidget value itself rather than its ordinal, and reads the data folder that
     * isWidgetLiveExits checks.
     */
    fun getListImageLive(
        item: HomePageWidget,
        type: SizeWidget
    ): List<String>? {

        var sizeWidget = ""
        if (type == SizeWidget.w2x2) {
            sizeWidget = "small"
        } else if (type == SizeWidget.w4x2) {
            sizeWidget = "medium"
        } else if (type == SizeWidget.w4x4) {
            sizeWidget = "big"
        }
        val file = File(HOME_SCREEN_FILES_PATH  + File.separator + "Gif" + File.separator + item.folder  + File.separator +sizeWidget  + File.separator + "data")
        // A missing data folder is created here and the method then returns null because the
        // folder is empty.
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        var mFiles: ArrayList<String> = ArrayList()

        val files: Array<File>? = file.listFiles()

        if (files == null || files.isEmpty()) {
            return null
        } else {
            for (mile in files) {
                // Keeps only files whose name before ".jpg" passes isNumeric, the same test
                // getIcon applies to .png icons.
                if (mile.absolutePath.split(Regex("/"))[mile.absolutePath.split(Regex("/"))
                        .size - 1].substringBefore(".jpg").isNumeric()
                ) {
                    mFiles.add(mile.absolutePath)
                }
            }
            // Frames are named by their number, so order them numerically
            if (mFiles.size > 1)
                mFiles.sortBy { it.split(Regex("/"))[it.split(Regex("/")).size - 1].substringBefore(".jpg").toInt() }

        }


        return mFiles


    }

    /**
     * Returns the File for Video/<folder>/<image>.mp4 without checking it, so callers must call
     * exists() themselves.
     */
    fun isWallpaperExits(item: WallpaperDetailModel): File {
        val nameFile = item.image + ".mp4"
        return File(HOME_SCREEN_FILES_PATH + File.separator + "Video" + File.separator + item.folder,nameFile)

    }
    /**
     * Same as isWallpaperExits, but for the .zip form of the same name.
     */
    fun isWallpaperZipExits(item: WallpaperDetailModel): File {
        val nameFile = item.image + ".zip"
        return File(HOME_SCREEN_FILES_PATH + File.separator + "Video" + File.separator + item.folder,nameFile)

    }

    /**
     * Walks every folder directly under Video and deletes each entry except the one whose absolute
     * path equals DataSave.currentWallpaperOne, logging each delete result. Plain files sitting
     * directly in Video give null from listFiles and are kept.
     */
    fun deleteVideoWallpaper(item: WallpaperDetailModel) {
        val file = File(HOME_SCREEN_FILES_PATH + File.separator + "Video" + File.separator)
        if (!file.exists() && !file.mkdirs()) {
            return
        }

        val files: Array<File>? = file.listFiles()
        if (files != null) {
            for (mile in files) {

                val files: Array<File>? = mile.listFiles()
                if (files != null) {
                    for (f in files)
                        // The comparison is on exact absolute path strings, so the current
                        // wallpaper survives only if it was saved under the same path form.
                        if (f.absolutePath != DataSave.currentWallpaperOne)
                            getLogInstance().e(f.delete())
                }
            }

        }

    }

    /**
     * Saves into Video/<folder> under the last segment of pathImageOri, without a .nomedia marker.
     */
    fun onDownloadVideoWallpaper(
        item: WallpaperDetailModel,
        callback: DownloadFileCallback
    ) {
        val wallpaperPath = File(
            HOME_SCREEN_FILES_PATH + File.separator + "Video" + File.separator + item.folder
        )

        if (!wallpaperPath.exists()) {
            wallpaperPath.mkdirs()
        }


        val file = File(wallpaperPath.absolutePath)

        if (!file.exists()) {
            file.mkdirs()
        }
        val url = item.pathImageOri
        onDownloadFile(
            url = url,
            saveFolderPath = file.absolutePath,
            fileName = url.split(Regex("/"))[url.split(Regex("/")).size - 1],
            callback = VideoWallpaperDownloadCallback(callback,file)
        )

    }

    /**
     * Gives the same result as getIcon("Theme", item.folder), including creating the icons folder
     * when it is missing.
     */
    fun getDirectoryIcon(item: ChildContent): List<String>? {
        val file = File(HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "icons")
        if (!file.exists() && !file.mkdirs()) {
            return null
        }

        var mFiles: ArrayList<String> = ArrayList()

        val files: Array<File>? = file.listFiles()

        if (files == null || files.isEmpty()) {
            return null
        } else {
            for (mile in files) {
                if (mile.absolutePath.split(Regex("/"))[mile.absolutePath.split(Regex("/"))
                        .size - 1].substringBefore(".png").isNumeric()
                ) {
                    mFiles.add(mile.absolutePath)
                }
            }
            // Icons are named by their number, so order them numerically
            if (mFiles.size > 1)
                mFiles.sortBy { it.split(Regex("/"))[it.split(Regex("/")).size - 1].substringBefore(".png").toInt() }

        }
        return mFiles

    }

    /**
     * Only the folder part comes from widgetItem.nameCat; nameFile is passed in by the caller.
     */
    fun isWidgetExits(item: ChildContent, nameFile: String, widgetItem: WidgetItem): Boolean {
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + widgetItem.nameCat,
            nameFile
        ).exists()
    }

    fun isWidgetExitsBySize(
        item: ChildContent,
        nameFile: String,
        nameCat: String
    ): Boolean {
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + nameCat,
            nameFile
        ).exists()
    }
    /**
     * Checks the file that onDownloadWidgetHome would have saved, provided imageUrl is the same
     * string as that item's pathImage.
     */
    fun isWidgetNewExits(
        widgetModel: HomePageWidget,
        sizeWidget: Int,
        imageUrl: String
    ): Boolean {
        val name = imageUrl.split(Regex("/"))[imageUrl.split(Regex("/")).size - 1]

        var folderName = ""
        if (sizeWidget == SizeWidget.w2x2.ordinal) {
            folderName = "widget_small"
        } else if (sizeWidget == SizeWidget.w4x2.ordinal) {
            folderName = "widget_medium"
        } else
            folderName = "widget_big"
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + widgetModel.folder + File.separator + "widget" + File.separator + folderName,
            name
        ).exists()
    }

    /**
     * Returns the absolute path whether or not the file exists, naming it by the last segment of
     * currentWidget.url.
     */
    fun getWidgetByName(
        item: ChildContent,
        currentWidget: WidgetModel,
        widgetItem: WidgetItem
    ): String {
        val name = currentWidget.url.split(Regex("/"))[currentWidget.url.split(Regex("/")).size - 1]
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + widgetItem.nameCat,
            name
        ).absolutePath
    }
    /**
     * Same as getWidgetByName, with the category given directly as nameCat.
     */
    fun getWidgetByNameCat(
        item: ChildContent,
        currentWidget: WidgetModel,
      nameCat : String
    ): String {
        val name = currentWidget.url.split(Regex("/"))[currentWidget.url.split(Regex("/")).size - 1]
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + nameCat,
            name
        ).absolutePath
    }
    /**
     * Builds the path that isWidgetNewExits tests, using the same size mapping and name rule.
     */
    fun getWidgetNewByName(
        widgetModel: HomePageWidget,
        sizeWidget: Int,
        imageUrl: String
    ): String {
        val name = imageUrl.split(Regex("/"))[imageUrl.split(Regex("/")).size - 1]
        var folderName = ""
        if (sizeWidget == SizeWidget.w2x2.ordinal) {
            folderName = "widget_small"
        } else if (sizeWidget == SizeWidget.w4x2.ordinal) {
            folderName = "widget_medium"
        } else
            folderName = "widget_big"
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + widgetModel.folder + File.separator + "widget" + File.separator + folderName,
            name
        ).absolutePath
    }


    /**
     * Checks only that the folder exists. Because getIcon and getDirectoryIcon create this folder
     * when it is missing, this can return true when there are no icons.
     */
    fun isIconThemeFolderExists(item: ChildContent): Boolean {
        return File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "icons",
        ).exists()
    }

    @Throws(IOException::class)
    fun onDownloadIcon(
        item : ChildContent,
        callback: DownloadFileCallback
    ) {
        val wallpaperPath = File(
            HOME_SCREEN_FILES_PATH + File.separator + "Theme" + File.separator + item.folder
        )

        if (!wallpaperPath.exists()) {
            wallpaperPath.mkdirs()
        }

        val nomedia = File(wallpaperPath.absolutePath + File.separator + ".nomedia")
        if (!nomedia.exists()) {
            nomedia.createNewFile()
        }

        val file = File(wallpaperPath.absolutePath)

        if (!file.exists()) {
            file.mkdirs()
        }

        // Plain concatenation, so item.url must end with "/": a url of base/ with folder t1 gives
        // base/t1/icons.zip. The file is saved as icons.zip directly in Theme/<folder>.
        val url = item.url + item.folder + "/" + "icons.zip"
        onDownloadFile(
            url = url,
            saveFolderPath = file.absolutePath,
            fileName = (url).split(Regex("/"))[(url).split(Regex("/")).size - 1],
            callback = IconDownloadCallback(callback,file)
        )

    }


    @Throws(IOException::class)
    fun onDownloadFile(
        url: String,
        saveFolderPath: String,
        fileName: String,
        callback: DownloadFileCallback
    ) {
        try {
            // Bound to the main looper so that progress and the listener's results reach the
            // callback on the UI thread.
            val handler = Handler(Looper.getMainLooper())

            PRDownloader.download(url, saveFolderPath, fileName)
                .build()
                .setOnProgressListener { progress ->
                    handler.post {
                        // Multiplying by 100.0 makes the division floating point, so 512 of 2048
                        // bytes gives 25 rather than truncating to 0 in Long arithmetic.
                        callback.onProgressUpdate(
                            (progress.currentBytes * 100.0 / progress.totalBytes).toInt()
                        )
                    }
                }
                .start(
                    FileDownloadListener(saveFolderPath, fileName, handler, downloadCallback = callback)
                )
        } catch (e: java.lang.Exception) {
            // Fall back to a plain HTTP download when PRDownloader fails
            e.message?.let { getLogInstance().e(it) }
            // Only exceptions thrown while building or starting the request reach this fallback;
            // results reported later through FileDownloadListener do not retry over HTTP.
            onDownloadHttp(url, saveFolderPath, fileName, callback)
        }

    }
    @Throws(IOException::class)
    fun onDownloadHttp(
        url: String,
        saveFolderPath: String,
        fileName: String,
        callback: DownloadFileCallback
    ) {
        // Each call builds a new client with a 30-second read timeout and passes it to
        // HttpDownloadCallback along with the request.
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder().url(url).build()

        val handler = Handler(Looper.getMainLooper())
        // enqueue returns at once and runs the call on OkHttp's background threads. The handler
        // lets HttpDownloadCallback report back on the main thread.
        client.newCall(request).enqueue(
            HttpDownloadCallback(handler, saveFolderPath, fileName, callback, client = client)
        )
    }

}
