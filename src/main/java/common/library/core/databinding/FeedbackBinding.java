/*
 * Binds res/layout/feedback.xml. inflate inflates the layout without attaching it, adds the root
 * to parent only when asked, and then calls bind. bind looks up seven child views by id and wraps
 * them together with the LinearLayout root. The lookups run in a fixed order and stop at the first
 * view that is missing, throwing with that id's resource name, so a binding exists only when all
 * seven views are present. Callers use the public final fields directly and getRoot for
 * setContentView or for adding to a container.
 */
package common.library.core.databinding;

// View binding for res/layout/feedback.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final TextView btnAppKey;

    @NonNull
    public final TextView tvAppValue;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final Button btnSubmit;

    /**
     * Private, so an instance comes only from bind, after every view has been found.
     */
    private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText etContent, @NonNull EditText etEmail, @NonNull TextView btnAppKey, @NonNull TextView tvAppValue, @NonNull TextView tvVersion, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etContent = etContent;
        this.etEmail = etEmail;
        this.btnAppKey = btnAppKey;
        this.tvAppValue = tvAppValue;
        this.tvVersion = tvVersion;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root, which bind
        // needs; parent is still passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // A labeled block: any lookup that finds nothing breaks out of it, skipping the
        // constructor and reaching the throw below with id still holding the id that failed.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.btn_app_key;
            TextView btnAppKey = ViewBindings.findChildViewById(rootView, id);
            if (btnAppKey == null) {
                break missingId;
            }
            id = R.id.tv_app_value;
            TextView tvAppValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAppValue == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            return new FeedbackBinding((LinearLayout) rootView, toolbar, etContent, etEmail, btnAppKey, tvAppValue, tvVersion, btnSubmit);
        }
        // getResourceName gives the full package:type/entry form, so a missing et_email is
        // reported by its full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
