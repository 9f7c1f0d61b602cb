/*
 * Exercises the photo and signature screens of a service order. Photos are written as JPEG files
 * into the order's folder under filesDir. The screens are opened from the order viewer. Results
 * are checked against that folder, against VMServiceOrderPhoto taken from the activity, and
 * against rows in the server's store. setUp deletes the serviceorder folder, so files written by
 * one test do not reach the next.
 */
package com.dorreto.monimobile.order

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoAdapter
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.ui.signature.SignatureView
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.serviceorder.UIServiceOrderViewerMain
import com.dorreto.monimobile.view.serviceorder.photo.UIServiceOrderPhotoViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The photos and the signature of a service order, from its viewer. */
@RunWith(RobolectricTestRunner::class)
class ServiceOrderPhotosTest {
    private lateinit var host: AppHost
    /**
     * Read from Robolectric on each use. The same application is used for file folders,
     * permissions and the package manager.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
        // Without this, photos written by an earlier test would add to the folder and waiting-list
        // counts checked below.
        File(context.filesDir, "serviceorder").deleteRecursively()
    }

    @After
    fun tearDown() = host.close()

    /**
     * Opens the service order list, which must show two orders, then the order at [position].
     */
    private fun openOrder(position: Int) {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        host.list(R.id.rvServiceOrders, 2).clickItem(position)
        host.waitForDestination(R.id.UIServiceOrderViewer)
    }

