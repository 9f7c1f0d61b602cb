/*
 * Shows a list of event items in a RecyclerView and, when a card is tapped, sends that event
 * through the VMEvents view model after the location permissions have been checked. submitList
 * replaces the backing list and redraws every row, and each ViewHolder binds one EventHolder into
 * the data-bound layout and routes the card click to executeAction. executeAction acts only when a
 * customer is selected, then runs checkLocationPermissions, whose callback sends the event, marks
 * the holder's border green or red and replays the feedback animation. defineViewModel must be
 * called before any item is bound or clicked, and checkLocationPermissions keeps the permission
 * state and a request-in-progress flag in that view model.
 */
package com.dorreto.monimobile.adapter

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.EventItemBinding
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.utils.EventTypeUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.events.UIEventPermissionExplanationDialog
import com.dorreto.monimobile.viewmodel.events.VMEvents
import kotlinx.coroutines.launch

/**
 * The activity is fetched through getterActivity each time it is needed, for the permission
 * checks, the location check and showing the explanation dialog.
 */
class EventAdapter(
    val getterActivity: () -> FragmentActivity,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {

    /**
     * Handed to every ViewHolder when it is created and invoked only after a successful send of a
     * TIMED_PANIC event.
     */
    private var _onClickEventPanicTime: ((EventHolder) ->  Unit)? = null

    private var _viewModel: VMEvents? = null
    /**
     * Throws NullPointerException if read before defineViewModel has set the view model.
     */
    private val viewModel get() = _viewModel!!

    fun defineViewModel(viewModel: VMEvents){
        _viewModel = viewModel
    }

    private val _list = mutableListOf<EventHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.event_item, parent, false), _onClickEventPanicTime)
    }

    override fun getItemCount() = _list.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions past the end of the list are skipped, so such a holder keeps whatever it
        // showed before.
        if(_list.isNotEmpty() && position <= _list.lastIndex)
            holder.bind(_list[position])
    }

    /**
     * The items are copied into _list, so later changes to the caller's list do not reach the
     * adapter until it is submitted again; every row is then redrawn without diffing.
     */
    fun submitList(list: List<EventHolder>){
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: EventItemBinding, private val _onClickEventPanicTime: ((EventHolder) ->  Unit)? = null) : RecyclerView.ViewHolder(binding.root) {

        fun bind(event: EventHolder) {

            binding.apply {
                this.viewModel = this@EventAdapter.viewModel
                this.event = event
                this.lifecycleOwner = this@EventAdapter.lifecycleOwner
                // Applies the binding values immediately rather than on the next frame, so a
                // recycled view shows the new event at once.
                this.executePendingBindings()

                event.model.let { eventModel ->

                    if (eventModel != null) {

                        // Holders are recycled, so the card, the feedback overlay and the
                        // animation progress are reset to keep a previous event's feedback from
                        // showing on this one.
                        cvMain.visibility = View.VISIBLE
                        clFeedback.visibility = View.INVISIBLE
                        mlFeedback.progress = 0f

                        //Check if the event was pressed and assign the new behavior
                        cvMain.setOnClickListener { executeAction(event) }

                        tvDescription.text = eventModel.description

                        // With a null type no icon is set, and a recycled view keeps the icon of
                        // the event it showed before.
                        eventModel.type?.let{
                            binding.ivIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    itemView.context.resources,
                                    EventTypeUtils.getMap(it).iconResource, null)
                            )
                        }

                    } else {
                        // A holder without a model hides the card but keeps its place in the list.
                        cvMain.visibility = View.INVISIBLE
                    }
                }
            }
        }

        private fun executeAction(holder: EventHolder) {

            // Without a selected customer a tap does nothing.
            if (viewModel.selectedCustomer.value != null){
                checkLocationPermissions {
                    // The send runs as the permission-check callback, so it also happens after
                    // permissions are denied; it is delayed until the dialog's callback only when
                    // the explanation dialog is shown.
                    viewModel.sendEvent(holder) { success ->
                        if(success){
                            holder.border.value = EventHolder.HolderBorder.GREEN
                            if(holder.model?.type == Event.Type.TIMED_PANIC){
                                _onClickEventPanicTime?.invoke(holder)
                            }
                        }else{
                            holder.border.value = EventHolder.HolderBorder.RED
                        }
                        // Progress goes back to 0 before transitionToEnd, so the feedback
                        // animation plays from the start on every send.
                        itemView.findViewById<MotionLayout>(R.id.mlFeedback).progress = 0f
                        itemView.findViewById<MotionLayout>(R.id.mlFeedback).transitionToEnd()
                    }
                }
            }
        }
    }

     /**
      * Runs execution at most once per call, either right away or after a permission request or
      * the explanation dialog. If a request is already in progress it never runs, so a tap made
      * then is dropped.
      */
     fun checkLocationPermissions(execution: (() -> Unit)? = null){

        // Without location hardware nothing is checked and execution runs directly, so the event
        // is still sent.
        if(viewModel.hasHardware.value == true) {

            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Background location is added only when requestUserLocation is positive and the API
            // level is 29 or higher.
            if (viewModel.requestUserLocation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            PermissionUtils.checkPermissions(
                getterActivity(),
                permissions
            ) { result ->

                viewModel.permissionLocation.value =
                    result[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted

                // Below API 29 this is always true; from 29 on it is true when no user location is
                // requested or background access is granted, e.g. requestUserLocation 0 gives true
                // even without the permission.
                viewModel.backgroundLocation.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    viewModel.requestUserLocation <= 0
                    || result[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted else true

                //Location enabled
                viewModel.locationEnabled.value =
                    LocationUtils.getInstance()
                        .isLocationEnabled(getterActivity())

                // Keeps every permission whose result is not Granted, e.g. fine Granted and
                // background ShowEducation leaves only background.
                val permissionsToRequest = result.filterValues { it != PermissionUtils.Result.Granted }

                if (permissionsToRequest.keys.toList().isNotEmpty()) {

                    // The flag stops a second request from starting while one is still pending.
                    if (viewModel.requestingPermissions.value != true) {
                        viewModel.requestingPermissions.value = true

                        lifecycleOwner.lifecycleScope.launch{
                            try{

                                // Records before filtering whether background location was
                                // missing, because on API 30 and higher it may be left out of the
                                // first request.
                                val requestBackgroundLocation =
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                            && permissionsToRequest.keys.toList().contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

                                // On API 30 and higher, background is dropped from this request
                                // while fine location is also missing. Example: both missing on
                                // API 30 gives [FINE] only, while on API 29 both are requested
                                // together.
                                val permissionsToRequestList = permissionsToRequest.keys.filter { permission ->
                                    !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                            permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                            && permissionsToRequest.keys.toList().contains(Manifest.permission.ACCESS_FINE_LOCATION)
                                            )
                                }

                                // Called inside the coroutine; the result maps each requested
                                // permission to its outcome.
                                val requestResult = PermissionUtils.requestPermissions(permissionsToRequestList.toMutableList())

                                val resultFiltered = requestResult.filterValues { it != PermissionUtils.Result.Granted }

                                //Ask for background location permission (android 11+)
                                val requestingBackgroundLocation =
                                    requestBackgroundLocation
                                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

                                //Only the background location permission is still missing
                                val background =
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                            && resultFiltered.size == 1
                                            && resultFiltered.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                            && resultFiltered[Manifest.permission.ACCESS_BACKGROUND_LOCATION] != PermissionUtils.Result.Granted

                                // This branch handles a permission still refused in any case other
                                // than background alone; the else branch handles all granted or
                                // only background missing.
                                if (resultFiltered.keys.toList().isNotEmpty() && !background) {

                                    // True only when fine location is absent from the refused
                                    // results.
                                    viewModel.permissionLocation.value = !resultFiltered.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)

                                    viewModel.backgroundLocation.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                        viewModel.requestUserLocation  <= 0
                                        || !resultFiltered.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) else true

                                    // Despite its name this keeps every refused permission that
                                    // returned ShowEducation, not only background.
                                    val backgroundDenied =
                                        resultFiltered.filterValues { it == PermissionUtils.Result.ShowEducation }
                                    if (backgroundDenied.keys.toList().isNotEmpty()) {
                                        // The explanation dialog appears only when
                                        // checkPermissionsIsKnown is false, and execution then
                                        // waits for the dialog's permissionResultCallback.
                                        val isKnown = PermissionUtils
                                            .checkPermissionsIsKnown(backgroundDenied.keys.toMutableList())
                                        if (!isKnown) {
                                            UIEventPermissionExplanationDialog().apply {
                                                permissionResultCallback = {
                                                    execution?.also { it() } }
                                                show(getterActivity().supportFragmentManager, "event_permissions_explanation")
                                            }
                                        } else
                                            execution?.also { it() }
                                    }else
                                        execution?.also { it() }
                                }else{
                                    // Example on API 30: fine and background both missing, the
                                    // first request asked for fine only and it was granted, so
                                    // background is now requested on its own.
                                    if (requestingBackgroundLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                                        PermissionUtils.requestPermission(permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION).let { singleResult ->
                                            when (singleResult) {
                                                // A ShowEducation result follows the same dialog
                                                // rule as above; any other result, denial included,
                                                // runs execution directly.
                                                PermissionUtils.Result.ShowEducation ->{
                                                    val isKnown = PermissionUtils
                                                        .checkPermissionsIsKnown(mutableListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                                                    if (!isKnown){
                                                        val dialog = UIEventPermissionExplanationDialog()
                                                        dialog.permissionResultCallback = {
                                                            execution?.also { it() } }
                                                        dialog.show(getterActivity().supportFragmentManager, "event_permissions_explanation")
                                                    }else
                                                        execution?.also { it() }
                                                }
                                                else ->
                                                    execution?.also { it() }
                                            }
                                        }
                                    }
                                    else
                                        execution?.also { it() }
                                }
                            }
                            finally {
                                // Runs even if the request throws or the coroutine is cancelled,
                                // so later taps can start a new request.
                                viewModel.requestingPermissions.value = false
                            }
                        }
                    }
                } else {
                    // Every checked permission is already granted, so execution runs without
                    // asking.
                    execution?.also { it() }
                }
            }
        } else {
            execution?.also { it() }
        }
     }
}
