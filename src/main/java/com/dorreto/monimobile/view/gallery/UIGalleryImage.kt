/*
 * Shows one gallery image with an optional caption and date, taking its data from a Parcelable
 * stored in the fragment arguments. newInstance packs Parameters under the key "parameters",
 * onCreate unpacks it into _parameters, and onViewCreated binds the bitmap and texts. The
 * arguments must therefore be set before onCreate runs.
 */
package com.dorreto.monimobile.view.gallery

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

class UIGalleryImage : Fragment() {
    class Parameters(
        var bitmap: Bitmap?,
        var title: String? = null,
        var dateTime: Date? = null
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them (bitmap, title, date);
         * changing one order without the other corrupts the restored object.
         */
        companion object CREATOR : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                return Parameters(
                    parcel.readParcelable(Parameters::class.java.classLoader),
                    parcel.readString(),
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(bitmap, flags)
            out.writeString(title)
            // The date goes through Java serialization, and a null date is written and read back
            // as null.
            out.writeSerializable(dateTime)
        }
    }
    /**
     * Assigned in onCreate only when arguments exist; onViewCreated reads it, so the fragment
     * needs arguments made by newInstance.
     */
    private lateinit var _parameters: Parameters

    companion object {
        fun newInstance(parameters: Parameters): UIGalleryImage {
            val fragment = UIGalleryImage()
            val args = Bundle()
            args.putParcelable("parameters", parameters)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments hold no Parameters under this key.
            _parameters = it.getParcelable("parameters")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_uigallery_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.ivGalleryImage).setImageBitmap(_parameters.bitmap)

        // Hide captions when the texts are not supplied
        requireView().findViewById<TextView>(R.id.tvDescription).isVisible =
            _parameters.title != null
        // A hidden caption still gets empty text below, so no earlier text is left in it.
        requireView().findViewById<TextView>(R.id.tvDateTime).isVisible =
            _parameters.dateTime != null

        requireView().findViewById<TextView>(R.id.tvDescription).text = _parameters.title ?: ""
        // Formats the date with DateTimeUtils.fromDate; a null date gives an empty string.
        requireView().findViewById<TextView>(R.id.tvDateTime).text =
            _parameters.dateTime?.let { _parameters.dateTime?.let { DateTimeUtils.fromDate(it) } }
                ?: ""
    }
}
