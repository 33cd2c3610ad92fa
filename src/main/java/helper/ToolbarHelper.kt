package helper

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes a layout's Toolbar the screen's action bar, with a title and a back arrow that closes the
 * screen. ActionBarHelper, utils.ToolbarHelper and the ViewUtils toolbar functions delegate here.
 */
object ToolbarHelper {
    fun setup(activity: Activity, title: String?, toolbar: Toolbar) {
        // A null title shows as empty.
        toolbar.title = title ?: ""
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            // setSupportActionBar lets the action bar manage the title, so the title is set again
            // through it.
            it.supportActionBar?.title = title ?: ""
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // This must come after setSupportActionBar, which installs its own navigation listener. A
        // plain Activity gets no back arrow from this code, so the listener has nothing to tap
        // unless the toolbar has an icon.
        toolbar.setNavigationOnClickListener { activity.finish() }
    }

    /**
     * getString throws for an unknown resource id.
     */
    fun setup(activity: Activity, @StringRes title: Int, toolbar: Toolbar) =
        setup(activity, activity.getString(title), toolbar)

    /**
     * These are other names kept for existing callers, and all of them end in setup.
     */
    fun setupToolbar(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = setup(activity, title, toolbar)
    fun setupToolbar(activity: Activity, title: String?, toolbar: Toolbar) = setup(activity, title, toolbar)
    fun initToolbar(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = setup(activity, title, toolbar)
}

/** Another name of [ToolbarHelper]. */
object ActionBarHelper {
    /**
     * Each of these calls ToolbarHelper.setup with the same arguments, in ToolbarHelper's order.
     */
    fun setup(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = ToolbarHelper.setup(activity, title, toolbar)
    fun setupToolbar(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = ToolbarHelper.setup(activity, title, toolbar)
    fun setupToolbar(activity: Activity, title: String?, toolbar: Toolbar) = ToolbarHelper.setup(activity, title, toolbar)
}
