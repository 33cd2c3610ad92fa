/*
 * Parses and evaluates a complex-valued expression straight from its text, with no token list: the
 * constructor precomputes bracket depth and argument-separator links, and evalRange recursively
 * splits an inclusive character range at its lowest-precedence operator. Each split found is
 * memoised per start and end index in nodeCache, so repeated evaluations at other x, as the
 * numeric routines make, skip the search and only redo the arithmetic. Function calls dispatch
 * through FunctionTable into helpers for derivatives, limits, zeros, integrals and sums, which
 * re-enter evalRange on the unevaluated argument text with varying x. evaluate() must run first on
 * an instance, since it builds the caches those paths index. The volatile running flag, cleared by
 * stop(), makes evalRange and the loops that check it return code 2, while the register and
 * EvalResult's output settings are static and shared by all instances.
 */
package calc;

import java.util.ArrayList;
import java.util.List;

public class ExpressionEvaluator {

    // --- 计算核心所需的静态常量 ---
    public static Complex register = new Complex(); // 寄存器

    /**
     * Nodes on [−1, 1] for gaussKronrod: index 0 is the midpoint and indices 1 to 7 are each used
     * at +t and −t, giving 1 + 2·7 = 15 function values per segment.
     */
    public static final double[] kronrodNodes = {0.0, 0.20119409399743451, 0.3941513470775634, 0.5709721726085388,
            0.7244177313601701, 0.8482065834104272, 0.937273392400706, 0.9879925180204854};
    /**
     * Weight 0 multiplies the midpoint value and weight i multiplies the sum of the two values at
     * ±kronrodNodes[i]; the weighted sum is then scaled by half the segment.
     */
    public static final double[] kronrodWeights = {0.2025782419255613, 0.19843148532711158, 0.1861610000155622,
            0.16626920581699392, 0.13957067792615432, 0.10715922046717194, 0.07036604748810812, 0.03075324199611727};
    /**
     * Weight of the inner pair f(a ± d) in limitEstimate, ratioMinus weighting the outer pair at
     * ±(√2 + 1)d. Over the four points they sum to 2(√2+1)/4 + 2(1−√2)/4 = 1, and since (√2+1) +
     * (1−√2)(√2+1)² = 0 the d² term of the even expansion cancels, so the estimate differs from
     * the limit by order d⁴.
     */
    public static final Complex ratioPlus = new Complex((Math.sqrt(2.0) + 1.0) / 4.0);
    public static final Complex ratioMinus = new Complex((1.0 - Math.sqrt(2.0)) / 4.0);
    /**
     * Distance factor of the outer pair of sample points in limitEstimate, relative to d.
     */
    public static final Complex sqrt2Plus1 = new Complex(Math.sqrt(2.0) + 1.0);

    /**
     * Every start and end passed around is an inclusive index into this string, and each per-index
     * array is sized from its length.
     */
    public String expression;
    /**
     * Volatile so a stop() from another thread is seen by evalRange and the iterative loops, which
     * then return code 2.
     */
    public volatile boolean running;
    /**
     * Depth of each index counting '(' strictly before it and ')' up to and including it, so both
     * brackets of a pair share the outer depth while their contents sit one deeper. Splits are
     * only taken at the depth of the range's first character.
     */
    public int[] parenDepth;
    /**
     * For '(' its own index; for ',' and ')' the index of the enclosing '('; −1 for every other
     * character and for a ')' with no open bracket.
     */
    public int[] matchOpen;
    /**
     * Chains the separators of one bracket group: '(' points to its first ',' or to ')', each ','
     * to the next ',' or ')'. A ')' keeps −1, which is where callFunction stops walking the
     * arguments.
     */
    public int[] matchClose;
    /**
     * Number of commas directly inside the group opened at that '(' index; a nonempty call has
     * this many plus one arguments.
     */
    public int[] argCount;
    /**
     * Count of '(' minus ')' over the whole text; evaluate rejects any nonzero value before
     * parsing.
     */
    public int bracketBalance;
    /**
     * Per start index, the FunctionTable.FUNCTIONS entry whose name begins the text there, −1
     * until callFunction resolves it.
     */
    public int[] funcIndex;
    /**
     * This flag and rangeWarned are reset by evaluate, so derivative and integrateAdaptive each
     * add their warning at most once per evaluation.
     */
    public boolean derivativeWarned = false;
    public boolean rangeWarned = false;
    /**
     * One NodeCache per start index, holding the split or constant found for each end index parsed
     * from there; initCache rebuilds it on every evaluate.
     */
    public NodeCache[] nodeCache;

    /**
     * Builds the bracket tables in one left-to-right pass with a stack of open '(' indices. For
     * "f(a,b)" it yields parenDepth 0, 0, 1, 1, 1, 0, matchClose[1] = 3, matchClose[3] = 5 and
     * argCount[1] = 1.
     */
    public ExpressionEvaluator(String str) {

        expression = str;
        parenDepth = new int[expression.length() + 1];
        matchOpen = new int[expression.length() + 1];
        matchClose = new int[expression.length() + 1];
        argCount = new int[expression.length() + 1];
        bracketBalance = 0;
        // bracketStack holds open '(' indices; lastMatchingBracket holds, per stack level, the
        // last '(' or ',' whose matchClose link is still unset.
        int[] bracketStack = new int[expression.length() + 1];
        int[] lastMatchingBracket = new int[expression.length() + 1];
        int bracketStackIndex;
        parenDepth[0] = 0;
        bracketStackIndex = -1;
        for (int i = 0; i < expression.length(); i++) {
            matchOpen[i] = -1;
            matchClose[i] = -1;
            argCount[i] = 0;
            char c = expression.charAt(i);
            if (i > 0) {
                // The '(' at i − 1 raises the depth from i onward and a ')' lowers it at its own
                // index, which is why a pair gets the depth outside it.
                parenDepth[i] = parenDepth[i - 1] + (expression.charAt(i - 1) == '(' ? 1 : 0);
                if (c == ')') {
                    parenDepth[i]--;
                }
            }
            if (c == '(') {
                bracketStackIndex++;
                bracketStack[bracketStackIndex] = i;
                matchOpen[i] = i;
                lastMatchingBracket[bracketStackIndex] = i;
                bracketBalance++;
            }
            // A comma outside every bracket is left unlinked and adds to no argument count.
            if (c == ',' && bracketStackIndex >= 0) {
                matchOpen[i] = bracketStack[bracketStackIndex];
                argCount[bracketStack[bracketStackIndex]]++;
                matchClose[lastMatchingBracket[bracketStackIndex]] = i;
                lastMatchingBracket[bracketStackIndex] = i;
            }
            // An unmatched ')' sets no link but still lowers bracketBalance.
            if (c == ')') {
                if (bracketStackIndex >= 0) {
                    matchOpen[i] = bracketStack[bracketStackIndex];
                    matchClose[lastMatchingBracket[bracketStackIndex]] = i;
                    bracketStackIndex--;
                }
                bracketBalance--;
            }
        }
    }

    /**
     * Must precede any other evaluation on this instance, since initCache creates the nodeCache
     * and funcIndex arrays that evalRange and callFunction index. It also sets running back to
     * true, undoing an earlier stop().
     */
    public EvalResult evaluate() {
        running = true;
        rangeWarned = false;
        derivativeWarned = false;
        // The balance check comes before initCache, so a mismatched text leaves the caches as they
        // were.
        if (bracketBalance != 0) return new EvalResult(1).withMessage("括号不匹配");
        initCache();
        return evalRange(0, expression.length() - 1, new Complex(0.0, Double.NaN));
    }


    /**
     * Retries findRootSecant with a damping factor k that starts at 1 and shrinks by 0.7 while
     * above 0.05: 1, 0.7, 0.49, … 0.0576, nine attempts. Each gets round(1500/√k) iterations, 1500
     * at k = 1 and 2143 at k = 0.49, so damped runs get more steps.
     */
    public EvalResult findZero(int start, int end, Complex x0) {
        final int MAX_ITER = 1500;
        double k_max = 1.0;
        while (k_max > 0.05) {
            if (!running) return new EvalResult(2);
            EvalResult r = findRootSecant(start, end, x0, new Complex(k_max), (int) Math.round(MAX_ITER / Math.sqrt(k_max)));
            // An error result ends the search right away. A result that is real and not NaN is
            // accepted as the zero; one found by a damped attempt carries a warning that
            // under-relaxation was tried.
            if (r.isError()) return r;
            if (r.value.isReal() && !r.value.isNaN()) return k_max == 1 ? r : r.addWarning("尝试 Under-Relaxation 方法");
            // A result with code −1 ends the damping sequence and leads to the failure message.
            if (r.code() == -1) break;
            k_max *= 0.7;
        }
        return new EvalResult(1).withMessage("寻找函数零点 " + expression.substring(start, end + 1) + " 失败");
    }

