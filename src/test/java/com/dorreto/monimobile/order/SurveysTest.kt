package com.dorreto.monimobile.order

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.task.SaveSurveyPhotoTask
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.survey.UISurveys
import com.dorreto.monimobile.view.survey.UISurveysViewerCustomer
import com.dorreto.monimobile.view.survey.UISurveysViewerEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveys
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File
import kotlin.concurrent.thread

/** Surveys, from the SURVEYS shortcut, and the survey photos sent by SaveSurveyPhotoTask. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    private lateinit var host: AppHost
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
        File(context.filesDir, "survey").deleteRecursively()
    }

    @After
    fun tearDown() = host.close()

    private val viewer get() = ViewModelProvider(host.activity)[VMSurveysViewer::class.java]

    /** A photo the camera left in the survey's folder (customer_eventType_complement/photo). */
    private fun cameraPhoto(surveyKey: String) {
        val dir = File(context.filesDir, "survey/$surveyKey/photo").apply { mkdirs() }
        File(dir, "1.jpg").outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    /** A device with GPS, the permission granted and a fix. */
    private fun location(latitude: Double, longitude: Double) {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 5f
        })
    }

    private fun openFirstSurvey() {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SURVEYS, R.id.UISurveys)
        // The list's view model belongs to the list screen, not to the activity.
        val surveys = ViewModelProvider(host.fragment<UISurveys>())[VMSurveys::class.java]
        val list = host.list(R.id.rvSurveys, 2)
        assertEquals(listOf(1, 2), surveys.surveys.value!!.map { it.customerPrimaryKey })
        list.clickItem(0)
        host.waitForDestination(R.id.UISurveysViewer)
    }

    /** The list, the survey with its customer and its events. */
    @Test
    fun listAndViewASurvey() {
        openFirstSurvey()
        val info = host.waitFor("survey info") { viewer.info.value }
        assertEquals("Carlos Dias", info.customer!!.contactName)
        host.activity.findViewById<View>(R.id.tvSurveyEventsSeeMore).performClick()
        val events = host.dialog<UISurveysViewerEvents>()
        val vmEvents = ViewModelProvider(host.activity)[VMSurveysEvents::class.java]
        assertEquals(listOf("Disparo de alarme", "Contato com cliente"), host.waitFor("events") { vmEvents.events.value }.map { it.description })
        events.dismiss()
        host.activity.findViewById<View>(R.id.tvSurveyCutomerSeeMore).performClick()
        host.list(R.id.rvPhones, 1) { host.dialog<UISurveysViewerCustomer>().requireView() }
    }

    /** Another survey opened while the first one's events are being refreshed shows its own events. */
    @Test
    fun anotherSurveyOpenedDuringARefreshShowsItsOwnEvents() {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SURVEYS, R.id.UISurveys)
        val surveys = ViewModelProvider(host.fragment<UISurveys>())[VMSurveys::class.java]
        host.list(R.id.rvSurveys, 2)
        val (first, second) = surveys.surveys.value!!
        val vmEvents = ViewModelProvider(host.activity)[VMSurveysEvents::class.java]
        vmEvents.load(first)
        host.waitFor("first survey's events") { vmEvents.events.value?.takeIf { it.size == 2 } }
        vmEvents.refresh()
        vmEvents.load(second)
        host.idle(1500)
        assertEquals(listOf<String>(), vmEvents.events.value!!.map { it.description })
    }

    /** Opens the first survey, then its conclusion. */
    private fun openTheConclusion() {
        openFirstSurvey()
        host.waitFor("survey info") { viewer.info.value }
        host.activity.findViewById<View>(R.id.btSurveyViewerConclusion).performClick()
        host.waitForDestination(R.id.UISurveyConclusion)
    }

    /** Opens the first survey's conclusion, then its photos. */
    private fun openTheSurveyPhotos() {
        openTheConclusion()
        host.waitFor("photos bar") { host.shown(R.id.tbSurveyConclusionPhotos) }.performClick()
        host.waitForDestination(R.id.UISurveyPhotos)
    }

    /** An empty report is refused; then the survey is concluded with the location and its photo is sent. */
    @Test
    fun concludeASurveyAndSendItsPhoto() {
        location(-23.5505, -46.6333)
        cameraPhoto("1_130_9001")
        openTheConclusion()
        host.waitFor("photos of the survey") { viewer.files.value?.takeIf { it.size == 1 } }
        host.activity.findViewById<View>(R.id.btSurveyConclusionConclude).performClick()
        host.idle(300)
        assertTrue(viewer.reportRequired.value!!)
        assertFalse(host.row("surveys", "eventComplement", 9001)!!.getBool("done"))
        host.activity.findViewById<EditText>(R.id.tieText).setText("Sensor limpo e testado.")
        host.activity.findViewById<View>(R.id.btSurveyConclusionConclude).performClick()
        val survey = host.waitForRow("survey concluded", "surveys", "eventComplement", 9001) { it.getBool("done") }
        assertEquals("Sensor limpo e testado.", survey.get("report"))
        assertEquals(-23.5505, survey.get("latitude").toDouble(), 1e-6)
        host.waitForRow("photo received", "surveys", "eventComplement", 9001) { it.getInt("photosReceived") == 1 }
        host.waitFor("waiting folder emptied") { File(context.filesDir, "survey/waiting").listFiles()?.takeIf { it.isEmpty() } }
    }

    /**
     * From the conclusion's photos the camera screen opens (camera present, permission
     * granted) and shows the survey's last photo; its thumbnail leads back to the photos. (The shutter
     * needs a frame that Robolectric's camera shadows never deliver: see the report.)
     */
    @Test
    fun theSurveyCameraLeadsBackToThePhotos() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameraPhoto("1_130_9001")
        openTheSurveyPhotos()
        host.waitFor("camera button") { host.shown(R.id.ibCamera) }.performClick()
        host.waitForDestination(R.id.UISurveyCamera)
        host.waitFor("last photo thumbnail") { host.shown(R.id.ivView) }.performClick()
        host.waitForDestination(R.id.UISurveyPhotos)
        host.list(R.id.rvGallery, 1)
    }

    /** A photo file that can't be read is dropped and deleted; the others are shown. */
    @Test
    fun anUnreadablePhotoIsDropped() {
        // As on a device, data that is no image decodes to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        cameraPhoto("1_130_9001")
        val dir = File(context.filesDir, "survey/1_130_9001/photo")
        File(dir, "1.jpg").copyTo(File(dir, "2.jpg"))
        File(dir, "0.jpg").writeText("not an image")
        openTheSurveyPhotos()
        assertEquals(2, host.list(R.id.rvGallery, 2).adapter!!.itemCount)
        assertFalse(File(dir, "0.jpg").exists())
    }

    /**
     * The message to the survey's customer (nothing in the tree opens UISurveyMessage; it is
     * reached at its destination with a survey open): BCMessage takes the text, the app keeps a copy.
     */
    @Test
    fun sendAMessageFromASurvey() {
        openFirstSurvey()
        host.waitFor("survey info") { viewer.info.value }
        host.navController.navigate(R.id.UISurveyMessage)
        host.waitForDestination(R.id.UISurveyMessage)
        host.waitFor("message field") { host.shown(R.id.tieText) as? EditText }.setText("Chego as 15h.")
        host.activity.findViewById<View>(R.id.btSend).performClick()
        host.pollFor("message sent") { host.row("sent_messages", "text", "Chego as 15h.")?.takeIf { it.get("kind") == "message" } }
        host.pollFor("back at the survey") { host.navController.currentDestination?.id?.takeIf { it == R.id.UISurveysViewer } }
        val dao = AppDataBase.instance.messageDao()
        var stored = emptyList<String>()
        thread { stored = dao.all().mapNotNull { dao.get(it)?.text } }.join()
        assertTrue(stored.toString(), "Chego as 15h." in stored)
    }

    /** Branch: while the backend can't be reached the photo waits in its folder. */
    @Test
    fun aPhotoWaitsWhileSendingFails() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        host.server.close()
        val waiting = File(context.filesDir, "survey/waiting").apply { mkdirs() }
        val photo = File(waiting, "1.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        host.waitFor("sending") { SaveSurveyPhotoTask.instance.sending.value?.takeIf { it } }
        host.idle(2500)
        assertTrue(photo.exists())
    }
}
