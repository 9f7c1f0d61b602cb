/*
 * A dialog lets the user pick an optional start and end date and time, then zips the matching log
 * files and hands the archive to the system share sheet. The picker dialogs write each choice into
 * the view model through fillDate, and the view model reports validation results back as LiveData
 * that this fragment turns into field errors. When Share is pressed and validation passes, the
 * chosen bounds are rebuilt as full timestamps and used to filter the log files by the time
 * encoded in each name. The view model's loading flag guards this whole path and is reset on every
 * outcome.
 */
package com.dorreto.monimobile.view.sharelogs

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogSharelogsBinding
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.zipArchive
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs.DateEdition
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs.Validation
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class UIShareLogs : UICustomDialogBase(){

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and does nothing once the view is gone.
     */
    private var binding: FragmentDialogSharelogsBinding? = null

    /**
     * Scoped to this fragment, so the picked values survive a configuration change but not the
     * dialog itself.
     */
    private val viewModel: VMShareLogs by lazy{
        ViewModelProvider(this).get(VMShareLogs::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflatedBinding = DataBindingUtil.inflate<FragmentDialogSharelogsBinding>(inflater, R.layout.fragment_dialog_sharelogs, container, false).also { binding = it }
        return inflatedBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        binding?.ibClose?.setOnClickListener {
            dismiss()
        }

        binding?.tieStart?.setOnClickListener {
            configureCalendar(DateEdition.Start)
        }
        // The start time is stored with second 0 so the range begins at the start of the chosen
        // minute.
        binding?.tieStartTime?.setOnClickListener {
            configureWatch(DateEdition.StartTime, 0)
        }
        binding?.tieEnd?.setOnClickListener {
            configureCalendar(DateEdition.End)
        }
        // The end time is stored with second 59 so the chosen minute counts in full; picking 14:30
        // gives an upper bound of 14:30:59.
        binding?.tieEndTime?.setOnClickListener {
            configureWatch(DateEdition.EndTime, 59)
        }

        binding?.btShare?.setOnClickListener {
            if(viewModel.checkValidation()){
                filterAndShare()
            }
            else{
                MoniToast.show(requireContext(), resources.getString(R.string.ph_share_logs_validation), Toast.LENGTH_LONG)
            }
        }

        viewModel.validation.observe(viewLifecycleOwner){
            // Every field error is cleared first, so only the field named by the latest result
            // shows an error, and a null result leaves all fields clean.
            clearValidation()

            when(it){
                Validation.START_REQUIRED -> {
                    binding?.tilStart?.error = getString(R.string.ph_valid_field_required)
                    binding?.tilStart?.isErrorEnabled = true
                }
                Validation.END_REQUIRED -> {
                    binding?.tilEnd?.error = getString(R.string.ph_valid_field_required)
                    binding?.tilEnd?.isErrorEnabled = true
                }
                Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE -> {
                    binding?.tilEnd?.error = getString(R.string.ph_share_logs_validation_date_end_less_than_initial)
                    binding?.tilEnd?.isErrorEnabled = true
                }
                Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME -> {
                    binding?.tilEndTime?.error = getString(R.string.ph_share_logs_validation_time_end_less_than_initial)
                    binding?.tilEndTime?.isErrorEnabled = true
                }
                null -> {}
            }
        }
    }

    private fun clearValidation(){
        binding?.tilStart?.error = ""
        binding?.tilStart?.isErrorEnabled = false
        binding?.tilEnd?.error = ""
        binding?.tilEnd?.isErrorEnabled = false
        binding?.tilEndTime?.error = ""
        binding?.tilEndTime?.isErrorEnabled = false
    }

    private fun configureCalendar(edition: DateEdition){
        // The field is emptied before the picker opens, so cancelling the picker leaves the value
        // null rather than keeping the old one.
        clearValue(edition)
        openCalendar(edition)
    }

    private fun configureWatch(edition: DateEdition, second: Int){
        clearValue(edition)
        openWatch(edition, second)
    }

    private fun clearValue(edition: DateEdition){
        viewModel.fillDate(edition, null)
    }

    private fun setValue(edition: DateEdition, date: Date?){
        viewModel.fillDate(edition, date)
    }

    private fun openCalendar(edition: DateEdition){
        // The picker starts on the current date, and the time of day stays at the current time;
        // calcStartDateTime and calcEndDateTime read only the day part of this value.
        val calendar = Calendar.getInstance()

        val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            setValue(edition, calendar.time)
        }

        val dialog = DatePickerDialog(requireContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }

    private fun openWatch(edition: DateEdition, second: Int){
        // Only the hour, minute and second are replaced, so the stored value carries today's date;
        // only its HHmmss part is read later.
        val calendar = Calendar.getInstance()

        val listener = TimePickerDialog.OnTimeSetListener { picker, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)

            setValue(edition, calendar.time)
        }

        val dialog = TimePickerDialog(requireContext(), listener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
        dialog.show()
    }

    private fun calcStartDateTime(): Date? {
        // The chosen day and time are formatted separately and joined into one fourteen-digit
        // string. With no time picked, the start defaults to 000000, so the whole day is included.
        // A null start date gives null even if a time was picked, which leaves the range open at
        // that end.
        val date = viewModel.startDate?.let { DateTimeUtils.fromDate(it, "ddMMyyyy") }
        val time = viewModel.startTime?.let { DateTimeUtils.fromDate(it, "HHmmss") } ?: "000000"
        return if(date == null) null else DateTimeUtils.toDate("$date$time", "ddMMyyyyHHmmss")
    }

    private fun calcEndDateTime(): Date? {
        val date = viewModel.endDate?.let { DateTimeUtils.fromDate(it, "ddMMyyyy") }
        // With no end time picked, the end defaults to 235959, so the end day counts in full.
        val time = viewModel.endTime?.let { DateTimeUtils.fromDate(it, "HHmmss") } ?: "235959"
        return if(date == null) null else DateTimeUtils.toDate("$date$time", "ddMMyyyyHHmmss")
    }

    // The log file name carries its timestamp after a 13-character prefix, up to the extension
    private fun getDateByFile(file: File): Date? {
        val date = file.name.substring(13, file.name.lastIndexOf("."))
        // An empty timestamp part gives null, and addFileInList always keeps a file with a null
        // date.
        return if(date.isNotEmpty()) DateTimeUtils.toDate(date, "ddMMyyyyHHmmss") else null
    }

    /**
     * Bounds are inclusive, and a null bound leaves that side of the range open, so with both
     * bounds null every file passes.
     */
    private fun addFileInList(date: Date?, start: Date?, finish: Date?): Boolean{
        if(date == null){
            return true
        }

        if(start != null && finish != null){
            return date >= start && date <= finish
        }

        if(start != null){
            return date >= start
        }

        if(finish != null){
            return date <= finish
        }

        return true
    }

    private fun filterAndShare(){
        // The loading flag stops a second tap from starting another run while one is in progress.
        // Every path below sets it back to false.
        if(!viewModel.isLoading){
            viewModel.loading.value = true

            val logFiles: ArrayList<File> = ArrayList()
            // listFiles returns null when the folder is missing or unreadable, which leaves the
            // list empty and leads to the empty-list toast.
            File(LogInFile.logsPath).listFiles()?.let {
                // Only .gpr files are collected, so the logs.zip kept in the same folder is never
                // packed into itself.
                val files = it.filter { f -> f.extension == "gpr" }.toMutableList()

                // The bounds are computed once, before the loop, and applied to every file.
                val start = calcStartDateTime()
                val end = calcEndDateTime()

                for(file in files){
                    if(addFileInList(getDateByFile(file), start, end)){
                        logFiles.add(file)
                    }
                }
            }

            if(logFiles.isNotEmpty()){

                lifecycleScope.launch{
                    try{
                        val file = File(LogInFile.logsPath + "/logs.zip")
                        // Any archive from an earlier share is removed so the new zip holds only
                        // the files picked this time.
                        if(file.exists()){
                            file.delete()
                        }
                        zipArchive(logFiles, file)

                        // The authority is the package name plus ".provider", which must match the
                        // FileProvider declared for the app, or getUriForFile throws and the catch
                        // below shows the error.
                        val contentUri = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", file)
                        share(contentUri)
                    }
                    catch (e: Exception){
                        // The exception's message is shown, with a fixed fallback when it has
                        // none.
                        UIErrorDetails.newInstance(resources.getString(R.string.ph_share_logs_error_title), e.localizedMessage ?: resources.getString(R.string.ph_share_logs_unknown_error))
                            .show(parentFragmentManager, "error_details")
                    }
                    // This runs after both the success path and the catch.
                    viewModel.loading.value = false
                }
            }
            else{
                viewModel.loading.value = false
                MoniToast.show(requireContext(), resources.getString(R.string.ph_share_logs_list_empty), Toast.LENGTH_LONG)
            }
        }
    }

    internal fun share(uri: Uri){
        val shareIntent = Intent().apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            action = Intent.ACTION_SEND
            type = "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        startActivity(Intent.createChooser(shareIntent,resources.getString(R.string.ph_share_logs_share)))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view hierarchy while the fragment itself may live on.
        binding = null
    }
}
