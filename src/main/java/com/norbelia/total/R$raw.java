/*
 * Holds raw resource IDs for entries 0, 1 and 2 under 0x7f120000.
 */
package com.norbelia.total;

public final class R$raw {
    public static int donghuang_windwos11 = 2131886080;
    public static int tai_yue_yuan_12900ks = 2131886081;
    public static int zeus_keep_res_live = 2131886082;
}
