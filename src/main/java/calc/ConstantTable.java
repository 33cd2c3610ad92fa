package calc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named constants ExpressionEvaluator reads as whole terms (name → value text). The symbols e, π,
 * i, ∞, ° and % are built into the evaluator itself.
 */
public final class ConstantTable {

    private static final Map<String, String> CONSTANTS;

    static {
        // LinkedHashMap keeps insertion order, so anything iterating constants() sees pi, tau,
        // phi, c, g, h, NA in this order.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("pi", Double.toString(Math.PI));
        m.put("tau", Double.toString(2 * Math.PI));
        m.put("phi", Double.toString((1 + Math.sqrt(5)) / 2)); // 黄金分割比
        m.put("c", "299792458");                              // 光速 m/s
        m.put("g", "9.80665");                                // 标准重力加速度 m/s²
        m.put("h", "6.62607015E-34");                         // 普朗克常数 J·s
        m.put("NA", "6.02214076E23");                         // 阿伏伽德罗常数 1/mol
        // Wrapped read-only: a put through constants() throws UnsupportedOperationException, so no
        // caller can change the shared table.
        CONSTANTS = Collections.unmodifiableMap(m);
    }

    private ConstantTable() {
    }

    public static Map<String, String> constants() {
        return CONSTANTS;
    }
}
