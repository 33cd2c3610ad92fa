/*
 * Loads a drawable resource and tints it with a color resource, returning null when the drawable
 * can't be loaded.
 */
package app.helper

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    fun getTintedDrawable(context: Context, drawableResId: Int, colorResId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableResId)?.apply {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables from the same resource.
            mutate()
            DrawableCompat.setTint(this, ContextCompat.getColor(context, colorResId))
        }
    }
}
