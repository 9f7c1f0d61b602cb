/*
 * Finds the two child views of the digital_key_activation_widget_item layout, whose root must be a
 * RelativeLayout, and holds them together with the root. Both inflate paths end in bind, which
 * looks each view up by id and throws if one is absent. As a result, a constructed object always
 * holds non-null views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class DigitalKeyActivationWidgetItemBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final LinearLayout llItemDescription;
    public final TextView tvItemDescription;

    private DigitalKeyActivationWidgetItemBinding(RelativeLayout rootView, LinearLayout llItemDescription, TextView tvItemDescription) {
        this.rootView = rootView;
        this.llItemDescription = llItemDescription;
        this.tvItemDescription = tvItemDescription;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DigitalKeyActivationWidgetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DigitalKeyActivationWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout parameters,
        // and it is added afterwards. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.digital_key_activation_widget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DigitalKeyActivationWidgetItemBinding bind(View rootView) {
               int id;
// Breaking out of the labeled block skips the constructor. id still holds the id that failed, and
// its resource name goes into the exception message.
missingId: {
        id = R.id.llItemDescription;
        LinearLayout llItemDescription = ViewBindings.findChildViewById(rootView, id);
        if (llItemDescription == null) {
                            break missingId;
        }

        id = R.id.tvItemDescription;
        TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvItemDescription == null) {
                            break missingId;
        }

        // The cast throws ClassCastException if the given root is not a RelativeLayout.
        return new DigitalKeyActivationWidgetItemBinding((RelativeLayout) rootView, llItemDescription,
                tvItemDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