    /**
     * Runs a secant iteration on the Newton step f(x)/f'(x), so the sequence converges to a zero
     * of f. Every step is multiplied by k, which damps it when k is below 1. The method
     * returns the point with the smallest step size once the steps stop shrinking for more than 20
     * iterations in a row, or once a value stops being finite.
     */
    public EvalResult findRootSecant(int start, int end, Complex x0, Complex k, int n) {
        // f at the start point; an error here is returned as it is.
        EvalResult y0 = evalRange(start, end, x0);
        if (y0.isError()) return y0;

        // 牛顿步长 f(x)/f'(x)
        Complex prevNd = Complex.divide(y0.value, derivative(start, end, x0).value);
        if (prevNd.isNaN()) return new EvalResult(1).withMessage("无效的初始值");
        Complex x1 = Complex.subtract(x0, prevNd);
        Complex y1 = evalRange(start, end, x1).value;

        // When both the first step and |f| at its end are below 1e−20, x1 is accepted without
        // iterating.
        if (prevNd.magnitude() < 1e-20 && y1.magnitude() < 1e-20) return new EvalResult(x1);

        // The second step differentiates only along the first step's direction, giving the secant
        // loop its two starting quotients prevNd and nd.
        Complex nd = Complex.divide(y1, directionalDerivative(start, end, x1, prevNd).value);
        if (nd.isNaN()) {
            return new EvalResult(1).withMessage("无效的初始值");
        }
        EvalResult res = new EvalResult(0);
        Complex n1 = x0, n2 = x1;
        // data keeps every iterate in loop order, so data.get(minIx) is the point produced by the
        // iteration with the smallest step.
        List<Complex> data = new ArrayList<>();
        double minErr = 1e200;
        int minIx = -1;
        int count = 0;
        for (int i = 0; i <= n; ++i) {
            if (!running) return new EvalResult(2);
            // Secant update applied to the Newton step, with the step scaled by k: nNew = n2 -
            // k * (n2 - n1) * nd / (nd - prevNd).
            Complex nNew = Complex.subtract(n2, Complex.multiply(Complex.divide(Complex.multiply(Complex.subtract(n2, n1), nd), Complex.subtract(nd, prevNd)), k));
            // err is the length of this step, from n2 to nNew.
            double err = Complex.subtract(n2, nNew).magnitude();
            data.add(nNew);
            // Iteration 0 is only recorded, so minIx always names iteration 1 or later.
            if (i > 0) {
                if (err < minErr) {
                    minIx = i;
                    minErr = err;
                    count = 0;
                } else {
                    ++count;
                }
                // Stops on a non-finite iterate or after 21 steps in a row that did not beat the
                // smallest step. The best point is returned only if that step was at most 1e−20
                // and |f| at the last evaluated point n2 is at most 1e−18; otherwise res, code 0,
                // is returned with a warning.
                if (!nNew.isFinite() || count > 20) {
                    final Complex ans = data.get(minIx);
                    if (minErr > 1e-20 || y1.magnitude() > 1e-18) {
                        res.addWarning("某些情况下函数失效");
                    } else {
                        return new EvalResult(ans);
                    }
                    return res;
                }
            }
            // Shift the window: the current quotient becomes the previous one, and f and its
            // averaged derivative are evaluated at the new point.
            prevNd = nd;
            n1 = n2;
            y1 = evalRange(start, end, n2 = nNew).value;
            nd = Complex.divide(y1, derivative(start, end, n2).value);
            if (nd.isNaN()) {
                // With k = 1 a NaN quotient turns res into an error; for damped runs the loop just
                // ends and res keeps code 0.
                if (k.re == 1) {
                    res = new EvalResult(1).withMessage("无效的迭代器，某些情况下函数失效");
                }
                break;
            }
        }
        // Reached when all n + 1 iterations ran without meeting a stop rule, or after the NaN
        // break.
        return res;
    }

    public void stop() {
        running = false;
    }

