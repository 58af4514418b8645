/*
 * Stand-in for the app's native-lib, which is not in the tree. Its real strings are not known here
 * and are not reconstructed: each function returns the value of a system property that points the
 * app at the S3 stand-in (stubs/server), or "" when the property is unset.
 *   getS3AccessKey -> native-lib.s3AccessKey
 *   getS3SecretKey -> native-lib.s3SecretKey
 *   getBaseUrl     -> native-lib.baseUrl
 * Built with gcc by scripts/resources.sh into <build dir>/native/libnative-lib.so.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_norvaro_namephotooncake_ui_main_view_fragment_MenuFragment_getS3AccessKey(JNIEnv *env, jobject self) {
    return property(env, "native-lib.s3AccessKey");
}

JNIEXPORT jstring JNICALL
Java_com_norvaro_namephotooncake_ui_main_view_fragment_MenuFragment_getS3SecretKey(JNIEnv *env, jobject self) {
    return property(env, "native-lib.s3SecretKey");
}

JNIEXPORT jstring JNICALL
Java_com_norvaro_namephotooncake_ui_main_view_fragment_MenuFragment_getBaseUrl(JNIEnv *env, jobject self) {
    return property(env, "native-lib.baseUrl");
}
