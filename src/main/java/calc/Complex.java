package calc;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * A complex number re + im·i for ExpressionEvaluator. The fields are mutable because the evaluator
 * updates them in place (averages, sums, gamma ratios). Real operands take real-number paths, so
 * results such as 2^10, 1/0 or sqrt(4) stay exact and keep a zero imaginary part.
 */
public class Complex {

    /**
     * These are shared instances with public mutable fields: copy() one before changing it, or
     * every user sees the change.
     */
    public static final Complex E = new Complex(Math.E);
    public static final Complex PI = new Complex(Math.PI);
    public static final Complex I = new Complex(0.0, 1.0);
    public static final Complex INFINITY = new Complex(Double.POSITIVE_INFINITY);

    private static final double REAL_TOLERANCE = 1e-3;
    private static final double LN10 = Math.log(10.0);
    private static final double LN2 = Math.log(2.0);
    /** Exact integer texts longer than this are shown in scientific form. */
    private static final int MAX_EXACT_DIGITS = 1000;

    public double re;
    public double im;
    /** Error code carried into an EvalResult built from this value (0 = none). */
    public int error;
    /** Exact decimal digits of an integer value, as produced by the factorial. */
    private String exact;

    /** Not a number. */
    public Complex() {
        // Both parts are NaN, so isNaN() is true.
        this(Double.NaN, Double.NaN);
    }

    public Complex(double re) {
        this(re, 0.0);
    }

    public Complex(double re, double im) {
        // -0.0 would flip the branch of sqrt and ln, so zeros are stored as +0.0
        this.re = re == 0 ? 0.0 : re;
        this.im = im == 0 ? 0.0 : im;
    }

    /** Parses numeric text; an all-digit text (such as a long factorial) keeps its exact digits. */
    public Complex(String text) {
        // Null text throws; text that neither parser reads becomes NaN.
        this(parse(text));
        String t = text.trim();
        // Only plain digits keep an exact form: "120" does, but "-120", "1.5" and "1e3" do not.
        if (!t.isEmpty() && t.chars().allMatch(Character::isDigit)) {
            exact = t;
        }
    }

    /** 1 for true, 0 for false. */
    public Complex(boolean b) {
        this(b ? 1.0 : 0.0);
    }

