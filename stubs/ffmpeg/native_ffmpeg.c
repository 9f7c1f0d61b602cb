/*
 * Stand-in for the native FFmpeg library "native-ffmpeg" that ffmpeg/FFmpeg.kt loads with
 * System.loadLibrary (the real one is an Android NDK build of FFmpeg, which no registry here
 * serves). Built for the host JVM (see build.sh beside this file) so the project's FFmpeg class runs
 * under Robolectric: it implements the eight JNI methods FFmpeg declares, keeps one reader per
 * FFmpeg object in its `reader` field, and reports through statusCallback/errorCallback with the
 * ordinals of FFmpeg.PlayerStatus and FFmpeg.ErrorType.
 *
 * Streams: a local file (a path or a file:// address) is "decoded" by reading it in chunks; each
 * frame handed out by nativeCapture is a width x height ARGB bitmap whose grey level follows the
 * bytes read, so successive captures differ as the stream advances. Any other address (rtsp://,
 * http://) has no network decoder here: play reports StreamVideoNotFound and stops.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>

/* FFmpeg.PlayerStatus ordinals */
enum { ST_STOPPED, ST_STOPPING, ST_CONNECTING, ST_CONNECTED, ST_RUNNING, ST_SHOWING };
/* FFmpeg.ErrorType ordinals */
enum { ER_NONE, ER_UNDEFINED_STREAM_INFO, ER_STREAM_VIDEO_NOT_FOUND, ER_UNSUPPORTED_CODEC, ER_CODEC_OPEN, ER_READ_FRAME };

typedef struct {
    char *path;        /* local file of the stream, or NULL when the address is not a file */
    FILE *stream;      /* open while playing */
    int width;
    int height;
    int surfaces;
    long frames;       /* frames captured so far */
} Reader;

static Reader *get_reader(JNIEnv *env, jobject self) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "reader", "J");
    jlong value = (*env)->GetLongField(env, self, fid);
    return value == -1 || value == 0 ? NULL : (Reader *) (intptr_t) value;
}

static void set_reader(JNIEnv *env, jobject self, Reader *reader) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "reader", "J");
    (*env)->SetLongField(env, self, fid, reader == NULL ? (jlong) -1 : (jlong) (intptr_t) reader);
}

static void callback(JNIEnv *env, jobject self, const char *name, int value) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID mid = (*env)->GetMethodID(env, cls, name, "(I)V");
    if (mid != NULL) {
        (*env)->CallVoidMethod(env, self, mid, (jint) value);
    }
}

