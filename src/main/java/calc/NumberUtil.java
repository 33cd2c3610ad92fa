package calc;

/**
 * Number text that Double.parseDouble does not read: numbers in another radix, written with the
 * radix as subscript digits after them, e.g. 1010₂ = 10, FF₁₆ = 255, 7.4₈ = 7.5. Digits are 0-9
 * and A-F, so radixes 2 to 16. A sign and decimal digits right after the radix give an exponent to
 * that radix: 1.1₂+3 = 1.5·2³ = 12 (ExpressionEvaluator.isBinarySign keeps that sign in the
 * number).
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** True for the subscript digits ₀..₉ that mark a radix. */
    public static boolean isNumberChar(char c) {
        return c >= '₀' && c <= '₉';
    }

    public static double parseNumber(String text) throws NumberFormatException {
        String s = text.trim();
        int pos = 0;
        boolean negative = false;
        // Only one leading sign is taken. It negates the final value, after the radix and exponent
        // are applied.
        if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
            negative = s.charAt(pos) == '-';
            pos++;
        }
        int mark = pos;
        while (mark < s.length() && !isNumberChar(s.charAt(mark))) mark++;
        if (mark == s.length()) {
            // no radix mark: only a plain decimal such as "12" or ".5" is a number
            String plain = s.substring(pos);
            // The pattern refuses what parseDouble would accept, such as "1e5", "NaN", "Infinity",
            // "1d", a second sign or empty text.
            if (!plain.matches("[0-9]*\\.?[0-9]+|[0-9]+\\.")) throw new NumberFormatException(text);
            double v = Double.parseDouble(plain);
            return negative ? -v : v;
        }
        String mantissa = s.substring(pos, mark);
        int end = mark;
        int radix = 0;
        while (end < s.length() && isNumberChar(s.charAt(end))) {
            // Subscripts are read as decimal digits, so ₁₆ gives 16. Stopping once past 16 keeps a
            // long run of subscripts from overflowing int.
            radix = radix * 10 + (s.charAt(end) - '₀');
            if (radix > 16) throw new NumberFormatException(text);
            end++;
        }
        // ₀ and ₁ are refused, so the radix is always 2 to 16.
        if (radix < 2) throw new NumberFormatException(text);
        double value = digitsValue(mantissa, radix, text);
        if (end < s.length()) {
            String exponent = s.substring(end);
            // The exponent needs its sign. "1₂3" is refused, and an exponent too large for int
            // fails in parseInt.
            if (!exponent.matches("[+-][0-9]+")) throw new NumberFormatException(text);
            // For example, 7.4₈-1 = 7.5 · 8⁻¹ = 0.9375.
            value *= Math.pow(radix, Integer.parseInt(exponent.startsWith("+") ? exponent.substring(1) : exponent));
        }
        return negative ? -value : value;
    }

    private static double digitsValue(String digits, int radix, String text) {
        double value = 0;
        double scale = 0;
        int count = 0;
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c == '.') {
                // A second point is refused.
                if (scale != 0) throw new NumberFormatException(text);
                scale = 1;
                continue;
            }
            int d = Character.digit(c, 16);
            // Character.digit also reads a-f, so the lower-case check leaves only A-F. A digit at
            // or above the radix, as in 8₈, is refused.
            if (d < 0 || d >= radix || Character.isLowerCase(c)) throw new NumberFormatException(text);
            count++;
            if (scale == 0) {
                value = value * radix + d;
            } else {
                // Each fraction digit is worth one radix place less. For 7.4₈, 7 + 4 · 1/8 = 7.5.
                scale /= radix;
                value += d * scale;
            }
        }
        // A mantissa with no digits, such as "." or an empty one before the radix, is refused.
        if (count == 0) throw new NumberFormatException(text);
        return value;
    }
}