    /**
     * Writes a 40 by 30 bitmap as a JPEG at quality 90 into [file], creating its parent folders
     * first. It returns the same file.
     */
    private fun jpeg(file: File) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun openPhotos() {
        // Position 1 is used here; the photo files of these tests are written under
        // serviceorder/7002.
        openOrder(1)
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.cvPhoto).performClick()
        host.waitForDestination(R.id.UIServiceOrderPhoto)
    }

    /**
     * The camera screen opens from the photos with the permission granted and shows the
     * last photo of the folder; its thumbnail leads back to the waiting list. (The shutter needs a
     * frame that Robolectric's camera shadows never deliver: see the report.)
     */
    @Test
    fun theCameraScreenLeadsToTheWaitingPhotos() {
        // Both the camera feature and the camera permission are set before the screens open.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // One photo already in the folder gives the camera screen a last photo to show as its
        // thumbnail.
        jpeg(File(context.filesDir, "serviceorder/7002/photo/IMG_1.jpg"))
        openPhotos()
        host.waitFor("camera button") { host.shown(R.id.ibCamera) }.performClick()
        host.waitForDestination(R.id.UIServiceOrderCamera)
        host.waitFor("last photo thumbnail") { host.shown(R.id.ivView) }.performClick()
        host.waitForDestination(R.id.UIServiceOrderPhotoWait)
        host.list(R.id.rvPhotos, 1)
    }

    /** A picked image waits; a swipe and the erase button delete it. */
    @Test
    fun aPickedPhotoWaitsAndASwipeDeletesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val picked = jpeg(File(context.cacheDir, "picked.jpg"))
        openPhotos()
        host.waitFor("gallery button") { host.activity.findViewById<View>(R.id.ibGallery) }.performClick()
        // The gallery button starts an activity for result. The shadow records the request instead
        // of launching anything, and the test answers it itself.
        val request = host.waitFor("gallery asked") { shadowOf(host.activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Replies RESULT_OK with the picked file's Uri as the returned data.
        shadowOf(host.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        host.waitForDestination(R.id.UIServiceOrderPhotoWait)
        val folder = File(context.filesDir, "serviceorder/7002/photo")
        // The folder was emptied in setUp, so after the pick exactly one file is there.
        assertEquals(1, folder.listFiles()!!.size)
        val rv = host.list(R.id.rvPhotos, 1)
        val item = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The swipe starts at the item's vertical middle, 10 px inside its right edge.
        val y = item.top + item.height / 2f
        val x = item.right - 10f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves, 20 ms apart, each one eighth of the item's width further left. At i = 8 the
        // touch is one full width left of the start.
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * item.width / 8f, y, 0))
        // The touch lifts 1.25 widths left of the start, 220 ms after the down event, which ends
        // the leftward swipe.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - item.width * 1.25f, y, 0))
        val dialog = host.pollFor("delete dialog") { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        // The positive button of the alert shown after the swipe confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitFor("photo deleted") { folder.listFiles()?.takeIf { it.isEmpty() } }
        // Taken with the activity as owner, so it is the same instance as any activity-scoped use
        // of VMServiceOrderPhoto.
        val vm = ViewModelProvider(host.activity)[VMServiceOrderPhoto::class.java]
        host.waitFor("waiting list emptied") { vm.photosWaiting.value?.takeIf { it.isEmpty() } }
    }

    /** The gallery lists the sent one, the viewer shows it and shares it. */
    @Test
    fun viewAndShareASentPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openPhotos()
        host.waitFor("sent photos button") { host.shown(R.id.mbLoad) }.performClick()
        host.waitForDestination(R.id.UIServiceOrderPhotoGallery)
        // Taps the content card of the first sent photo, which should open the viewer dialog
        // waited for below.
        host.list(R.id.rvGallery, 1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvContent).performClick()
        val viewer = host.dialog<UIServiceOrderPhotoViewer>()
        val vm = ViewModelProvider(host.activity)[VMServiceOrderPhoto::class.java]
        // Share is tapped only after the first sent photo's bitmap has loaded.
        host.waitFor("photo content") { vm.photos.value?.firstOrNull()?.bitmap }
        viewer.requireView().findViewById<View>(R.id.ibShare).performClick()
        val chooser = host.waitFor("share chooser") { shadowOf(host.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT. getParcelableExtra without a class
        // argument is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }

    /** Two photos the camera left wait, are sent and join the sent ones, whose images the gallery shows. */
    @Test
    fun aWaitingPhotoIsSent() {
        val dir = File(context.filesDir, "serviceorder/7002/photo").apply { mkdirs() }
        // The two names are the current time plus 0 and plus 1, so the files never collide.
        val photos = (0..1).map { File(dir, "${System.currentTimeMillis() + it}.jpg") }
        photos.forEach { photo -> photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        openOrder(1)
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.cvPhoto).performClick()
        host.waitForDestination(R.id.UIServiceOrderPhoto)
        val vm = ViewModelProvider(host.activity)[VMServiceOrderPhoto::class.java]
        // Both files must be listed as waiting before the send button is pressed.
        host.waitFor("the waiting photos listed") { vm.photosWaiting.value?.takeIf { it.size == 2 } }
        // This first press of mbSend leads to the waiting-photos screen. The second press, on that
        // screen, sends the photos.
        host.waitFor("send button") { host.shown(R.id.mbSend) }.performClick()
        host.waitForDestination(R.id.UIServiceOrderPhotoWait)
        host.list(R.id.rvPhotos, 2)
        host.waitFor("send button") { host.shown(R.id.mbSend) }.performClick()
        // Three rows are expected for order 7002 after two photos are sent, so the store already
        // held one sent photo.
        host.waitFor("photos stored") { synchronized(host.server.store) { host.server.store.where("so_photos", "order", 7002) }.takeIf { it.size == 3 } }
        // Each sent file is removed from the folder; the wait lasts until neither file exists.
        host.waitFor("photos sent and removed") { photos.takeIf { it.none(File::exists) } }
        host.waitFor("sent photos listed") { vm.photos.value?.takeIf { it.size == 3 } }
        host.waitFor("sent photos button") { host.shown(R.id.mbLoad) }.performClick()
        host.waitForDestination(R.id.UIServiceOrderPhotoGallery)
        host.waitFor("the sent photos' images in the shown list") {
            // Each of the three gallery holders must have a bitmap in its bound data. A holder
            // that is not laid out is null, and the cast keeps that null. So all() gives false and
            // the wait continues.
            val rv = host.list(R.id.rvGallery, 3)
            (0..2).all { (rv.findViewHolderForAdapterPosition(it) as ServiceOrderPhotoAdapter.ViewHolder?)?.data?.bitmap != null }.takeIf { it }
        }
    }

    /** An order without a signature opens the editor; the drawn signature is sent. */
    @Test
    fun drawAndSendASignature() {
        // Position 0 is order 7001, the row checked in the store at the end.
        openOrder(0)
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.cvSignature).performClick()
        host.waitForDestination(R.id.UIServiceOrderSignatureEditor)
        val pad = host.waitFor("signature pad") { host.shown(R.id.signatureView) as SignatureView? }
        val t = SystemClock.uptimeMillis()
        // A stroke of ten moves, 16 ms apart. It starts at (10, 10), goes 8 px right and 3 px down
        // per move, and lifts at (90, 40), so the pad is no longer empty.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 10f + i * 8, 10f + i * 3, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 90f, 40f, 0))
        host.idle(100)
        assertEquals(false, pad.isEmpty())
        host.waitFor("send signature") { host.shown(R.id.ibSendSignature) }.performClick()
        // The order counts as signed once its signatureBase64 column is not empty. Its signature
        // column must then be positive.
        val order = host.waitForRow("signature stored", "service_orders", "code", 7001) { it.get("signatureBase64").isNotEmpty() }
        assertTrue(order.getLong("signature") > 0)
    }
}
