package calc;

/**
 * The functions ExpressionEvaluator.callFunction knows. It dispatches on baseCode + the number of
 * arguments, so e.g. round (210) with one argument is branch 211 and with two is 212. Arguments
 * before exprFrom are expressions in x that the function evaluates itself (diff, integ ...).
 * Names end in a letter: the evaluator reads a digit after a letter as an implicit product, so
 * log10 and log2 are written lg and lb.
 */
public final class FunctionTable {

    /**
     * exprFrom 0 means every argument is evaluated before the call. exprFrom 1 means argument 0
     * stays an expression in x.
     */
    public static final class Entry {
        public final String name;
        public final int baseCode;
        public final int exprFrom;

        Entry(String name, int baseCode, int exprFrom) {
            this.name = name;
            this.baseCode = baseCode;
            this.exprFrom = exprFrom;
        }
    }

    /**
     * Base codes step by 10, so baseCode + count stays unique only while a function takes at most
     * 9 arguments. gamma and Γ share 150 and reach the same branches.
     */
    public static final Entry[] FUNCTIONS = {
            new Entry("exp", 10, 0),
            new Entry("ln", 20, 0),
            new Entry("re", 30, 0),
            new Entry("im", 40, 0),
            new Entry("sqrt", 50, 0),
            new Entry("arg", 60, 0),
            new Entry("abs", 70, 0),
            new Entry("norm", 80, 0),
            new Entry("sin", 90, 0),
            new Entry("cos", 100, 0),
            new Entry("tan", 110, 0),
            new Entry("arcsin", 120, 0),
            new Entry("arccos", 130, 0),
            new Entry("arctan", 140, 0),
            new Entry("gamma", 150, 0),
            new Entry("Γ", 150, 0),
            new Entry("floor", 160, 0),
            new Entry("ceil", 170, 0),
            new Entry("reg", 180, 0),
            new Entry("conj", 190, 0),
            new Entry("rand", 200, 0),
            new Entry("round", 210, 0),
            new Entry("diff", 220, 1),
            new Entry("limit", 230, 1),
            new Entry("eval", 240, 1),
            new Entry("fzero", 250, 1),
            new Entry("integ", 260, 1),
            new Entry("sum", 270, 1),
            new Entry("perm", 280, 0),
            new Entry("comb", 290, 0),
            new Entry("prec", 300, 0),
            new Entry("base", 310, 0),
            new Entry("lg", 320, 0),
            new Entry("lb", 330, 0),
            new Entry("max", 340, 0),
            new Entry("min", 350, 0),
            new Entry("fact", 360, 0),
            new Entry("prime", 370, 0),
            new Entry("isPrime", 380, 0),
            new Entry("gcd", 390, 0),
            new Entry("lcm", 400, 0),
            new Entry("log", 410, 0),
            new Entry("sign", 420, 0),
            new Entry("randInt", 430, 0),
            new Entry("mod", 440, 0),
            new Entry("root", 450, 0),
    };

    /**
     * Only static data, so no instances.
     */
    private FunctionTable() {
    }
}
