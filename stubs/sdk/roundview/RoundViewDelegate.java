// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview, JCenter only, not served):
// paints its view's background as a rounded rectangle with a stroke. It reads the rv_* attributes
// the layout sets, where the app declares them, and carries the R8-renamed setters the code calls:
// i = setBackgroundColor, l = setStrokeColor, m = setStrokeWidth.
package roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final Context context;
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;
    /** Whether any rv_ attribute or setter gave a style; without one a drawable background stays. */
    private boolean styled;

    /**
     * There are no pressed-state colours or per-corner radii here, unlike the library's rv_
     * attributes.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        // A plain android:background colour counts as the background colour when rv_ gives none.
        int plain = view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
        backgroundColor = attrColor(attrs, "rv_backgroundColor", plain);
        cornerRadius = attrDimen(attrs, "rv_cornerRadius");
        strokeWidth = attrDimen(attrs, "rv_strokeWidth");
        strokeColor = attrColor(attrs, "rv_strokeColor", 0);
        radiusHalfHeight = attrBool(attrs, "rv_isRadiusHalfHeight");
        widthHeightEqual = attrBool(attrs, "rv_isWidthHeightEqual");
    }

    private TypedArray attr(AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) styled = true;
        return a;
    }

    private int attrColor(AttributeSet attrs, String name, int def) {
        TypedArray a = attr(attrs, name);
        if (a == null) return def;
        int value = a.getColor(0, def);
        a.recycle();
        return value;
    }

    private int attrDimen(AttributeSet attrs, String name) {
        TypedArray a = attr(attrs, name);
        if (a == null) return 0;
        int value = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return value;
    }

    private boolean attrBool(AttributeSet attrs, String name) {
        TypedArray a = attr(attrs, name);
        if (a == null) return false;
        boolean value = a.getBoolean(0, false);
        a.recycle();
        return value;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setBackgroundColor(int color) { backgroundColor = color; styled = true; updateBackground(); }
    public void i(int color) { setBackgroundColor(color); }

    public void setStrokeColor(int color) { strokeColor = color; styled = true; updateBackground(); }
    public void l(int color) { setStrokeColor(color); }

    /** The width in dp, as the library takes it. */
    public void setStrokeWidth(int widthDp) { strokeWidth = dp(widthDp); styled = true; updateBackground(); }
    public void m(int widthDp) { setStrokeWidth(widthDp); }

    /** The radius in pixels here: the views pass half their height. */
    public void setCornerRadius(int radiusPx) { cornerRadius = radiusPx; updateBackground(); }

    public boolean isRadiusHalfHeight() { return radiusHalfHeight; }
    public boolean isWidthHeightEqual() { return widthHeightEqual; }
    public int getBackgroundColor() { return backgroundColor; }
    public int getStrokeColor() { return strokeColor; }
    public int getStrokeWidth() { return strokeWidth; }
    public int getCornerRadius() { return cornerRadius; }

    public void updateBackground() {
        // An unstyled view keeps a drawable background here, while FlycoRoundView always replaces
        // the background with its own drawable.
        if (!styled && view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
