/*
 * Lists the categories from UnitConverter in a dialog. The chosen category is passed under the
 * "data" extra to UnitConversionScreenActivity.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.unit.UnitConverter
import com.norbelia.calculator.R
import com.norbelia.calculator.activity.UnitConversionScreenActivity

/** The conversion tool: pick one of the unit categories, then open its conversion screen. */
object ConversionToolLauncher {
    fun launch(activity: Activity) {
        // Read once and reused in the click handler, so which indexes the same list whose titles
        // are shown.
        val conversions = UnitConverter.getAllConversions(activity)
        // Cancel closes the dialog without opening any screen.
        AlertDialog.Builder(activity)
            .setTitle(R.string.base_header_unit)
            .setItems(conversions.map { it.title }.toTypedArray()) { _, which ->
                activity.startActivity(
                    Intent(activity, UnitConversionScreenActivity::class.java)
                        .putExtra("data", conversions[which])
                )
            }
            .setNegativeButton(R.string.base_cancel, null)
            .show()
    }
}
