package calc;

import android.widget.TextView;

import me.grantland.widget.AutofitHelper;

/**
 * Text styling for the calculator's number views (CapitalMoneyActivity): the text shrinks to fit
 * its view, through AutofitHelper (me.grantland:autofittextview), as BaseConversionActivity's
 * output does.
 */
public final class CalcUtils {

    private CalcUtils() {
    }

    /** Makes the text size follow the view's width; the returned style sets the line limit. */
    public static Style applyStyle(TextView view) {
        return new Style(AutofitHelper.create(view));
    }

    public static final class Style {
        private final AutofitHelper helper;

        Style(AutofitHelper helper) {
            this.helper = helper;
        }

        /** The most lines the text may take before it shrinks further. */
        public Style setMaxDigits(int lines) {
            helper.setMaxLines(lines);
            return this;
        }
    }
}
