/*
 * Holds drawable resource IDs as static int fields; each value is 0x7f080000 plus an entry index,
 * and the hex suffix of each name spells that value. Declaration order carries no meaning, as the
 * first two fields show.
 */
package com.norbelia.total;

public final class R$drawable {
    /**
     * Trace: 0x7f080000 is 2131230720, and entry 0x1cf (463) gives 2131231183.
     */
    public static int drawable_7f0801cf = 2131231183;
    public static int drawable_7f0801d0 = 2131231184;
    /**
     * A lower index can follow higher ones: 0xad (173) yields 2131230893.
     */
    public static int drawable_7f0800ad = 2131230893;
    public static int drawable_7f08010a = 2131230986;
    public static int drawable_7f080114 = 2131230996;
    public static int drawable_7f080115 = 2131230997;
    public static int drawable_7f08011c = 2131231004;
    public static int drawable_7f08011d = 2131231005;
    public static int drawable_7f08011e = 2131231006;
    public static int drawable_7f080122 = 2131231010;
    public static int drawable_7f080123 = 2131231011;
    public static int drawable_7f080124 = 2131231012;
    public static int drawable_7f080125 = 2131231013;
    public static int drawable_7f08012b = 2131231019;
    public static int drawable_7f08012f = 2131231023;
    public static int drawable_7f080130 = 2131231024;
    public static int drawable_7f080131 = 2131231025;
    public static int drawable_7f080142 = 2131231042;
    public static int drawable_7f080143 = 2131231043;
    public static int drawable_7f080150 = 2131231056;
    public static int drawable_7f08018d = 2131231117;
    public static int drawable_7f08018f = 2131231119;
    public static int drawable_7f080194 = 2131231124;
    public static int drawable_7f080197 = 2131231127;
    public static int drawable_7f08019a = 2131231130;
    public static int drawable_7f08019c = 2131231132;
    public static int drawable_7f08019d = 2131231133;
    /**
     * Entry 0x1ce sits one below the first field's 0x1cf, hence 2131231182.
     */
    public static int drawable_7f0801ce = 2131231182;
}
