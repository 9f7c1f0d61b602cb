package com.dorreto.monimobile.order

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.ui.signature.SignatureView
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.serviceorder.UIServiceOrderViewerMain
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Issue 13: the photos and the signature of a service order, from its viewer. */
@RunWith(RobolectricTestRunner::class)
class ServiceOrderPhotosTest {
    private lateinit var host: AppHost
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
        File(context.filesDir, "serviceorder").deleteRecursively()
    }

    @After
    fun tearDown() = host.close()

    private fun openOrder(position: Int) {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        host.list(R.id.rvServiceOrders, 2).clickItem(position)
        host.waitForDestination(R.id.UIServiceOrderViewer)
    }

    /** Job 1: a photo the camera left waits, is sent and joins the sent ones. */
    @Test
    fun aWaitingPhotoIsSent() {
        val dir = File(context.filesDir, "serviceorder/7002/photo").apply { mkdirs() }
        val photo = File(dir, "${System.currentTimeMillis()}.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        openOrder(1)
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.cvPhoto).performClick()
        host.waitForDestination(R.id.UIServiceOrderPhoto)
        val vm = ViewModelProvider(host.activity)[VMServiceOrderPhoto::class.java]
        host.waitFor("the waiting photo listed") { vm.photosWaiting.value?.takeIf { it.size == 1 } }
        host.waitFor("send button") { host.shown(R.id.mbSend) }.performClick()
        host.waitForDestination(R.id.UIServiceOrderPhotoWait)
        host.list(R.id.rvPhotos, 1)
        host.waitFor("send button") { host.shown(R.id.mbSend) }.performClick()
        host.waitFor("photo stored") { synchronized(host.server.store) { host.server.store.where("so_photos", "order", 7002) }.takeIf { it.size == 2 } }
        host.waitFor("photo sent and removed") { photo.takeIf { !it.exists() } }
    }

    /** Job 2: an order without a signature opens the editor; the drawn signature is sent. */
    @Test
    fun drawAndSendASignature() {
        openOrder(0)
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.cvSignature).performClick()
        host.waitForDestination(R.id.UIServiceOrderSignatureEditor)
        val pad = host.waitFor("signature pad") { host.shown(R.id.signatureView) as SignatureView? }
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 10f + i * 8, 10f + i * 3, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 90f, 40f, 0))
        host.idle(100)
        assertEquals(false, pad.isEmpty())
        host.waitFor("send signature") { host.shown(R.id.ibSendSignature) }.performClick()
        val order = host.waitForRow("signature stored", "service_orders", "code", 7001) { it.get("signatureBase64").isNotEmpty() }
        assertTrue(order.getLong("signature") > 0)
    }
}
