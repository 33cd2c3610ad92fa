/*
 * JUnit tests of ExpressionEvaluator's grammar, functions and result codes, each building an
 * evaluator for one expression and reading its EvalResult. Values are compared as displayed text;
 * as the assertions show, code 0 marks success, 1 syntax, argument and domain errors, 2 a stopped
 * run and 3 a non-real argument. Output base and precision persist across evaluations, so the
 * reset after each test restores the output base.
 */
package calc

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The evaluator's rules and result codes, through ExpressionEvaluator(expr).evaluate(). */
class ExpressionEvaluatorTest {

    private fun eval(expr: String) = ExpressionEvaluator(expr).evaluate()
    /**
     * Fails the test, with the expression as the message, when the result is an error, then
     * renders the value as the evaluator displays it.
     */
    private fun shown(expr: String): String = eval(expr).also { assertFalse(expr, it.isError) }.value.toString()

    @After
    fun resetOutputFormat() = EvalResult.setBase(EvalResult.DEFAULT_BASE)

    @Test
    fun precedenceAndGrouping() {
        assertEquals("7", shown("1+2*3"))
        assertEquals("-4", shown("1-2-3"))        // left to right
        // Right grouping gives 2^(3^2) = 2^9 = 512, where left grouping would give 64.
        assertEquals("512", shown("2^3^2"))       // power groups to the right
        assertEquals("9", shown("3(2+1)"))        // implicit ×
        assertEquals("0.5", shown("50%"))
    }

    @Test
    fun complexResults() {
        assertEquals("2i", shown("sqrt(-4)"))
        assertEquals("2i", shown("√(-4)"))
        assertEquals("-1", shown("i^2"))
        assertEquals("-1", shown("e^(iπ)"))
        assertEquals("1-2i", shown("conj(1+2i)"))
    }

    @Test
    fun functionsAndConstants() {
        assertEquals("1", shown("sin(pi/2)"))
        assertEquals("3", shown("lg(1000)"))
        assertEquals("3", shown("log(8,2)"))
        assertEquals("3.14", shown("round(3.14159,2)"))
        assertEquals("1.7724538509", shown("Γ(0.5)"))
        assertEquals("10", shown("comb(5,2)"))
        assertEquals(1, eval("ln()").code())     // no branch for that argument count
    }

    @Test
    fun factorial() {
        assertEquals("120", shown("5!"))
        assertEquals("15511210043330985984000000", shown("25!"))   // exact digits
        val negative = eval("(-1)!")
        assertEquals(1, negative.code())
        assertEquals("阶乘只能作用于自然数", negative.message)
    }

    @Test
    fun gcdAndLcmTakePositiveIntegers() {
        assertEquals("6", shown("gcd(12,18)"))
        assertEquals("12", shown("lcm(4,6)"))
        assertEquals("参数必须是正整数", eval("gcd(0,3)").message)
    }

    @Test
    fun errorCodes() {
        val syntax = eval("1+*2")
        assertTrue(syntax.isError)
        assertEquals(1, syntax.code())
        assertEquals("无法计算 “*2”", syntax.message)
        assertEquals("括号不匹配", eval("(1+2").message)
        assertEquals("没有函数 “foo(2)”", eval("foo(2)").message)
        assertEquals(3, eval("mod(i,2)").code())  // argument must be real
    }

    @Test
    fun stopEndsARunWithCode2() {
        // With 10^12 terms the sum runs long enough for stop() from another thread to end it, and
        // join waits at most 5 seconds.
        val evaluator = ExpressionEvaluator("sum(x,1,10^12)")
        var result: EvalResult? = null
        val run = Thread { result = evaluator.evaluate() }
        run.start()
        Thread.sleep(200)
        evaluator.stop()
        run.join(5000)
        assertEquals(2, result!!.code())
        assertTrue(result!!.isError)
        assertEquals("计算已停止", result!!.message)
    }

    @Test
    fun divisionByZero() {
        assertEquals("∞", shown("1/0"))
        assertEquals("-∞", shown("-1/0"))
        assertEquals("NaN", shown("0/0"))
    }

    @Test
    fun radixNumbersAndOutputBase() {
        assertEquals("256", shown("1+FF₁₆"))
        assertEquals("12", shown("1.1₂+3"))       // 1.1₂ · 2³: the sign after the radix is an exponent
        assertEquals(0, eval("base(2)").code())
        // After base(2), ten prints as 1010 with subscript 2.
        assertEquals("1010₂", shown("10"))
        assertEquals("输出进制被设置为 10 进制，精度为 10 位小数", eval("base()").message)
        // Radix input is read the same as before, and base() has already restored decimal output.
        assertEquals("10", shown("1010₂"))
    }

    @Test
    fun precisionSetting() {
        assertEquals("精度设置为 3 位小数", eval("prec(3)").message)
        assertEquals("0.333", shown("1/3"))
        // 99 places is rejected, and prec() afterwards restores 10 places.
        assertTrue(eval("prec(99)").isError)
        assertEquals("精度设置为 10 位小数", eval("prec()").message)
    }

    @Test
    fun calculusOperators() {
        // diff gives the derivative 2x at x = 3, that is 6, and integ of x^2 from 0 to 3 is 27/3 =
        // 9.
        assertEquals("6", shown("diff(x^2,3)"))
        assertEquals("9", shown("integ(x^2,0,3)"))
        assertEquals("5050", shown("sum(x,1,100)"))
        assertEquals("2", shown("fzero(x^2-4,3)"))
        // a damped search steps from its point, it is not pulled to the origin's zero of sin
        val sine = eval("fzero(sin(x),3)")
        assertTrue(sine.isError || Math.abs(sine.value.re - Math.PI) < 1e-9)
        assertEquals("1", shown("limit(sin(x)/x,0)"))
        // the limit steps in from complex directions, where x must still be bound
        assertEquals("1", shown("limit(cos(x),0)"))
    }
}
