/*
 * Maps layout resource names to their int IDs in the 0x7f0d type block, where each name ends in
 * the hex of its own value. Fields are static but not final, so they are not compile-time
 * constants and cannot serve as switch case labels; they can also be reassigned at run time, which
 * would change what every reader of that field gets.
 */
package com.norbelia.total;

public final class R$layout {
    /**
     * Base 0x7f0d0000 equals 2131558400; adding entry 0x59 (89) gives 2131558489.
     */
    public static int layout_7f0d0059 = 2131558489;
    public static int layout_7f0d0067 = 2131558503;
    public static int layout_7f0d007c = 2131558524;
    public static int layout_7f0d007d = 2131558525;
    public static int layout_7f0d0097 = 2131558551;
    public static int layout_7f0d0098 = 2131558552;
    public static int layout_7f0d0099 = 2131558553;
    public static int layout_7f0d009c = 2131558556;
    public static int layout_7f0d009d = 2131558557;
    public static int layout_7f0d009e = 2131558558;
    public static int layout_7f0d009f = 2131558559;
    public static int layout_7f0d00a0 = 2131558560;
    public static int layout_7f0d00a1 = 2131558561;
    public static int layout_7f0d00a2 = 2131558562;
    public static int layout_7f0d00a3 = 2131558563;
    public static int layout_7f0d00a4 = 2131558564;
    public static int layout_7f0d00a5 = 2131558565;
    public static int layout_7f0d00a7 = 2131558567;
    public static int layout_7f0d00b1 = 2131558577;
    public static int layout_7f0d00be = 2131558590;
    public static int layout_7f0d00bf = 2131558591;
    public static int layout_7f0d00c0 = 2131558592;
    /**
     * Entries above 0xff still fit the 16-bit index: 0x100 (256) gives 2131558656.
     */
    public static int layout_7f0d0100 = 2131558656;
    public static int layout_7f0d0104 = 2131558660;
    public static int layout_7f0d0105 = 2131558661;
    public static int layout_7f0d0107 = 2131558663;
    /**
     * From here low and high entries alternate in declaration, e.g. 0x30 (48) gives 2131558448,
     * then 0x108 (264) gives 2131558664; order has no effect on the values.
     */
    public static int layout_7f0d0030 = 2131558448;
    public static int layout_7f0d0108 = 2131558664;
    public static int layout_7f0d0031 = 2131558449;
    public static int layout_7f0d0109 = 2131558665;
    public static int layout_7f0d0032 = 2131558450;
    public static int layout_7f0d010a = 2131558666;
    public static int layout_7f0d0033 = 2131558451;
    public static int layout_7f0d010b = 2131558667;
    public static int layout_7f0d0034 = 2131558452;
    public static int layout_7f0d010c = 2131558668;
    public static int layout_7f0d0035 = 2131558453;
    /**
     * Entry 0x118 (280) gives 2131558680.
     */
    public static int layout_7f0d0118 = 2131558680;
    public static int layout_7f0d003b = 2131558459;
    public static int layout_7f0d0131 = 2131558705;
    public static int layout_7f0d003c = 2131558460;
    public static int layout_7f0d0132 = 2131558706;
    public static int layout_7f0d003d = 2131558461;
    public static int layout_7f0d0133 = 2131558707;
    public static int layout_7f0d003f = 2131558463;
    public static int layout_7f0d0134 = 2131558708;
    public static int layout_7f0d0040 = 2131558464;
    public static int layout_7f0d0135 = 2131558709;
    public static int layout_7f0d0041 = 2131558465;
    public static int layout_7f0d0136 = 2131558710;
    public static int layout_7f0d0043 = 2131558467;
    public static int layout_7f0d0137 = 2131558711;
    public static int layout_7f0d0045 = 2131558469;
    /**
     * Highest entry in this class, 0x138 (312), gives 2131558712.
     */
    public static int layout_7f0d0138 = 2131558712;
    public static int layout_7f0d0046 = 2131558470;
    /**
     * Consecutive entries 0x46 to 0x4a give consecutive values 2131558470 through 2131558474.
     */
    public static int layout_7f0d0047 = 2131558471;
    public static int layout_7f0d0048 = 2131558472;
    public static int layout_7f0d0049 = 2131558473;
    public static int layout_7f0d004a = 2131558474;
    public static int layout_7f0d004d = 2131558477;
    public static int layout_7f0d0050 = 2131558480;
    public static int layout_7f0d0051 = 2131558481;
    public static int layout_7f0d0053 = 2131558483;
    public static int layout_7f0d0054 = 2131558484;
    public static int layout_7f0d0055 = 2131558485;
    /**
     * Entry 0x58 (88) gives 2131558488, one below the first field's 2131558489.
     */
    public static int layout_7f0d0058 = 2131558488;
}
