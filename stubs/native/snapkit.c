// Stand-in for the app's native library libsnapkit (its source cannot be had): FileDownUtils
// loads it for the zip passwords; the stand-in backend serves plain zips, so both keys are empty.
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_priberio_snapkit_extensions_FileDownUtils_getUnzipKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_priberio_snapkit_extensions_FileDownUtils_getUnzipKeyWallpaper(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