    /**
     * Evaluates start..end at x by finding its lowest-precedence operator at the range's own depth
     * and recursing on the operands. The order of the tests fixes precedence: binary + and −, then
     * a leading sign, then *, /, ! and implicit products, then ^, then a √ prefix, then brackets
     * or a function call.
     */
    public EvalResult evalRange(int start, int end, Complex x) {
        if (!running) return new EvalResult(2);
        if (start > end) return new EvalResult(1).withMessage("表达式语法错误");
        // A hit replays the split recorded on the first parse: type picks the operation and index
        // holds the operator position. Only structure is cached, so one entry serves every x; x
        // and reg are never stored and are re-read on each call.
        CacheEntry entry = nodeCache[start].find(end);
        if (entry != null) {
            switch (entry.type) {
                // Types 0 and 10 are parsed numbers and named constants, which do not depend on x.
                case 0:
                case 10:
                    return new EvalResult(entry.value);
                // Remaining codes, matching the addOp calls below: 2 leading '+', 13 outer
                // brackets, 1 and 3 binary + and −, 4 leading '−', 5 and 6 * and /, 7 implicit
                // product, 8 ^, 14 postfix !, 9 √ prefix, 11 function call.
                case 2:
                    return evalRange(start + 1, end, x);
                case 13:
                    return evalRange(start + 1, end - 1, x);
                case 1: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    EvalResult rr = evalRange(entry.index + 1, end, x);
                    return new EvalResult(Complex.add(rl.value, rr.value));
                }
                case 3: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    EvalResult rr = evalRange(entry.index + 1, end, x);
                    return new EvalResult(Complex.subtract(rl.value, rr.value));
                }
                case 4: {
                    EvalResult re = evalRange(start + 1, end, x);
                    return new EvalResult(Complex.negate(re.value));
                }
                case 5: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    EvalResult rr = evalRange(entry.index + 1, end, x);
                    return new EvalResult(Complex.multiply(rl.value, rr.value));
                }
                case 6: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    EvalResult rr = evalRange(entry.index + 1, end, x);
                    return new EvalResult(Complex.divide(rl.value, rr.value));
                }
                case 7: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    // For an implicit product the stored index is the first character of the right
                    // operand, so that character is kept.
                    EvalResult rr = evalRange(entry.index, end, x);
                    return new EvalResult(Complex.multiply(rl.value, rr.value));
                }
                case 8: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    EvalResult rr = evalRange(entry.index + 1, end, x);
                    return new EvalResult(Complex.power(rl.value, rr.value));
                }
                case 14: {
                    EvalResult rl = evalRange(start, entry.index - 1, x);
                    return factorial(rl.value);
                }
                case 9: {
                    EvalResult re = evalRange(start + 1, end, x);
                    return new EvalResult(Complex.sqrt(re.value));
                }
                case 11:
                    return callFunction(start, end, x);
            }
        }
        // Cache miss: the text is tested as the variable, the register, surrounding whitespace, a
        // named constant and a number before any operator search.
        String str = expression.substring(start, end + 1);
        // The x is returned for any argument, complex points included. A NaN argument stands for
        // a plain evaluation with no variable bound, as used by evaluate().
        if (str.equals("x")) {
            return new EvalResult(x);
        } else if (str.equals("reg")) {
            return new EvalResult(register);
        } else if (expression.charAt(start) == ' ' || expression.charAt(start) == '\n' || expression.charAt(start) == '\r') {
            return evalRange(start + 1, end, x);
        } else if (expression.charAt(end) == ' ' || expression.charAt(end) == '\n' || expression.charAt(end) == '\r') {
            return evalRange(start, end - 1, x);
        }
        // Fixed symbols: ° is π/180 and % is 0.01, so through the implicit product 90° gives π/2
        // and 50% gives 0.5.
        Complex value = null;
        if (str.equals("e")) {
            value = Complex.E;
        }else if (str.equals("π")){
            value = Complex.PI;
        }else if (str.equals("i")) {
            value = Complex.I;
        }else if (str.equals("∞")) {
            value = Complex.INFINITY;
        }else if (str.equals("°")) {
            value = new Complex(Math.PI / 180);
        }else if (str.equals("%")) {
            value = new Complex(0.01);
        }else {
            // Any other exact name is looked up in ConstantTable and its text parsed by the
            // Complex string constructor.
            String val = ConstantTable.constants().get(str);
            if (val != null) {
                value = new Complex(val);
            }
        }
        // Constants are cached as type 10, so later calls return the stored value without a
        // lookup.
        if (value != null) {
            nodeCache[start].addConst(end, 10, value);
            return new EvalResult(value);
        }
        double dv;
        try {
            if (str.indexOf('e') >= 0 || str.indexOf('I') >=0 || str.indexOf('N') >=0 || str.indexOf('X') >=0 || str.indexOf('P') >=0 || str.indexOf('x') >=0 || str.indexOf('p') >=0)  {
                throw new NumberFormatException();
            }
            try {
                // parseDouble takes a trailing D or F as a type suffix, so text with those letters
                // goes to NumberUtil.parseNumber instead.
                if (str.indexOf('D') >=0 ||  str.indexOf('F') >=0)  {
                    throw new NumberFormatException();
                }
                dv = Double.parseDouble(str);
                nodeCache[start].addConst(end, 0, new Complex(dv));
                return new EvalResult(new Complex(dv));
            }catch (NumberFormatException ex) {
                // A NumberFormatException from NumberUtil.parseNumber is not caught here; it
                // reaches the outer handler and the text is parsed as operators.
                dv = NumberUtil.parseNumber(str);
                nodeCache[start].addConst(end, 0, new Complex(dv));
                return new EvalResult(new Complex(dv));
            }
        } catch (NumberFormatException ex) {
            // Binary + and - are found by scanning right to left at the same paren depth, so the
            // rightmost one splits first and a-b-c groups as (a-b)-c. The isBinarySign check
            // keeps signs that belong to a number or a unary prefix from splitting.
            for (int i = end; i > start; --i) {
                char ch = expression.charAt(i);
                if (parenDepth[i] == parenDepth[start] && isBinarySign(i)) {
                    if (ch == '+') {
                        EvalResult rl, rr;
                        // The split is cached before the operands are evaluated, so it stays
                        // recorded even when an operand fails.
                        nodeCache[start].addOp(end, 1, i);
                        rl = evalRange(start, i - 1, x);
                        if (rl.isError()) return rl;
                        rr = evalRange(i + 1, end, x);
                        if (rr.isError()) return rr;
                        return new EvalResult(Complex.add(rl.value, rr.value));
                    } else if (ch == '-') {
                        EvalResult rl, rr;
                        nodeCache[start].addOp(end, 3, i);
                        rl = evalRange(start, i - 1, x);
                        if (rl.isError()) return rl;
                        rr = evalRange(i + 1, end, x);
                        if (rr.isError()) return rr;
                        return new EvalResult(Complex.subtract(rl.value, rr.value));
                    }
                }
            }
            // Reached only when no binary sign lies at this depth, so a leading sign covers
            // everything after it: -2^2 is −(2^2) = −4.
            if (expression.charAt(start) == '+') {
                nodeCache[start].addOp(end, 2, -1);
                return evalRange(start + 1, end, x);
            } else if (expression.charAt(start) == '-') {
                nodeCache[start].addOp(end, 4, -1);
                EvalResult re = evalRange(start + 1, end, x);
                if (re.isError()) return re;
                return new EvalResult(Complex.negate(re.value));
            } else {
                // Right-to-left scan of the multiplicative level, so the rightmost *, /, ! or
                // implicit product splits first and 8/4/2 = (8/4)/2 = 1. A + or − met here is a
                // unary or exponent sign and is passed over.
                for (int i = end; i > start; --i) {
                    EvalResult rl, rr;
                    if (parenDepth[i] != parenDepth[start]) continue;
                    char ch = expression.charAt(i);
                    switch (ch) {
                        case '+':
                        case '-':
                            break;
                        case '!':
                            nodeCache[start].addOp(end, 14, i);
                            rl = evalRange(start, i - 1, x);
                            if (rl.isError()) return rl;
                            // '!' is valid only as the last character, and the left operand needs
                            // a whole, non-negative real part: 4! = 24, while 2.5! and a NaN
                            // operand are rejected.
                            if (i == end) {
                                double rv = rl.value.re;
                                if (rv % 1 == 0 && !(rv < 0)) {
                                    return factorial(rl.value);
                                } else {
                                    return new EvalResult(1).withMessage("阶乘只能作用于自然数");
                                }
                            } else {
                                return new EvalResult(1).withMessage("无法计算 “" + str + "”");
                            }
                        // Both * and • multiply.
                        case '*':
                        case '•':
                            nodeCache[start].addOp(end, 5, i);
                            rl = evalRange(start, i - 1, x);
                            if (rl.isError()) return rl;
                            rr = evalRange(i + 1, end, x);
                            if (rr.isError()) return rr;
                            return new EvalResult(Complex.multiply(rl.value, rr.value));
                        case '/':
                            nodeCache[start].addOp(end, 6, i);
                            rl = evalRange(start, i - 1, x);
                            if (rl.isError()) return rl;
                            rr = evalRange(i + 1, end, x);
                            if (rr.isError()) return rr;
                            return new EvalResult(Complex.divide(rl.value, rr.value));
                        default:
                            // The right operand starts at i itself: for 2(x+1) the scan passes the
                            // contents at depth 1, reaches '(' with '2' before it and splits into
                            // 2 and (x+1).
                            if (needsImplicitMultiply(i)) {
                                nodeCache[start].addOp(end, 7, i);
                                rl = evalRange(start, i - 1, x);
                                if (rl.isError()) return rl;
                                rr = evalRange(i, end, x);
                                if (rr.isError()) return rr;
                                return new EvalResult(Complex.multiply(rl.value, rr.value));
                            }
                            break;
                    }

                }
                // The power scan runs left to right, so the leftmost ^ splits first: 2^3^2 =
                // 2^(3^2) = 512. Because the multiplicative scan ran before it, 2*3^2 = 2·9 = 18.
                for (int i = start; i <= end; ++i) {
                    EvalResult rl, rr;
                    if (parenDepth[i] != parenDepth[start]) continue;
                    char ch = expression.charAt(i);
                    if (ch == '^') {
                        nodeCache[start].addOp(end, 8, i);
                        rl = evalRange(start, i - 1, x);
                        if (rl.isError()) return rl;
                        rr = evalRange(i + 1, end, x);
                        if (rr.isError()) return rr;
                        return new EvalResult(Complex.power(rl.value, rr.value));
                    }
                }
                // The √ prefix is tested after the ^ scan, so it binds tighter: √4^2 splits at ^
                // and gives (√4)^2 = 4.
                if (expression.charAt(start) == '√') {
                    nodeCache[start].addOp(end, 9, -1);
                    EvalResult re = evalRange(start + 1, end, x);
                    if (re.isError()) return re;
                    return new EvalResult(Complex.sqrt(re.value));
                }
                // Anything left must end in ')': a fully bracketed range or a name followed by its
                // argument list.
                if (expression.charAt(end) != ')') {
                    return new EvalResult(1).withMessage("无法计算 “" + str + "”");
                }
                if (expression.charAt(start) == '(') {
                    nodeCache[start].addOp(end, 13, -1);
                    return evalRange(start + 1, end - 1, x);
                } else {
                    // Text such as sin(x) is cached as type 11 and resolved by callFunction.
                    nodeCache[start].addOp(end, 11, -1);
                    return callFunction(start, end, x);
                }
            }
        }
    }

    /**
     * Rescales the direction to a step of length 1e−5 and takes a Richardson derivative along it;
     * direction (3, 4) gives the step (6e−6, 8e−6). A zero or non-finite direction is rejected
     * first.
     */
    public EvalResult directionalDerivative(int start, int end, Complex a, Complex direction) {
        if ((direction.re == 0 && direction.im == 0) || !direction.isFinite())
            return new EvalResult(1).withMessage("无效的方向值");
        double factor = direction.abs().re;
        direction = new Complex(direction.re / factor * 1e-05, direction.im / factor * 1e-05);
        EvalResult r = richardsonDerivative(start, end, a, direction);
        if (r.isError()) {
            return r;
        }
        return new EvalResult(r.value);
    }

    /**
     * Combines central differences with steps h and 2h as (4·D(h) − D(2h))/3. If D(h) = f' + c·h²
     * + …, then 4(f' + c·h²) − (f' + 4c·h²) = 3f', so the h² error cancels.
     */
    public EvalResult richardsonDerivative(int start, int end, Complex a, Complex h) {
        EvalResult e1 = centralDifference(start, end, a, h);
        if (e1.isError()) {
            return e1;
        }
        // A first difference that Complex.isReal rejects returns code −1 without computing the
        // second.
        if (!e1.value.isReal()) {
            return new EvalResult(-1);
        }
        EvalResult e2 = centralDifference(start, end, a, new Complex(h.re * 2, h.im * 2));
        if (e2.isError()) return e2;
        Complex r = Complex.divide(new Complex(e1.value.re * 4 - e2.value.re, e1.value.im * 4 - e2.value.im), new Complex(3));
        return new EvalResult(r);
    }

    /**
     * Central difference (f(a + h) − f(a − h)) / 2h with a complex step, so the quotient is the
     * derivative along h's direction.
     */
    public EvalResult centralDifference(int start, int end, Complex a, Complex h) {
        EvalResult e1 = evalRange(start, end, Complex.subtract(a, h));
        if (e1.isError()) {
            return e1;
        }
        // f(a − h) failing Complex.isReal gives code −1 before f(a + h) is evaluated.
        if (!e1.value.isReal()) {
            return new EvalResult(-1);
        }
        EvalResult e2 = evalRange(start, end, Complex.add(a, h));
        if (e2.isError()) {
            return e2;
        }
        Complex r = Complex.divide(Complex.subtract(e2.value, e1.value), new Complex(h.re * 2, h.im * 2));
        return new EvalResult(r);
    }

    /**
     * Averages Richardson derivatives along eight directions iπ/8, i = 0 to 7, with step length
     * 1e−5. A half circle is enough because each central difference already samples both h and −h.
     */
    public EvalResult derivative(int start, int end, Complex a) {
        final int DIVISOR = 8;
        Complex[] dv = new Complex[DIVISOR];
        Complex avg = new Complex(0);
        // 在半圆上的 8 个方向分别求导后取平均
        for (int i = 0; i < DIVISOR; ++i) {
            EvalResult re = richardsonDerivative(start, end, a, new Complex(Math.cos(Math.PI / DIVISOR * i) * 1e-05, Math.sin(Math.PI / DIVISOR * i) * 1e-05));
            if (re.isError()) {
                return re;
            }
            dv[i] = re.value;
            avg = Complex.add(avg, dv[i]);
        }
        avg.re /= DIVISOR;
        avg.im /= DIVISOR;
        // err sums each direction's distance from the average; when it exceeds 1e−5 the average is
        // still returned but carries a warning, once per evaluate.
        double err = 0;
        for (int i = 0; i < DIVISOR; ++i) {
            err += Complex.subtract(dv[i], avg).magnitude();
        }
        EvalResult res = new EvalResult(avg);
        if (!derivativeWarned && err > 1e-5) {
            derivativeWarned = true;
            res.addWarning("某些情况下函数失效");
        }
        return res;
    }

    /**
     * Computes x! exactly in decimal for a real x, returning code 3 for an imaginary part. The
     * real part is truncated to an int l, and the digit count is floor(Σ log10 i) + 1, so 5! = 120
     * gives floor(2.079) + 1 = 3. Digits are built least significant first in res and read back as
     * a string for the Complex string constructor.
     */
    public final EvalResult factorial(Complex x) {
        double v = x.im;
        double digits = 0;
        if (v != 0) {
            return new EvalResult(3);
        }
        v = x.re;
        int l = (int) v;
        for (int i = 1; i <= l; ++i) {
            if (!running) return new EvalResult(2);
            digits += Math.log10(i);
        }
        int n = (int) digits + 1;
        int[] res = new int[n];
        res[0] = 1;
        int pn = 0;
        // Each factor multiplies only the digits up to the top nonzero one pn, then carry restores
        // one digit per slot. For 4!: [1] → [2] → [6] → 24 in slot 0, carried to [4, 2].
        for (int i = 2; i <= l; ++i) {
            for (int j = n - 1; j >= 0; --j) {
                if (res[j] != 0) {
                    pn = j;
                    break;
                }
            }
            for (int j = 0; j <= pn; ++j) {
                if (!running) return new EvalResult(2);
                res[j] *= i;
            }
            carry(res, pn);
        }
        // The top nonzero digit is found again so unused slots are not printed; for l below 2 the
        // result is the single digit 1.
        for (int i = n - 1; i >= 0; --i) {
            if (res[i] != 0) {
                pn = i;
                break;
            }
        }
        StringBuffer sb = new StringBuffer();
        for (int i = pn; i >= 0; --i) {
            if (!running) return new EvalResult(2);
            sb.append(res[i]);
        }
        return new EvalResult(new Complex(sb.toString()));
    }

    /**
     * Integrates along the straight path from a to b after checking both bounds. An infinite real
     * part in a is turned around so the infinite bound is always the upper one, which
     * integrateAdaptive needs.
     */
    public EvalResult integrate(int start, int end, Complex a, Complex b) {
        if (a.isNaN()) return new EvalResult(1).withMessage("无效的下界");
        if (b.isNaN()) return new EvalResult(1).withMessage("无效的上界");
        // y0 serves only to surface an error at the lower bound before any quadrature.
        EvalResult y0 = evalRange(start, end, a);
        if (y0.isError()) return y0;
        if (Double.isInfinite(a.re)) {
            if (Double.isInfinite(b.re)) {
                // Both ends infinite: split at the point on the imaginary axis halfway between
                // their finite imaginary parts (0 for a non-finite one), so −∞ to ∞ becomes −∞ to
                // 0 plus 0 to ∞.
                double im1 = Complex.isFinite(a.im) ? a.im : 0;
                double im2 = Complex.isFinite(b.im) ? b.im : 0;
                double m = (im1 + im2) / 2;
                EvalResult e1 = integrate(start, end, a, new Complex(0, m));
                EvalResult e2 = integrate(start, end, new Complex(0, m), b);
                return new EvalResult(Complex.add(e1.value, e2.value));
            } else {
                // Only the lower bound infinite: the integral from a to b is minus the one from b
                // to a.
                Complex res = integrate(start, end, b, a).value;
                return new EvalResult(new Complex(-res.re, -res.im));
            }
        } else {
            // A first Gauss–Kronrod estimate over the whole path seeds the recursion with
            // tolerance 1e−16 at depth 0.
            return integrateAdaptive(start, end, a, b, gaussKronrod(start, end, a, b), 1.0000000000000001e-16, 0);
        }
    }

    /**
     * Bisects the path and compares the sum of the two halves against the estimate S for the
     * whole; a mismatch recurses on both halves with a quarter of the tolerance, down to depth 20.
     */
    public EvalResult integrateAdaptive(int start, int end, Complex a, Complex b, Complex S, double acc, int depth) {
        if (!running) return new EvalResult(2);
        // An infinite lower bound here returns code 1 with value 0; integrate swaps bounds so none
        // is passed in.
        if (Double.isInfinite(a.re)) {
            return new EvalResult(1).withValue(new Complex(0));
        }
        Complex m;
        if (Double.isInfinite(b.re)) {
            double v = Math.abs(a.re);
            if (v <= 100000.0) {
                // 上界为无穷时按指数增长选取分割点
                double next = 2.0 * v < 1 ? Math.exp(2.0 * v) : 7.3890560989306495 * v;
                m = b.re > 0 ? new Complex(next, a.im) : new Complex(-next, a.im);
            } else {
                // Past 100000 the remaining tail counts as 0 with code −1, so a chain like the one
                // above ends after 162755.
                return new EvalResult(-1).withValue(new Complex(0));
            }
        } else {
            m = new Complex((a.re + b.re) / 2, (a.im + b.im) / 2);
        }
        // A non-finite half estimate, such as one sampling an infinite bound, is left out of sum
        // rather than making it non-finite.
        Complex left = gaussKronrod(start, end, a, m), right = gaussKronrod(start, end, m, b);
        Complex sum = new Complex(0);
        if (left.isFinite()) sum = Complex.add(sum, left);
        if (right.isFinite()) sum = Complex.add(sum, right);
        Complex err = Complex.subtract(S, sum);
        // Accepted when S − sum passes Complex.isReal and is below 200·acc; acc starts at 1e−16
        // and is divided by 4 per level.
        if (err.isReal() && err.magnitude() < 200 * acc) return new EvalResult(sum);
        // At depth 20 the current sum is returned; a difference above 1000·acc adds a warning once
        // per evaluate.
        if (depth >= 20) {
            EvalResult res = new EvalResult(sum);
            if (!rangeWarned && err.abs().re > 1e3 * acc) {
                rangeWarned = true;
                res.addWarning("某些情况下函数失效");
            }
            return res;
        }
        // Each half passes its own estimate down as S, so every call costs two new 15-point
        // estimates.
        Complex lr = integrateAdaptive(start, end, a, m, left, acc / 4, depth + 1).value;
        Complex rr = integrateAdaptive(start, end, m, b, right, acc / 4, depth + 1).value;
        sum = Complex.add(lr, rr);
        return new EvalResult(sum);
    }

    /**
     * Resolves the function named at start, evaluates its arguments and dispatches on baseCode
     * plus the argument count, so each case value fixes both the function and how many arguments
     * it takes. Counts with no case end in the argument error at the bottom.
     */
    public final EvalResult callFunction(int start, int end, Complex x) {
        String str = expression.substring(start, end + 1);
        // The name lookup runs once per start index; the first table entry whose name plus '('
        // begins the text is kept in funcIndex.
        if (funcIndex[start] < 0) {
            for (int i = 0; i < FunctionTable.FUNCTIONS.length; ++i) {
                if (!str.startsWith(FunctionTable.FUNCTIONS[i].name + "(")) continue;
                funcIndex[start] = i;
                break;
            }
        }
        int fi = funcIndex[start];
        if (fi < 0) {
            return new EvalResult(1).withMessage("没有函数 “" + str + "”");
        } else {
            int io = FunctionTable.FUNCTIONS[fi].baseCode;
            // s is the index of the '(' after the name, and exprStart the first character of the
            // first argument.
            int s = start + FunctionTable.FUNCTIONS[fi].name.length();
            int isXArg = FunctionTable.FUNCTIONS[fi].exprFrom;
            int exprStart = s + 1;
            // An empty list f() counts as 0 arguments, otherwise commas plus 1.
            int ac = expression.charAt(exprStart) == ')' ? 0 : (1 + argCount[s]);
            // More than 9 arguments are refused.
            if (ac > 9) {
                return new EvalResult(1).withMessage("函数 “" + FunctionTable.FUNCTIONS[fi].name + "” 参数错误");
            }
            Complex[] args = new Complex[10];
            EvalResult re;
            if (ac > 0) {
                // Walks the matchClose chain from '(' so each argument spans j + 1 to
                // matchClose[j] − 1; for "f(a,b)" that is 2..2 and then 4..4.
                for (int j = s, i = 0; matchClose[j] >= 0; j = matchClose[j], ++i) {
                    // Arguments with an index below exprFrom stay unevaluated with a null slot;
                    // cases that treat the first argument as an expression in x pass its text
                    // range on instead of args[0].
                    if (i >= isXArg) {
                        re = evalRange(j + 1, matchClose[j] - 1, x);
                        if (re.isError())
                            return re.withMessage("函数 “" + FunctionTable.FUNCTIONS[fi].name + "” 参数无效");
                        else args[i] = re.value;
                    }
                }
            }
            double a, b, dv;
            // 分支编号 = 函数基础编号 + 参数个数
            switch (io + ac) {
                case 11:
                    return new EvalResult(Complex.exp(args[0]));
                case 21:
                    return new EvalResult(Complex.ln(args[0]));
                case 31:
                    return new EvalResult(new Complex(args[0].re));
                case 41:
                    return new EvalResult(new Complex(args[0].im));
                case 51:
                    return new EvalResult(Complex.sqrt(args[0]));
                case 61:
                    return new EvalResult(args[0].arg());
                case 71:
                    return new EvalResult(args[0].abs());
                case 81:
                    return new EvalResult(args[0].norm());
                case 91:
                    return new EvalResult(Complex.sin(args[0]));
                case 101:
                    return new EvalResult(Complex.cos(args[0]));
                case 111:
                    return new EvalResult(Complex.tan(args[0]));
                case 121:
                    return new EvalResult(Complex.asin(args[0]));
                case 131:
                    return new EvalResult(Complex.acos(args[0]));
                case 141:
                    return new EvalResult(Complex.atan(args[0]));
                case 151:
                    return new EvalResult(Complex.gamma(args[0]));
                case 161:
                    return new EvalResult(new Complex(Math.floor(args[0].re), Math.floor(args[0].im)));
                case 171:
                    return new EvalResult(new Complex(Math.ceil(args[0].re), Math.ceil(args[0].im)));
                case 180:
                    return new EvalResult(register);
                case 181:
                    // Writes the static register shared by every evaluator; "reg" reads it back.
                    register = args[0];
                    return new EvalResult(args[0]);
                case 191:
                    return new EvalResult(new Complex(args[0].re, -args[0].im));
                case 200:
                    return new EvalResult(new Complex(Math.random(), Math.random()));
                case 201:
                    return new EvalResult(new Complex(args[0].re * Math.random(), args[0].im * Math.random()));
                case 211:
                    return new EvalResult(new Complex(Math.round(args[0].re), Math.round(args[0].im)));
                // round(x, d) scales by 10^d: round(3.14159, 2) is round(314.159)/100 = 3.14, with
                // d limited to 0 to 15.
                case 212: {
                    double digits = Math.round(args[1].re);
                    if (digits < 0.0) {
                        return new EvalResult(1).withMessage("设置的精度过低");
                    }
                    if (digits > 15.0) {
                        return new EvalResult(1).withMessage("设置的精度过高");
                    }
                    double scale = Math.pow(10.0, digits);
                    return new EvalResult(new Complex(Math.round(args[0].re * scale) / scale, Math.round(args[0].im * scale) / scale));
                }
                case 222:
                    // exprStart to matchClose[s] − 1 is the unevaluated text of the first
                    // argument, here differentiated at args[1].
                    return derivative(exprStart, matchClose[s] - 1, args[1]);
                case 223:
                    return directionalDerivative(exprStart, matchClose[s] - 1, args[1], args[2]);
                case 232:
                    return limit(exprStart, matchClose[s] - 1, args[1]);
                case 233:
                    return directionalLimit(exprStart, matchClose[s] - 1, args[1], args[2]);
                case 242:
                    // Substitution: the first argument's text is evaluated with x set to args[1].
                    return evalRange(exprStart, matchClose[s] - 1, args[1]);
                case 251:
                    // Without a start point the zero search begins at a random point with both
                    // parts in [−1, 1).
                    return findZero(exprStart, matchClose[s] - 1, new Complex(Math.random() * 2.0 - 1.0, Math.random() * 2.0 - 1.0));
                case 252:
                    return findZero(exprStart, matchClose[s] - 1, args[1]);
                case 263:
                    return integrate(exprStart, matchClose[s] - 1, args[1], args[2]);
                case 273:
                    return sumRange(exprStart, matchClose[s] - 1, args[1], args[2]);
                case 282:
                    return new EvalResult(permutation(args[0], args[1]));
                case 292:
                    return new EvalResult(combination(args[0], args[1]));
                case 300:
                    // These precision and base cases change static settings in EvalResult, so they
                    // affect the output of every evaluator.
                    EvalResult.setBase(EvalResult.DEFAULT_BASE);
                    return new EvalResult(0).withMessage("精度设置为 " + EvalResult.precision + " 位小数");
                case 301: {
                    Complex digits = args[0];
                    if (digits.im != 0) return new EvalResult(3);
                    int d = (int) Math.round(digits.re);
                    if (d < 0)
                        return new EvalResult(1).withValue(new Complex(1.0)).withMessage("精度过低");
                    else if (d > EvalResult.MAX_PRECISION)
                        return new EvalResult(1).withValue(new Complex(1.0)).withMessage("设置的精度过高，最大精度是 " + EvalResult.MAX_PRECISION + " 位小数");
                    else {
                        EvalResult.precision = d;
                        return new EvalResult(0).withMessage("精度设置为 " + d + " 位小数");
                    }
                }
                case 310: {
                    EvalResult.setBase(10);
                    return new EvalResult(0).withMessage("输出进制被设置为 10 进制，精度为 " + EvalResult.precision + " 位小数");
                }
                case 311: {
                    Complex base = args[0];
                    if (base.im != 0) return new EvalResult(3);
                    int bs = (int) Math.round(base.re);
                    // Accepted bases are 2 to 10, 12 and 16; && binds tighter than ||, so the test
                    // is bs < 2 || (bs > 10 && bs != 12 && bs != 16).
                    if (bs < 2 || bs > 10 && bs != 12 && bs != 16)
                        return new EvalResult(1).withValue(new Complex(1.0)).withMessage("函数的参数无效");
                    else {
                        EvalResult.setBase(bs);
                        return new EvalResult(0).withMessage("输出进制被设置为 " + bs + " 进制，精度为 " + EvalResult.precision + " 位小数");
                    }
                }
                case 321:
                    return new EvalResult(Complex.log10(args[0]));
                case 331:
                    return new EvalResult(Complex.log2(args[0]));
                case 342:
                    return new EvalResult(Complex.max(args[0], args[1]));
                case 352:
                    return new EvalResult(Complex.min(args[0], args[1]));
                case 361: {
                    double rv = args[0].re;
                    if (rv % 1 == 0 && !(rv < 0)) {
                        return factorial(args[0]);
                    }
                    return new EvalResult(1).withMessage("阶乘函数的参数必须是自然数");
                }
                // A positive whole real part is required; for 3 nthPrime returns 5.
                case 371: {
                    double rv = args[0].re;
                    if (rv % 1 == 0 && !(rv <= 0)) {
                        return nthPrime(args[0]);
                    }
                    return new EvalResult(1).withMessage("寻找质数的参数必须是正整数");
                }
                case 381: {
                    double rv = args[0].re;
                    if (rv % 1 == 0 && !(rv <= 0)) {
                        return new EvalResult(isPrime(args[0]));
                    }
                    return new EvalResult(1).withMessage("参数必须是正整数");
                }
                case 392:
                    a = args[0].re;
                    // Both real parts must be positive whole numbers before gcd runs.
                    if (a % 1 == 0) {
                        b = args[1].re;
                        if (b % 1 == 0 && !(a <= 0) && !(b <= 0)) {
                            return gcd(args[0], args[1]);
                        }
                    }
                    return new EvalResult(1).withMessage("参数必须是正整数");
                case 402:
                    a = args[0].re;
                    if (a % 1 == 0) {
                        b = args[1].re;
                        if (b % 1 == 0 && !(a <= 0) && !(b <= 0)) {
                            return lcm(args[0], args[1]);
                        }
                    }
                    return new EvalResult(1).withMessage("参数必须是正整数");
                case 412:
                    return new EvalResult(Complex.logBase(args[0], args[1]));
                case 421:
                    if (args[0].im != 0) return new EvalResult(3);
                    dv = args[0].re;
                    return new EvalResult(new Complex(Math.signum(dv)));
                case 430:
                    return new EvalResult(new Complex(Math.round(Math.random())));
                case 431:
                    if (args[0].im != 0) return new EvalResult(3);
                    dv = args[0].re;
                    return new EvalResult(new Complex(Math.round(Math.random() * dv)));
                case 432:
                    if (args[0].im != 0 || args[1].im != 0) return new EvalResult(3);
                    a = args[0].re;
                    b = args[1].re;
                    // A uniform value in [a, b) rounded to the nearest integer.
                    dv = Math.round(a + Math.random() * (b - a));
                    return new EvalResult(new Complex(dv));
                case 442:
                    if (args[0].im != 0 || args[1].im != 0) return new EvalResult(3);
                    a = args[0].re;
                    b = args[1].re;
                    // Java's % keeps the sign of the dividend: mod(−7, 3) = −1.
                    return new EvalResult(new Complex(a % b));
                case 452:
                    // The n-th root as a power: args[0]^(1/args[1]).
                    return new EvalResult(Complex.power(args[0], Complex.divide(new Complex(1.0), args[1])));
            }
        }
        return new EvalResult(1).withMessage("函数 “" + FunctionTable.FUNCTIONS[fi].name + "” 参数错误");

    }

    /**
     * Estimates the limit as x approaches a. An infinite real or imaginary part hands off to
     * directionalLimit with direction ±1 or ±i; otherwise eight directions iπ/8 over a half circle
     * are tried, each sampled on both sides by limitEstimate, and the converged ones are averaged.
     */
    public EvalResult limit(int start, int end, Complex a) {
        double n = a.re;
        if (Double.isInfinite(n)) {
            return directionalLimit(start, end, a, new Complex(n > 0 ? 1 : -1));
        }
        n = a.im;
        if (Double.isInfinite(n)) {
            return directionalLimit(start, end, a, new Complex(0, n > 0 ? 1 : -1));
        }
        final int DIVISOR = 8;
        Complex[] dv = new Complex[DIVISOR];
        Complex avg = new Complex(0);
        int vdv = 0;
        for (int i = 0; i < DIVISOR; ++i) {
            List<Complex> data = new ArrayList<>();
            int count = 0, minIx = -1;
            double minErr = 1e200, h = 0.1;
            // h shrinks from 0.1 by 0.9 per step while at least 1e−10, giving up to 197 estimates;
            // the scan ends early after 21 steps in a row that do not improve the smallest change
            // between neighbouring estimates.
            for (int j = 0; h >= 1e-10; h *= 0.9, ++j) {
                EvalResult ve = limitEstimate(start, end, a, new Complex(Math.cos(Math.PI / DIVISOR * i) * h, Math.sin(Math.PI / DIVISOR * i) * h));
                // An error from any estimate ends the whole limit without a value.
                if (ve.isError()) {
                    return new EvalResult(1).withMessage("未找到极限");
                }
                Complex re = ve.value;
                if (j > 0) {
                    // A NaN difference never counts as an improvement, since the comparison with
                    // minErr is false.
                    double err = Complex.subtract(re, data.get(j - 1)).abs().re;
                    if (err < minErr) {
                        minIx = j;
                        minErr = err;
                        count = 0;
                    } else {
                        ++count;
                    }
                    if (count > 20) break;
                }
                data.add(re);
            }
            // A direction whose smallest change stays above 1e−5 is left out of the average.
            if (minErr > 1e-5) {
                new EvalResult(-1).withMessage("函数可能没有收敛");
                continue;
            }
            ++vdv;
            // The estimate before the smallest change is kept, at index minIx − 1.
            dv[vdv - 1] = data.get(minIx - 1);
            avg = Complex.add(avg, dv[vdv - 1]);
        }
        // No converged direction means no limit; otherwise a spread above 1e−5 around the average
        // adds a warning.
        if (vdv == 0) return new EvalResult(1).withMessage("未找到极限");
        avg.re /= vdv;
        avg.im /= vdv;
        double err = 0;
        for (int j = 0; j < vdv; ++j) {
            err += Complex.subtract(dv[j], avg).magnitude();
        }
        EvalResult res = new EvalResult(avg);
        if (err > 1e-5) {
            res.addWarning("函数可能没有收敛到预期精度");
        }
        return res;
    }

    /**
     * Same step sequence as one direction of limit, along the given direction scaled to unit
     * length, but it fails instead of warning when the smallest change exceeds 1e−5.
     */
    public EvalResult directionalLimit(int start, int end, Complex a, Complex direction) {
        if ((direction.re == 0 && direction.im == 0) || !direction.isFinite())
            return new EvalResult(1).withMessage("无效的方向值");
        List<Complex> data = new ArrayList<>();
        double factor = direction.abs().re;
        int count = 0, minIx = -1;
        double minErr = 1e200, h = 0.1;
        for (int j = 0; h >= 1e-10; h *= 0.9, ++j) {
            EvalResult ve = limitEstimate(start, end, a, new Complex(direction.re / factor * h, direction.im / factor * h));
            if (ve.isError()) {
                return new EvalResult(1).withMessage("未找到极限");
            }
            Complex re = ve.value;
            if (j > 0) {
                double err = Complex.subtract(re, data.get(j - 1)).abs().re;
                if (err < minErr) {
                    minIx = j;
                    minErr = err;
                    count = 0;
                } else {
                    ++count;
                }
                if (count > 20) break;
            }
            data.add(re);
        }
        // minIx stays −1 when no difference ever improved, for example when every difference is
        // NaN.
        if (minIx < 1) {
            return new EvalResult(1).withMessage("函数在给定点上可能没有收敛");
        }
        Complex avg = data.get(minIx - 1);
        if (minErr > 1e-5) {
            return new EvalResult(1).withMessage("函数在给定点上可能没有收敛");
        }
        return new EvalResult(avg);
    }

    // 用附近四个点的函数值外推出极限的估计值
    public final EvalResult limitEstimate(int start, int end, Complex a, Complex d) {
        Complex n1, n2, n3, n4;
        // For a finite a the four samples are symmetric about a at distances |d| and (√2 + 1)|d|,
        // so the odd terms cancel in the weighted sum.
        boolean finite = a.isFinite();
        if (finite) {
            n1 = Complex.add(a, d);
            n2 = Complex.add(a, Complex.multiply(d, sqrt2Plus1));
            n3 = Complex.subtract(a, d);
            n4 = Complex.subtract(a, Complex.multiply(d, sqrt2Plus1));
        } else {
            // For an infinite a only d's direction is used: the samples lie at 1, 2, 3 and 4 times
            // its unit vector, independent of h.
            double a1 = d.magnitude();
            n1 = new Complex(d.re / a1, d.im / a1);
            n2 = new Complex(n1.re * 2, n1.im * 2);
            n3 = new Complex(n1.re * 3, n1.im * 3);
            n4 = new Complex(n1.re * 4, n1.im * 4);
        }
        EvalResult y1 = evalRange(start, end, n1);
        if (y1.isError()) return y1;
        EvalResult y2 = evalRange(start, end, n2);
        if (y2.isError()) return y2;
        EvalResult y3 = evalRange(start, end, n3);
        if (y3.isError()) return y3;
        EvalResult y4 = evalRange(start, end, n4);
        if (y4.isError()) return y4;
        Complex out;
        if (finite) {
            out = Complex.add(Complex.multiply(Complex.add(y1.value, y3.value), ratioPlus), Complex.multiply(Complex.add(y2.value, y4.value), ratioMinus));
        } else {
            // Weights (−1, 24, −81, 64)/6 sum to 1 and are the values at u = 0 of the cubic in u =
            // 1/t through t = 1, 2, 3, 4; for t = 1, (−1/2)(−1/3)(−1/4) / ((1/2)(2/3)(3/4)) =
            // −1/6.
            double o2 = (-y1.value.re + 24 * y2.value.re - 81 * y3.value.re + 64 * y4.value.re) / 6;
            double o3 = (-y1.value.im + 24 * y2.value.im - 81 * y3.value.im + 64 * y4.value.im) / 6;
            out = new Complex(o2, o3);
        }
        return new EvalResult(out);
    }

    /** perm(x, y) = x! / (x − y)!, through gammaRatio. */
    public Complex permutation(Complex x, Complex y) {
        // Γ(x + 1)/Γ(x − y + 1) via gammaRatio, which lowers x.re in place, so the caller's x is
        // changed.
        return gammaRatio(x, Complex.subtract(x, y));
    }

    /**
     * Computes Γ(x + 1)/Γ(y + 1) by peeling unit factors off the real parts while both exceed 1,
     * using Complex.gamma only for the rest. perm(5, 2) calls it with (5, 3): ×5, ×4, then ×3/3
     * and ×2/2 leave x = y = 1, so no gamma call is needed and the result is 20.
     */
    public final Complex gammaRatio(Complex x, Complex y) {
        Complex out = new Complex(1);
        // x.re and y.re are decremented in place.
        while (x.re > 1 && y.re > 1) {
            // When the real parts differ by less than 1 in both orders, both drop together and
            // their ratio is multiplied in.
            if (x.re - y.re >= 1) {
                out = Complex.multiply(new Complex(x.re), out);
                x.re--;
            } else if (y.re - x.re >= 1) {
                out = Complex.divide(out, new Complex(y.re));
                y.re--;
            } else {
                out = Complex.multiply(new Complex(x.re / y.re), out);
                x.re--;
                y.re--;
            }
            // Stops at the first non-finite product; a stop() returns a Complex carrying code 2.
            if (!out.isFinite()) return out;
            if (!running) return new Complex().withError(2);
        }
        // The gamma correction is skipped when both parts already match exactly, as for
        // whole-number arguments.
        if (x.re != y.re || x.im != y.im) {
            out = Complex.multiply(Complex.divide(Complex.gamma(new Complex(x.re + 1, x.im)), Complex.gamma(new Complex(y.re + 1, y.im))), out);
        }
        return out;
    }

    /**
     * Normalises list[0..m] to one decimal digit per slot, least significant first, passing
     * carries upward. At the top slot the while loop spills into higher slots, writing rather than
     * adding since those are zero above pn: 24 in slot 0 with m = 0 becomes [4, 2].
     */
    public final void carry(int[] list, int m) {
        int n = 0;
        for (int i = 0; i <= m; ++i) {
            list[i] += n;
            if (list[i] <= 9) n = 0;
            else if (list[i] > 9 && i < m) {
                // Below m a single division is enough because the next slot absorbs the carry on
                // the next pass.
                n = list[i] / 10;
                list[i] %= 10;
            } else if (list[i] > 9 && i >= m) {
                while (list[i] > 9) {
                    n = list[i] / 10;
                    list[i] %= 10;
                    list[++i] = n;
                }
            }
        }
    }

    /** comb(m, n) = m! / (n! (m − n)!). */
    public Complex combination(Complex m, Complex n) {
        return combinationProduct(m, n);
    }

    /**
     * Computes comb(m, n) by peeling m/n factors while both real parts exceed 1, then multiplying
     * by perm(m, n)/Γ(n + 1). comb(5, 2): one step gives 2.5 with m = 4, n = 1, then perm(4,
     * 1)/Γ(2) = 4, so 10. m.re and n.re are lowered in place.
     */
    public final Complex combinationProduct(Complex m, Complex n) {
        Complex out = new Complex(1);
        while (m.re > 1 && n.re > 1) {
            out = Complex.multiply(new Complex(m.re / n.re), out);
            m.re--;
            n.re--;
            if (!out.isFinite()) return out;
            if (!running) return new Complex().withError(2);
        }
        out = Complex.multiply(Complex.divide(permutation(m, n), Complex.gamma(new Complex(n.re + 1, n.im))), out);
        return out;
    }

    /**
     * Maps the nodes onto the straight segment from a to b in the complex plane as m ± h·t, with m
     * the midpoint and h half of b − a, and returns h times the weighted sum of the 15 values.
     */
    public Complex gaussKronrod(int start, int end, Complex a, Complex b) {
        Complex l = new Complex(b.re - a.re, b.im - a.im);
        Complex h = new Complex(l.re / 2, l.im / 2);
        Complex m = new Complex((a.re + b.re) / 2, (a.im + b.im) / 2);
        Complex[] L = new Complex[7], R = new Complex[7];
        for (int i = 0; i < 7; ++i) {
            // L and R first hold the sample points and are then overwritten with their function
            // values.
            L[i] = new Complex(m.re + h.re * kronrodNodes[i + 1], m.im + kronrodNodes[i + 1] * h.im);
            R[i] = new Complex(m.re - h.re * kronrodNodes[i + 1], m.im - kronrodNodes[i + 1] * h.im);
        }
        Complex midY = evalRange(start, end, m).value;
        Complex sum = new Complex(midY.re * kronrodWeights[0], midY.im * kronrodWeights[0]);
        for (int i = 0; i < 7; ++i) {
            L[i] = evalRange(start, end, L[i]).value;
            R[i] = evalRange(start, end, R[i]).value;
            sum = Complex.add(sum, new Complex((L[i].re + R[i].re) * kronrodWeights[i + 1], (L[i].im + R[i].im) * kronrodWeights[i + 1]));
        }
        return Complex.multiply(sum, h);
    }

    /**
     * Euclid by repeated subtraction on the real parts, code 3 for any imaginary part: gcd(12, 18)
     * runs (12, 18) → (12, 6) → (6, 6) and gives 6. The loop relies on positive whole inputs,
     * which case 392 checks.
     */
    public final EvalResult gcd(Complex x, Complex y) {
        double vx = x.im, vy = y.im;
        if (vx != 0 || vy != 0) {
            return new EvalResult(3);
        }
        vx = x.re;
        vy = y.re;
        while ((vx != vy)) {
            if (!running) return new EvalResult(2);
            if (vx > vy) {
                vx -= vy;
            } else {
                vy -= vx;
            }
        }
        return new EvalResult(new Complex(vx));
    }

    /**
     * Sizes both caches to the expression length and marks every function index unresolved, so
     * each evaluate starts from empty caches.
     */
    public final void initCache() {
        funcIndex = new int[expression.length()];
        nodeCache = new NodeCache[expression.length()];
        for (int i = 0; i < nodeCache.length; ++i) {
            nodeCache[i] = new NodeCache();
            funcIndex[i] = -1;
        }
    }

    /**
     * One recorded parse of a range: end closes it, type is the evalRange code, index the operator
     * position or −1, and value the constant for types 0 and 10.
     */
    public class CacheEntry {
        public int end;
        public int type;
        public int index;
        public Complex value;

        public CacheEntry(int s, int type, int point, Complex x) {
            end = s;
            this.type = type;
            index = point;
            value = x;
        }
    }

    /**
     * Cache for one start index: a list searched linearly by end, with entries only appended.
     */
    public class NodeCache {
        public List<CacheEntry> entries;

        public NodeCache() {
            entries = new ArrayList<>();
        }

        /**
         * Entries are looked up by their range end. Each start position keeps one list of all ends
         * parsed from it.
         */
        public CacheEntry find(int e) {
            for (int i = 0; i < entries.size(); ++i) {
                if (entries.get(i).end == e)
                    return entries.get(i);
            }
            return null;
        }

        /**
         * Records a split at operator index op.
         */
        public void addOp(int e, int t, int op) {
            entries.add(new CacheEntry(e, t, op, new Complex()));
        }

        /**
         * Records a constant; s is the end index of its range.
         */
        public void addConst(int s, int t, Complex cv) {
            entries.add(new CacheEntry(s, t, -1, cv));
        }
    }

    /**
     * Sums over points whose real part steps by 1 from a.re while not above b.re, the imaginary
     * part moving linearly from a.im toward b.im: from (1, 0) to (4, 3) the terms are at (1, 0),
     * (2, 1), (3, 2) and (4, 3).
     */
    public EvalResult sumRange(int start, int end, Complex a, Complex b) {
        double a1 = a.re, b1 = b.re;
        boolean infiniteSum = (Double.isInfinite(a1)) || (Double.isInfinite(b1));
        // Only real parts are compared here.
        if (b1 < a1) return new EvalResult(1).withMessage("上界小于下界");
        Complex sum = new Complex(0), n = new Complex(0);
        // beta is the imaginary slope per unit step; equal real parts give 0/0 or ±∞, so such a
        // path is rejected, while an infinite bound makes it 0.
        double beta = (b.im - a.im) / (b1 - a1);
        if (!Complex.isFinite(beta)) {
            return new EvalResult(1).withMessage("无法运算求和的路径");
        }
        int count = 0;
        for (n.re = a1; n.re <= b1; ++n.re) {
            if (!running) return new EvalResult(2);
            n.im = (n.re - a1) * beta + a.im;
            EvalResult vf = evalRange(start, end, n);
            if (vf.isError()) return vf;
            // A non-finite term stops the sum and returns what was added so far with a warning.
            if (!vf.value.isFinite()) {
                return new EvalResult(sum).addWarning("求和时发现错误 x=" + n.toString() + " ，求和可能不是有限的");
            }
            // With an infinite bound the sum stops after more than 1000 consecutive terms below
            // 1e−16 in magnitude.
            if (infiniteSum) {
                if (vf.value.magnitude() < 1e-16) ++count;
                else count = 0;
                if (count > 1000) break;
            }
            sum = Complex.add(sum, vf.value);
        }
        return new EvalResult(sum);
    }

    // 返回第 n 个质数
    public final EvalResult nthPrime(Complex n) {
        // Counts primes by trial division: for each candidate j, divisors i = 2, 3, … are tried
        // until one divides j or i > j/i (i² > j), the latter marking j prime and lowering nn. For
        // n = 3 it finds 2, 3 and 5 and returns 5; non-real n gives code 3.
        double v = n.im;
        if (v != 0) {
            return new EvalResult(3);
        }
        double nn = n.re;
        double j = 2;
        while (true) {
            double i = 1;
            do {
                if (!running) return new EvalResult(2);
                ++i;
                if (i > j / i) {
                    if (--nn == 0) {
                        return new EvalResult(new Complex(j));
                    }
                    // Setting i to 1 makes j % i zero, which leaves the inner loop so the next
                    // candidate is tried.
                    i = 1;
                }
            } while (j % i != 0);
            ++j;
        }
    }

    /**
     * Decides whether the + or − at index separates two operands rather than signing one. Index 0,
     * a preceding operator or a preceding E, as in 1E-5, mean a sign; a preceding character that
     * NumberUtil.isNumberChar rejects means binary.
     */
    public final boolean isBinarySign(int index) {
        if (index == 0) return false;
        char ch = expression.charAt(index);
        if (ch == '+' || ch == '-') {
            char ch1 = expression.charAt(index - 1);
            if (isOperator(ch1) || ch1 == 'E') {
                return false;
            } else if (NumberUtil.isNumberChar(ch1)) {
                // After a character NumberUtil.isNumberChar accepts, the digits after the sign are
                // skipped: a sign directly followed by a non-digit is binary, digits running to
                // the end of the text make it a sign, and otherwise the character after the digits
                // decides, binary only for a number character, A to F or '.'.
                int i;
                for (i = index + 1; i < expression.length(); ++i) {
                    ch1 = expression.charAt(i);
                    if (ch1 < '0' || ch1 > '9') break;
                }
                if (i == expression.length()) return false;
                else if (i == index + 1) return true;
                return NumberUtil.isNumberChar(ch1) || ch1 >= 'A' && ch1 <= 'F' || ch1 == '.';
            } else {
                return true;
            }

        }
        return false;
    }
    /**
     * 检查是否需要在指定位置添加隐式乘法运算符。
     * 
     * 此方法分析表达式中特定位置的字符及其前一个字符，以确定
     * 是否应该在两个数学项目之间添加乘法运算符。
     * 例如，检查是否需要在 "2(x+1)" 中添加 "*"，应该变成 "2*(x+1)"。
     * 
     * @param i 要检查字符串表达式中需要隐式乘法的位置索引
     * @return 如果应该在指定位置添加隐式乘法运算符，则返回true，否则返回false
     */
    public final boolean needsImplicitMultiply(int i) {
        if (i == 0) return false;
        final char cc = expression.charAt(i),
                lc = expression.charAt(i - 1);
        // NA: lc closes a value (')', ∞, π, °, ! or %); ND: lc is a digit or '.'; NB:
        // NumberUtil.isNumberChar accepts lc; NZ: lc is a lowercase letter; NND: cc is a digit or
        // '.'.
        boolean NA = (lc == ')' || lc == '∞' || lc == 'π' || lc == '°' || lc == '!' || lc == '%'),
                ND = (lc >= '0' && lc <= '9' || lc == '.'),
                NB = (NumberUtil.isNumberChar(lc)),
                NZ = (lc >= 'a' && lc <= 'z'),
                NND = (cc >= '0' && cc <= '9' || cc == '.');
        // A lowercase letter or '(' after a digit, closing symbol or number character starts a new
        // factor, as in 2x and 2(x+1); NZ is not part of this test.
        if (((cc >= 'a' && cc <= 'z') || cc == '(') && (ND || NA || NB)) return true;
        // A digit after a closing symbol or lowercase letter also splits, as in (x+1)2 and x2.
        if (NND && (NA || NZ)) return true;
        // ∞, π, °, %, Γ, √ and ! split after a digit, number character, closing symbol or
        // lowercase letter, as in 90° and 2π.
        if ((cc == '∞' || cc == 'π' || cc == '°' || cc == '%' || cc == 'Γ' || cc == '√' || cc == '!') && (ND || NA || NB || NZ)) return true;
        return false;
    }

    /**
     * Characters after which isBinarySign treats a + or − as a sign.
     */
    public final boolean isOperator(char c) {
        return "+-*•/^√".indexOf(c) != -1;
    }

    /**
     * Trial division of the real part by 2 up to √k, returning a Complex built from the boolean;
     * non-real input yields a Complex carrying code 3. For k = 2 the loop is empty and the answer
     * is true, and 1 is handled apart as not prime.
     */
    public final Complex isPrime(Complex x) {
        if (x.im != 0) {
            return new Complex().withError(3);
        }
        double k = x.re;
        if (k == 1) {
            return new Complex(false);
        }
        for (double i = 2; i <= Math.sqrt(k); ++i) {
            if (k % i == 0) {
                return new Complex(false);
            }
        }
        return new Complex(true);
    }

    /**
     * lcm = x·y / gcd(x, y): for 12 and 18, 216/6 = 36. A stopped gcd with code 2 is passed on
     * instead of dividing.
     */
    public final EvalResult lcm(Complex x, Complex y) {
        double ex = x.im, ey = y.im;
        if (ex != 0 || ey != 0) return new EvalResult(3);
        double i = x.re, j = y.re;
        EvalResult vg = gcd(x, y);
        if (vg.code() == 2) {
            return vg;
        }
        return new EvalResult(new Complex(i * j / vg.value.re));
    }

}
