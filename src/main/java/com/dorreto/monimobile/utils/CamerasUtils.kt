/*
 * Helpers for the camera grid: page counts per layout, a default layout for a camera count, player
 * creation by DVR type, and converting DVR settings strings. createMoniPlayer reads
 * dvr.cameraType. For Ezviz it parses dvr.settings with paramsToMap and takes the Serial, SafeKey
 * and Stream entries from the result. mapToParams writes a map back into the same semicolon form.
 */
package com.dorreto.monimobile.utils

import com.dorreto.monimobile.ffmpeg.FFmpeg
import com.dorreto.monimobile.ffmpeg.FFmpegPlayer
import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.model.camera.DVR
import com.dorreto.monimobile.player.EzvizPlayer
import com.dorreto.monimobile.player.MoniPlayer
import com.videogo.openapi.EZOpenSDK

class CamerasUtils {
    data class SelectedCamera(val layout: Layout, val page: Int, val camera: Int)

    enum class Layout {
        Layout1x1,
        Layout2x2,
        Layout3x3,
        LayoutWidget
    }

    enum class MobileCameraType {
        FFmpeg,
        EzvizCloud
    }

    companion object {
        fun calcPagesByCamerasPerPage(total: Int, camerasPerPage: Int): Int {
            // Ceiling division, so 10 cameras at 4 per page gives 2 + 1 = 3 pages; a total of 0
            // gives 0 pages.
            return (total / camerasPerPage) + (if ((total % camerasPerPage) > 0) 1 else 0)
        }

        fun calcPages(layout: Layout, amount: Int): Int = calcPagesByCamerasPerPage(
            amount, when (layout) {
                Layout.Layout1x1 -> 1
                Layout.Layout2x2 -> 4
                Layout.Layout3x3 -> 9
                // The widget shows three cameras per page, so 7 cameras need 3 pages.
                Layout.LayoutWidget -> 3
            }
        )

        fun defaultLayout(count: Int): Layout {
            return when {
                // Nine or more cameras pick 3x3 and four to eight pick 2x2; any lower count,
                // including 0, picks 1x1.
                count >= 9 -> Layout.Layout3x3
                count >= 4 -> Layout.Layout2x2
                else -> Layout.Layout1x1
            }
        }

        fun cameraTypeValue(value: Int): MobileCameraType {
            // The value is used as an enum ordinal: 0 gives FFmpeg and 1 gives EzvizCloud, while
            // any other value throws ArrayIndexOutOfBoundsException.
            return MobileCameraType.values()[value]
        }

        fun createMoniPlayer(
            index: Int,
            dvr: DVR,
            camera: Camera,
        ): MoniPlayer? {
            return when (dvr.cameraType) {
                MobileCameraType.FFmpeg -> {
                    createFFmpegPlayer(index, camera.url)
                }
                MobileCameraType.EzvizCloud -> {
                    val settings = paramsToMap(dvr.settings)
                    val safeKey = settings["SafeKey"]
                    // Only an exact "1" sets the sub-stream flag; an absent or different value
                    // leaves it off.
                    val use3G = settings["Stream"] == "1"
                    // Without a Serial entry no Ezviz player is built, and the result is null.
                    settings["Serial"]?.let { serial ->
                        createEzvizPlayer(index, serial, camera.code, use3G, safeKey)
                    }
                }
                else -> {
                    null
                }
            }
        }

        fun createFFmpegPlayer(index: Int, url: String): MoniPlayer =
            FFmpegPlayer(index, FFmpeg(url).also {
                // The reader is created before the FFmpeg instance is wrapped in the player.
                it.createReader()
            })

        fun createEzvizPlayer(
            index: Int, serial: String, camera: Int, useSubStream: Boolean, safeKey: String?
        ): MoniPlayer =
            EzvizPlayer(
                index, EZOpenSDK.getInstance().createPlayer(serial, camera, useSubStream), safeKey
            )

        // Parses "key=value;key=value" settings into a map
        fun paramsToMap(settings: String?): MutableMap<String, String> =
            LinkedHashMap<String, String>().apply {
                // For example, "a=1;b;c=x=y" yields only {a=1}, because pieces without exactly one
                // '=' are dropped. A repeated key keeps its last value, and insertion order is
                // kept. A null or empty string gives an empty map.
                settings?.split(';')?.forEach {
                    it.split('=').let { chunks ->
                        if (chunks.size == 2) {
                            put(chunks[0], chunks[1])
                        }
                    }
                }
            }

        fun mapToParams(settings: Map<String, String>): String {
            var result = ""

            // Entries are joined with ';' in map iteration order; keys and values must not contain
            // ';' or '=' for paramsToMap to read them back.
            settings.entries.forEach { (k, v) ->
                if (result.isNotEmpty()) {
                    result += ";"
                }
                result += "$k=$v"
            }

            return result
        }
    }
}
