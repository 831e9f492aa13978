/*
 * Context extension helpers that open outside apps or web pages: a support mail, sharing, a store
 * review page and social profiles. Each builds an ACTION_SEND or ACTION_VIEW intent and starts it
 * from the receiver. Several first aim at a specific package or URI scheme and, when no activity
 * handles it, retry with a plain web URL. contactUs relies on checkAppInstall for its package
 * lookup.
 */
package com.priberio.snapkit.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import com.priberio.snapkit.R

const val emailContact = "support@mail.example"
const val subject = "MyTheme 163"

/**
 * Only Gmail is targeted: when its package is not found, a toast is shown and no intent is
 * started.
 */
fun Context.contactUs() {
    val i = Intent(Intent.ACTION_SEND)
    // The rfc822 MIME type limits handlers to mail-capable apps.
    i.type = "message/rfc822"
    val emails: Array<String> = arrayOf(emailContact)
    i.putExtra(Intent.EXTRA_EMAIL, emails)
    i.putExtra(Intent.EXTRA_SUBJECT, subject)
    try {
        if (checkAppInstall("com.google.android.gm")) {
            i.setPackage("com.google.android.gm")
            startActivity(i)
        } else {
            Toast.makeText(applicationContext, "You not installed Gmail", Toast.LENGTH_LONG)
                    .show()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns true when the package info resolves; NameNotFoundException is logged and yields false.
 * The fetched activity list is discarded.
 */
fun Context.checkAppInstall(uri: String): Boolean {
    val pm: PackageManager = packageManager
    return try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        false
    }
}

fun Context.openTiktok() {
    try {
        val urlTik = "https://www.tiktok.com/@example_account"
        val uri = Uri.parse(urlTik)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The chooser asks the user for a target on each call; the link is appended straight after the
 * string resource with no separator.
 */
fun Context.shareApp() {
    try {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share this app now")
        intent.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.share_app_content) + "https://onelink.to/example"
        )
        startActivity(Intent.createChooser(intent, "Share this app..."))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * These flags keep the store page out of history and open it as a separate document in its own
 * task.
 */
fun Context.reviewApp() {
    val uri = Uri.parse("market://details?id=" + "com.aesthetic.iconpack.iconchanger")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.aesthetic.iconpack.iconchanger")
                )
        )
    }
}

fun Context.openFacebookPage(pageId: String) {
    var pageUrl = "https://www.facebook.com/$pageId" //standard link
    val packageManager = this.packageManager
    try {
        val versionCode = packageManager
                .getPackageInfo("com.facebook.orca", 0).versionCode
        pageUrl = if (versionCode >= 3002850) {
            //newer versions of fb app
            "fb://facewebmodal/f?href=$pageUrl"
        } else {
            //older versions of fb app
            "fb://page/$pageId"
        }
    } catch (e: PackageManager.NameNotFoundException) {
        //normal web url
    }
    try {
        val facebookIntent = Intent(Intent.ACTION_VIEW)
        facebookIntent.data = Uri.parse(pageUrl)
        startActivity(facebookIntent)
    } catch (e: ActivityNotFoundException) {
        //in case Facebook is not installed
        val pageURL = "https://www.facebook.com/$pageId"
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(pageURL)
                )
        )
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun Context.openPinterest(pageId: String) {
    val pageURL = "https://www.pinterest.com/$pageId"
    startActivity(
            Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(pageURL)
            )
    )
}

/**
 * Pinning the package opens the profile in that app; without it, the same URL goes to any handler
 * such as a browser.
 */
fun Context.openInstagram() {
    val uri = Uri.parse("https://www.instagram.com/example_account/")
    val likeIng = Intent(Intent.ACTION_VIEW, uri)
    likeIng.setPackage("com.instagram.android")
    try {
        startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example_account/")
                )
        )
    }
}

/**
 * Gives Java callers a distinct static name that accepts a nullable Context and delegates to the
 * extension below.
 */
@JvmName("openYoutubeLinkOf")
fun openYoutubeLink(context: Context?, youtubeID: String) = context.openYoutubeLink(youtubeID)

/**
 * A null receiver makes both safe calls skip startActivity, so nothing opens. The vnd.youtube
 * scheme is tried first, then the web watch URL.
 */
fun Context?.openYoutubeLink(youtubeID: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:${youtubeID}"))
        this?.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        try {
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=${youtubeID}")
            )
            this?.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
