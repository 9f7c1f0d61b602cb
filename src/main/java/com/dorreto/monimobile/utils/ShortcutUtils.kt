/*
 * Links each shortcut type to the string and drawable resources used to show it, through a fixed
 * lookup map built once in the companion object. getMap is the single way in and fails loudly for
 * any type that has no entry, so adding a Shortcut.Type also needs a new entry here.
 */
package com.dorreto.monimobile.utils

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut

public class ShortcutUtils {
    /**
     * Holds resource IDs from R, not the resolved text or drawable; callers resolve them against a
     * Context.
     */
    class ShortcutMap(val textResource: Int, val iconResource: Int)

    companion object {
        /**
         * Holds 13 entries, one for each type that Shortcut.Type.isAuthorized handles.
         */
        private val mapping: Map<Shortcut.Type, ShortcutMap> = mapOf(
            Shortcut.Type.HOME to ShortcutMap(R.string.wd_screen_home, R.drawable.ic_home_white),
            Shortcut.Type.MESSAGES to ShortcutMap(
                R.string.wd_screen_messages, R.drawable.ic_chat_white
            ),
            Shortcut.Type.ALARMS to ShortcutMap(
                R.string.wd_screen_alarms, R.drawable.ic_bell_ring_white
            ),
            Shortcut.Type.ACTIVATIONS to ShortcutMap(
                R.string.wd_screen_activations, R.drawable.ic_activation_white
            ),
            Shortcut.Type.DIGITALKEYS to ShortcutMap(
                R.string.wd_screen_digital_keys, R.drawable.ic_baseline_vpn_key_white
            ),
            Shortcut.Type.CAMERAS to ShortcutMap(
                R.string.wd_screen_cameras, R.drawable.ic_video_white
            ),
            Shortcut.Type.SERVICE_ORDER to ShortcutMap(
                R.string.wd_screen_service_orders, R.drawable.ic_build_white
            ),
            Shortcut.Type.BANKSSLIPS to ShortcutMap(
                R.string.wd_screen_bankslips, R.drawable.ic_money_white
            ),
            Shortcut.Type.REALTIES to ShortcutMap(
                R.string.wd_screen_realties, R.drawable.ic_apartment_white
            ),
            Shortcut.Type.MY_AREA to ShortcutMap(
                R.string.wd_screen_my_area, R.drawable.ic_account_circle_white
            ),
            Shortcut.Type.ABOUT to ShortcutMap(
                R.string.wd_screen_about, R.drawable.ic_about_white
            ),
            Shortcut.Type.EVENTS to ShortcutMap(
                R.string.wd_screen_events, R.drawable.ic_events
            ),
            Shortcut.Type.SURVEYS to ShortcutMap(
                R.string.wd_screen_surveys, R.drawable.ic_taxi_alert,
            )
        )

        /**
         * A missing type throws IllegalStateException with "Shortcut not specified" instead of
         * returning null, so the caller never has to deal with an unmapped shortcut.
         */
        fun getMap(type: Shortcut.Type): ShortcutMap = checkNotNull(this.mapping[type]) { "Shortcut not specified" }

    }
}