static char *url_path(JNIEnv *env, jobject self) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID mid = (*env)->GetMethodID(env, cls, "getUrl", "()Ljava/lang/String;");
    jstring url = (jstring) (*env)->CallObjectMethod(env, self, mid);
    if (url == NULL) {
        return NULL;
    }
    const char *chars = (*env)->GetStringUTFChars(env, url, NULL);
    const char *path = NULL;
    if (strncmp(chars, "file://", 7) == 0) {
        path = chars + 7;
    } else if (chars[0] == '/') {
        path = chars;
    }
    char *copy = path == NULL ? NULL : strdup(path);
    (*env)->ReleaseStringUTFChars(env, url, chars);
    return copy;
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeCreateReader(JNIEnv *env, jobject self) {
    Reader *reader = get_reader(env, self);
    if (reader != NULL) {
        return;
    }
    reader = (Reader *) calloc(1, sizeof(Reader));
    reader->path = url_path(env, self);
    reader->width = 320;
    reader->height = 240;
    set_reader(env, self, reader);
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeFree(JNIEnv *env, jobject self) {
    Reader *reader = get_reader(env, self);
    if (reader == NULL) {
        return;
    }
    if (reader->stream != NULL) {
        fclose(reader->stream);
    }
    free(reader->path);
    free(reader);
    set_reader(env, self, NULL);
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeUpdateDimensions(JNIEnv *env, jobject self, jint width, jint height) {
    Reader *reader = get_reader(env, self);
    if (reader != NULL && width > 0 && height > 0) {
        reader->width = width;
        reader->height = height;
    }
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativePlay(JNIEnv *env, jobject self) {
    Reader *reader = get_reader(env, self);
    callback(env, self, "statusCallback", ST_CONNECTING);
    if (reader == NULL) {
        callback(env, self, "errorCallback", ER_UNDEFINED_STREAM_INFO);
        callback(env, self, "statusCallback", ST_STOPPED);
        return;
    }
    reader->stream = reader->path == NULL ? NULL : fopen(reader->path, "rb");
    if (reader->stream == NULL) {
        callback(env, self, "errorCallback", ER_STREAM_VIDEO_NOT_FOUND);
        callback(env, self, "statusCallback", ST_STOPPED);
        return;
    }
    reader->frames = 0;
    callback(env, self, "errorCallback", ER_NONE);
    callback(env, self, "statusCallback", ST_CONNECTED);
    callback(env, self, "statusCallback", ST_RUNNING);
    if (reader->surfaces > 0) {
        callback(env, self, "statusCallback", ST_SHOWING);
    }
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeStop(JNIEnv *env, jobject self) {
    Reader *reader = get_reader(env, self);
    callback(env, self, "statusCallback", ST_STOPPING);
    if (reader != NULL && reader->stream != NULL) {
        fclose(reader->stream);
        reader->stream = NULL;
    }
    callback(env, self, "statusCallback", ST_STOPPED);
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeAddSurface(JNIEnv *env, jobject self, jobject surface) {
    Reader *reader = get_reader(env, self);
    if (reader == NULL) {
        return;
    }
    reader->surfaces++;
    if (reader->stream != NULL && reader->surfaces == 1) {
        callback(env, self, "statusCallback", ST_SHOWING);
    }
}

JNIEXPORT void JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeRemoveSurface(JNIEnv *env, jobject self, jobject surface) {
    Reader *reader = get_reader(env, self);
    if (reader == NULL || reader->surfaces == 0) {
        return;
    }
    reader->surfaces--;
    if (reader->stream != NULL && reader->surfaces == 0) {
        callback(env, self, "statusCallback", ST_RUNNING);
    }
}

/*
 * The next frame: reads one chunk of the stream (starting over at its end) and returns a bitmap
 * whose pixels are the chunk's bytes as grey levels. Throws IllegalStateException when not playing.
 */
JNIEXPORT jobject JNICALL Java_com_dorreto_monimobile_ffmpeg_FFmpeg_nativeCapture(JNIEnv *env, jobject self) {
    Reader *reader = get_reader(env, self);
    if (reader == NULL || reader->stream == NULL) {
        jclass ex = (*env)->FindClass(env, "java/lang/IllegalStateException");
        (*env)->ThrowNew(env, ex, "not playing");
        return NULL;
    }
    int count = reader->width * reader->height;
    unsigned char *chunk = (unsigned char *) malloc((size_t) count);
    size_t read = fread(chunk, 1, (size_t) count, reader->stream);
    if (read < (size_t) count) {
        rewind(reader->stream);
        read += fread(chunk + read, 1, (size_t) count - read, reader->stream);
    }
    if (read == 0) {
        free(chunk);
        callback(env, self, "errorCallback", ER_READ_FRAME);
        jclass ex = (*env)->FindClass(env, "java/lang/IllegalStateException");
        (*env)->ThrowNew(env, ex, "empty stream");
        return NULL;
    }
    jintArray pixels = (*env)->NewIntArray(env, count);
    jint *values = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (int i = 0; i < count; i++) {
        unsigned int grey = chunk[i % read];
        values[i] = (jint) (0xFF000000u | (grey << 16) | (grey << 8) | grey);
    }
    (*env)->ReleaseIntArrayElements(env, pixels, values, 0);
    free(chunk);
    reader->frames++;

    jclass configClass = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jfieldID argb = (*env)->GetStaticFieldID(env, configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;");
    jobject config = (*env)->GetStaticObjectField(env, configClass, argb);
    jclass bitmapClass = (*env)->FindClass(env, "android/graphics/Bitmap");
    jmethodID create = (*env)->GetStaticMethodID(env, bitmapClass, "createBitmap",
            "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    return (*env)->CallStaticObjectMethod(env, bitmapClass, create, pixels, reader->width, reader->height, config);
}
