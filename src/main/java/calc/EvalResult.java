package calc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outcome of an ExpressionEvaluator step: a code, a value, a message and warnings.
 * Codes: 0 ok, 1 error (syntax, bad argument ...), 2 stopped, 3 argument must be real; -1 marks a
 * result that did not converge or is not real, which is a warning, not an error.
 * The statics hold the output format that Complex.toString follows.
 */
public class EvalResult {

    /**
     * The format settings below are static, so one setting holds for every result at once.
     */
    public static final int MAX_PRECISION = 15;
    public static final int DEFAULT_PRECISION = 10;
    public static final int DEFAULT_BASE = 10;

    /** Digits after the point in the output. */
    public static int precision = DEFAULT_PRECISION;
    /** Output base (2..10, 12, 16). */
    public static int base = DEFAULT_BASE;

    private final int code;
    public Complex value;
    private String message;
    private final List<String> warnings = new ArrayList<>();

    /** A result with no value (NaN). */
    public EvalResult(int code) {
        this.code = code;
        this.value = new Complex();
    }

    /**
     * A result holding a copy of v, so later in-place changes can't reach shared values such as
     * Complex.PI. An error code set with Complex.withError becomes the result's code.
     */
    public EvalResult(Complex value) {
        // A null value gives a NaN result with code 0. The code is read from the argument, not
        // from the copy.
        this.value = value == null ? new Complex() : value.copy();
        this.code = value == null ? 0 : value.error;
    }

    /** Sets the output base; the precision goes back to its default. */
    public static void setBase(int b) {
        base = b;
        // Changing the base drops any precision set before. For example, precision 15 goes back to
        // 10.
        precision = DEFAULT_PRECISION;
    }

    public int code() {
        return code;
    }

    public boolean isError() {
        // Only 1 to 3 are errors. Code 0 and code -1 (not converged or not real) still carry a
        // value to show.
        return code >= 1 && code <= 3;
    }

    public EvalResult withMessage(String text) {
        message = text;
        return this;
    }

    public EvalResult withValue(Complex v) {
        // Copied for the same reason as in the constructor. The code stays as it was built.
        value = v == null ? new Complex() : v.copy();
        return this;
    }

    public EvalResult addWarning(String text) {
        warnings.add(text);
        return this;
    }

    /** The message set on this result, or the default text of its code (null for a plain value). */
    public String getMessage() {
        // A set message wins over the code's default text, for any code.
        if (message != null) return message;
        switch (code) {
            case 1:
                return "表达式错误";
            case 2:
                return "计算已停止";
            case 3:
                return "参数必须是实数";
            case -1:
                return "结果可能不准确";
            default:
                return null;
        }
    }

    public List<String> getWarnings() {
        // A read-only view: warnings added later still show through it, but callers cannot add
        // any.
        return Collections.unmodifiableList(warnings);
    }
}
