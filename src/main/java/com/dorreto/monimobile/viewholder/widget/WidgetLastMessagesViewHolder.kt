/*
 * Shows a widget card listing recent messages from a paging flow in an activity-scoped view model,
 * with an empty-state text and image plus navigation to message screens. Pause and resume, driven
 * by the base holder, switch between two modes: resume removes the listener copy a pause added and
 * starts collecting pages, and pause adds that copy back and cancels collection. Nothing is
 * collected until the first resume, because holders start paused.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.widget.WidgetLastMessagesAdapter
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.viewmodel.messages.VMMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WidgetLastMessagesViewHolder(view: View, getterRecyclerView: () -> RecyclerView, getterActivity: () -> FragmentActivity, getterFragment: () -> Fragment, getterNavController: () -> NavController) :
    WidgetViewHolder(view, getterRecyclerView, getterActivity, getterFragment, getterNavController) {

    /**
     * True only while the copy added by addListener is registered; the copy bind adds is not
     * counted here.
     */
    private var addedListener = false
    private fun addListener() {
        if(!addedListener){
            addedListener = true
            adapter.addLoadStateListener(loadStateListener)
        }
        // Stops page collection while paused; when no job was started yet the safe call does
        // nothing.
        collectMessages?.cancel()
    }
    private fun removeListener() {
        if(addedListener){
            adapter.removeLoadStateListener(loadStateListener)
            addedListener = false
        }
        // Each resume launches a fresh job, since the previous one was cancelled at the last
        // pause.
        startMessageListener()
    }
    override fun onPauseChange() {
        super.onPauseChange()
        if(isPaused())
            addListener()
        else
            removeListener()
    }

    /**
     * Lazy, so the activity is first asked for it on the first collection; keyed to the activity,
     * so everything else in that activity using VMMessages gets this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(getterActivity())[VMMessages::class.java]
    }
    private val scope = CoroutineScope(Dispatchers.Main)

    var collectMessages: Job? = null


    private val adapter: WidgetLastMessagesAdapter = WidgetLastMessagesAdapter()

    /**
     * The empty text shows only when refresh has finished (NotLoading) with zero rows, so it stays
     * hidden while loading or on error; the image then copies the text's visibility.
     */
    private val loadStateListener = { state: CombinedLoadStates ->
        itemView.findViewById<TextView>(R.id.tvEmpty).visibility = if(state.refresh is LoadState.NotLoading && adapter.itemCount == 0)
        {
            itemView.findViewById<TextView>(R.id.tvEmpty).text = itemView.resources.getString(R.string.ph_message_empty)
            View.VISIBLE
        }
        else
            View.GONE

        itemView.findViewById<ImageButton>(R.id.imEmpty).visibility = itemView.findViewById<TextView>(R.id.tvEmpty).visibility
    }


    private fun startMessageListener()
    {
        // Runs on the main thread; collectLatest drops an unfinished submitData when a newer
        // paging snapshot arrives.
        collectMessages = scope.launch {
            viewModel.lastThreeMessages.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun bind(widget: Widget) {
        // This copy is the one that stays while the holder is resumed (addedListener tracks only
        // the copy a pause adds). Removing it first keeps a rebind from registering it again.
        adapter.removeLoadStateListener(loadStateListener)
        adapter.addLoadStateListener(loadStateListener)
        adapter.onClickListener = {

            val b = bundleOf("message" to it)
            getterNavController().navigate(R.id.UIMessageBase,b)
        }
        // A new layout manager is set on every bind.
        itemView.findViewById<RecyclerView>(R.id.rvLastMessages).layoutManager = LinearLayoutManager(getterActivity())
        itemView.findViewById<RecyclerView>(R.id.rvLastMessages).adapter = adapter

        itemView.findViewById<View>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UIMessages)
        }
    }



}