    private static double parse(String text) {
        try {
            // Java's parser also takes forms such as "1e3", "Infinity" and "2d"; NumberUtil gets
            // the rest.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            try {
                return NumberUtil.parseNumber(text);
            } catch (NumberFormatException e2) {
                return Double.NaN;
            }
        }
    }

    public Complex copy() {
        // The constructor alone would drop error and exact; copy keeps both.
        Complex c = new Complex(re, im);
        c.error = error;
        c.exact = exact;
        return c;
    }

    public Complex withError(int code) {
        // Changes this value and returns it; nothing is copied.
        error = code;
        return this;
    }

    /**
     * True when the imaginary part is zero or only rounding noise: at most 1e-3 of max(1, |re|).
     * The evaluator's derivative steps 1e-5 along complex directions, and such points still count
     * as real values of x there.
     */
    public boolean isReal() {
        // Example: re = 100 allows |im| up to 0.1, while re = 0.5 allows only 0.001.
        return im == 0 || Math.abs(im) <= REAL_TOLERANCE * Math.max(1.0, Math.abs(re));
    }

    public boolean isNaN() {
        return Double.isNaN(re) || Double.isNaN(im);
    }

    public boolean isFinite() {
        return isFinite(re) && isFinite(im);
    }

    public static boolean isFinite(double d) {
        return !Double.isNaN(d) && !Double.isInfinite(d);
    }

    public double magnitude() {
        // hypot avoids overflow when squaring large parts.
        return im == 0 ? Math.abs(re) : Math.hypot(re, im);
    }

    public Complex abs() {
        return new Complex(magnitude());
    }

    public Complex arg() {
        // The result lies in (−π, π]: a negative real gives π, and zero gives 0.
        return new Complex(Math.atan2(im, re));
    }

    /** The squared magnitude re² + im². */
    public Complex norm() {
        return new Complex(re * re + im * im);
    }

    // --- arithmetic ---

    public static Complex add(Complex a, Complex b) {
        return new Complex(a.re + b.re, a.im + b.im);
    }

    public static Complex subtract(Complex a, Complex b) {
        return new Complex(a.re - b.re, a.im - b.im);
    }

    public static Complex negate(Complex a) {
        return new Complex(-a.re, -a.im);
    }

    public static Complex multiply(Complex a, Complex b) {
        // The real shortcuts avoid ∞·0 = NaN: ∞ times 2 by the full formula gets imaginary part
        // ∞·0 + 0·2 = NaN.
        if (a.im == 0 && b.im == 0) return new Complex(a.re * b.re);
        if (a.im == 0) return new Complex(a.re * b.re, a.re * b.im);
        if (b.im == 0) return new Complex(a.re * b.re, a.im * b.re);
        return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static Complex divide(Complex a, Complex b) {
        if (b.im == 0) {
            // real divisor, including zero: 1/0 = ∞, -1/0 = -∞, 0/0 = NaN
            if (a.im == 0) return new Complex(a.re / b.re);
            return new Complex(a.re / b.re, a.im / b.re);
        }
        // Smith's method avoids overflow in the intermediate products
        if (Math.abs(b.re) >= Math.abs(b.im)) {
            double r = b.im / b.re, d = b.re + b.im * r;
            return new Complex((a.re + a.im * r) / d, (a.im - a.re * r) / d);
        } else {
            double r = b.re / b.im, d = b.im + b.re * r;
            return new Complex((a.re * r + a.im) / d, (a.im * r - a.re) / d);
        }
    }

    public static Complex power(Complex a, Complex b) {
        // NaN in either operand gives NaN, even before the zero-exponent rule.
        if (a.isNaN() || b.isNaN()) return new Complex();
        // Any non-NaN base to the power 0 is 1, including 0^0 and ∞^0.
        if (b.re == 0 && b.im == 0) return new Complex(1.0);
        if (b.im == 0) {
            double n = b.re;
            // A negative real base with a non-integer exponent goes the complex way: (−8)^(1/3)
            // gives 1 + 1.732i, not −2.
            if (a.im == 0 && (a.re >= 0 || n == Math.rint(n))) return new Complex(Math.pow(a.re, n));
            // The bound keeps k within int range, so the loop runs at most 31 times.
            if (n == Math.rint(n) && Math.abs(n) <= Integer.MAX_VALUE) {
                // repeated squaring keeps i^2 = -1 exact
                long k = (long) Math.abs(n);
                Complex result = new Complex(1.0), base = a;
                while (k > 0) {
                    if ((k & 1) == 1) result = multiply(result, base);
                    base = multiply(base, base);
                    k >>= 1;
                }
                return n < 0 ? divide(new Complex(1.0), result) : result;
            }
        }
        // Reached only with a complex exponent: a positive real part gives 0, a negative one gives
        // ∞, and zero (pure imaginary) gives NaN.
        if (a.re == 0 && a.im == 0) {
            if (b.re > 0) return new Complex(0.0);
            if (b.re < 0) return new Complex(Double.POSITIVE_INFINITY);
            return new Complex();
        }
        // The principal value, through the principal logarithm.
        return exp(multiply(b, ln(a)));
    }

    public static Complex sqrt(Complex a) {
        if (a.im == 0) {
            if (a.re >= 0) return new Complex(Math.sqrt(a.re));
            if (a.re < 0) return new Complex(0.0, Math.sqrt(-a.re));
            // Reached only when re is NaN.
            return new Complex();
        }
        // Principal root, with real part ≥ 0: √(3+4i) has t = 2 and gives 2+i, and √(−3+4i) gives
        // 1+2i. copySign keeps the input's imaginary sign.
        double t = Math.sqrt((Math.hypot(a.re, a.im) + Math.abs(a.re)) / 2);
        if (a.re >= 0) return new Complex(t, a.im / (2 * t));
        return new Complex(Math.abs(a.im) / (2 * t), Math.copySign(t, a.im));
    }

    public static Complex exp(Complex a) {
        double m = Math.exp(a.re);
        if (a.im == 0) return new Complex(m);
        return new Complex(m * Math.cos(a.im), m * Math.sin(a.im));
    }

    public static Complex ln(Complex a) {
        // ln 0 is −∞; a negative real goes below and gets imaginary part π, so ln(−1) = πi.
        if (a.im == 0 && a.re >= 0) return new Complex(Math.log(a.re));
        return new Complex(Math.log(a.magnitude()), Math.atan2(a.im, a.re));
    }

    public static Complex log10(Complex a) {
        if (a.im == 0 && a.re > 0) return new Complex(Math.log10(a.re));
        return divide(ln(a), new Complex(LN10));
    }

    public static Complex log2(Complex a) {
        // realLog makes log2(8) exactly 3.
        if (a.im == 0 && a.re > 0) return new Complex(realLog(a.re, 2.0));
        return divide(ln(a), new Complex(LN2));
    }

    /** The logarithm of a to the base b. */
    public static Complex logBase(Complex a, Complex b) {
        // Base 1 is left out because ln 1 = 0 would be the divisor.
        if (a.im == 0 && b.im == 0 && a.re > 0 && b.re > 0 && b.re != 1) {
            return new Complex(realLog(a.re, b.re));
        }
        return divide(ln(a), ln(b));
    }

    /** log_b(x); exact when x is a whole power of b. */
    private static double realLog(double x, double b) {
        double r = Math.log(x) / Math.log(b);
        double n = Math.rint(r);
        // Snaps only when b^n gives x back exactly: ln 1000 / ln 10 = 2.9999999999999996 becomes
        // 3.
        return Math.abs(r - n) < 1e-9 && Math.pow(b, n) == x ? n : r;
    }

    // --- trigonometry ---

    public static Complex sin(Complex a) {
        if (a.im == 0) return new Complex(Math.sin(a.re));
        return new Complex(Math.sin(a.re) * Math.cosh(a.im), Math.cos(a.re) * Math.sinh(a.im));
    }

    public static Complex cos(Complex a) {
        if (a.im == 0) return new Complex(Math.cos(a.re));
        return new Complex(Math.cos(a.re) * Math.cosh(a.im), -Math.sin(a.re) * Math.sinh(a.im));
    }

    public static Complex tan(Complex a) {
        if (a.im == 0) return new Complex(Math.tan(a.re));
        return divide(sin(a), cos(a));
    }

    /** asin z = -i·ln(iz + √(1 − z²)). */
    public static Complex asin(Complex a) {
        // Reals outside [−1, 1] take the complex formula and get a nonzero imaginary part.
        if (a.im == 0 && Math.abs(a.re) <= 1) return new Complex(Math.asin(a.re));
        Complex iz = multiply(I, a);
        Complex root = sqrt(subtract(new Complex(1.0), multiply(a, a)));
        return multiply(new Complex(0.0, -1.0), ln(add(iz, root)));
    }

    /** acos z = π/2 − asin z. */
    public static Complex acos(Complex a) {
        if (a.im == 0 && Math.abs(a.re) <= 1) return new Complex(Math.acos(a.re));
        return subtract(new Complex(Math.PI / 2), asin(a));
    }

    /** atan z = (i/2)·(ln(1 − iz) − ln(1 + iz)). */
    public static Complex atan(Complex a) {
        if (a.im == 0) return new Complex(Math.atan(a.re));
        Complex iz = multiply(I, a);
        Complex d = subtract(ln(subtract(new Complex(1.0), iz)), ln(add(new Complex(1.0), iz)));
        return multiply(new Complex(0.0, 0.5), d);
    }

    // --- gamma ---

    /** B(2k) / (2k(2k−1)) for k = 1..7, the Stirling series coefficients. */
    private static final double[] STIRLING = {1.0 / 12, -1.0 / 360, 1.0 / 1260, -1.0 / 1680, 1.0 / 1188,
            -691.0 / 360360, 1.0 / 156};

    /**
     * Γ(z): exact products for whole numbers; otherwise the recurrence Γ(z) = Γ(z+n) / (z(z+1)…(z+n−1))
     * lifts the real part to 15 or more, where the Stirling series of ln Γ is accurate to double
     * precision. Real parts below ½ use the reflection Γ(z)Γ(1−z) = π / sin(πz).
     */
    public static Complex gamma(Complex z) {
        if (z.isNaN()) return new Complex();
        // For whole numbers Γ(x) = (x−1)!, e.g. Γ(5) = 2·3·4 = 24. Zero and negatives are poles
        // (NaN), and above 171 the factorial overflows a double.
        if (z.im == 0 && z.re == Math.rint(z.re)) {
            double x = z.re;
            if (x <= 0) return new Complex(Double.NaN);
            if (x > 171) return new Complex(Double.POSITIVE_INFINITY);
            double p = 1;
            for (int k = 2; k < x; k++) p *= k;
            return new Complex(p);
        }
        // This recurses only once, because 1 − z has real part above ½: Γ(−0.5) = π /
        // (sin(−π/2)·Γ(1.5)) ≈ −3.545.
        if (z.re < 0.5) {
            Complex s = sin(multiply(PI, z));
            return divide(PI, multiply(s, gamma(subtract(new Complex(1.0), z))));
        }
        Complex product = new Complex(1.0);
        Complex w = z;
        // For z = 0.5 this multiplies 0.5·1.5·…·14.5 and ends at w = 15.5.
        while (w.re < 15) {
            product = multiply(product, w);
            w = add(w, new Complex(1.0));
        }
        // ln Γ(w) = (w − ½)ln w − w + ½ln(2π) + Σ c_k / w^(2k−1)
        Complex lnGamma = add(subtract(multiply(subtract(w, new Complex(0.5)), ln(w)), w),
                new Complex(0.5 * Math.log(2 * Math.PI)));
        Complex inv = divide(new Complex(1.0), w);
        Complex inv2 = multiply(inv, inv);
        Complex term = inv;
        for (double c : STIRLING) {
            lnGamma = add(lnGamma, multiply(new Complex(c), term));
            term = multiply(term, inv2);
        }
        // Where Γ lies beyond the double range, exp gives ∞.
        return divide(exp(lnGamma), product);
    }

    // --- comparison ---

    /** The larger of two reals, or the one of larger magnitude for complex values. */
    public static Complex max(Complex a, Complex b) {
        if (a.isNaN() || b.isNaN()) return new Complex();
        // Returns one of the arguments itself, not a copy, and a on ties. Complex values compare
        // by magnitude, so max(3, 2+2i) is 3.
        if (a.im == 0 && b.im == 0) return a.re >= b.re ? a : b;
        return a.magnitude() >= b.magnitude() ? a : b;
    }

    public static Complex min(Complex a, Complex b) {
        if (a.isNaN() || b.isNaN()) return new Complex();
        if (a.im == 0 && b.im == 0) return a.re <= b.re ? a : b;
        return a.magnitude() <= b.magnitude() ? a : b;
    }

    // --- text ---

    /**
     * The value rounded to EvalResult.precision digits after the point, in the output base
     * EvalResult.base. Other bases carry their radix as a subscript (1010₂), the notation
     * NumberUtil.parseNumber reads back.
     */
    @Override
    public String toString() {
        if (isNaN()) return "NaN";
        // Exact digits are used only in base 10 and only while they still parse to re, so an
        // in-place change of re drops them.
        if (exact != null && im == 0 && EvalResult.base == 10 && sameValue(exact, re)) {
            return exact.length() <= MAX_EXACT_DIGITS ? exact : scientific(exact);
        }
        String reText = format(re);
        String imText = format(Math.abs(im));
        boolean reZero = isZeroText(reText);
        boolean imZero = isZeroText(imText);
        if (imZero) return reText;
        // A unit imaginary part shows as "i", not "1i", as in 3−i.
        String unit = imText.equals(format(1.0)) ? "i" : imText + "i";
        if (reZero) return (im < 0 ? "-" : "") + unit;
        return reText + (im < 0 ? "-" : "+") + unit;
    }

    private static boolean sameValue(String digits, double value) {
        try {
            return Double.parseDouble(digits) == value;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String scientific(String digits) {
        // Called only with more than 1000 digits, so substring(1, 16) is in range: 123 followed by
        // 998 zeros becomes 1.23E1000.
        String mantissa = digits.substring(0, 1) + "." + digits.substring(1, 16).replaceAll("0+$", "");
        if (mantissa.endsWith(".")) mantissa = mantissa.substring(0, mantissa.length() - 1);
        return mantissa + "E" + (digits.length() - 1);
    }

    private static boolean isZeroText(String s) {
        // In other bases zero prints with its subscript, such as 0₂.
        return s.equals("0") || s.equals("0" + subscript(EvalResult.base));
    }

    private static String format(double v) {
        if (Double.isNaN(v)) return "NaN";
        if (Double.isInfinite(v)) return v > 0 ? "∞" : "-∞";
        int base = EvalResult.base;
        int digits = EvalResult.precision;
        if (base == 10) {
            BigDecimal bd = BigDecimal.valueOf(v);
            // From 1e15 on, values use 15 significant digits in E form: 1.5e20 becomes 1.5E20.
            if (Math.abs(v) >= 1e15) {
                String s = bd.round(new MathContext(15, RoundingMode.HALF_UP)).stripTrailingZeros().toString();
                return s.replace("E+", "E");
            }
            // Rounded half up to precision places: with a precision of 10, 0.1 + 0.2 shows as 0.3.
            String s = bd.setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            return s.equals("-0") ? "0" : s;
        }
        BigInteger b = BigInteger.valueOf(base);
        BigInteger scale = b.pow(digits);
        // new BigDecimal(double) takes the exact binary value. In base 2 with precision 3, 2.75·8
        // = 22, which splits into 10 and .110 and prints as 10.11₂.
        BigInteger n = new BigDecimal(Math.abs(v)).multiply(new BigDecimal(scale))
                .setScale(0, RoundingMode.HALF_UP).toBigInteger();
        String whole = n.divide(scale).toString(base).toUpperCase();
        // Leading zeros are restored up to precision places: 0.125 in base 2 gives 1, padded to
        // 001.
        StringBuilder frac = new StringBuilder(n.mod(scale).toString(base).toUpperCase());
        while (frac.length() < digits) frac.insert(0, '0');
        String f = frac.toString().replaceAll("0+$", "");
        // A value that rounds to zero loses its minus sign.
        boolean zero = n.signum() == 0;
        return (v < 0 && !zero ? "-" : "") + whole + (f.isEmpty() ? "" : "." + f) + subscript(base);
    }

    /** The radix as subscript digits, e.g. 16 → ₁₆. */
    static String subscript(int base) {
        StringBuilder sb = new StringBuilder();
        // One subscript digit per decimal digit: 16 becomes ₁₆.
        for (char c : Integer.toString(base).toCharArray()) sb.append((char) ('₀' + (c - '0')));
        return sb.toString();
    }
}
