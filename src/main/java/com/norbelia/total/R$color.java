/*
 * Holds Android resource IDs for colors as int fields; each value in hex is 0x7f for the app
 * package, 0x06 for the type, then a 16-bit entry index, so every name's suffix spells its own
 * value.
 */
package com.norbelia.total;

public final class R$color {
    /**
     * Worked: 0x7f060044 is 2130706432 + 393216 + 68, which is 2131099716.
     */
    public static int color_7f060044 = 2131099716;
    public static int color_7f060047 = 2131099719;
    public static int color_7f060049 = 2131099721;
    public static int color_7f06004d = 2131099725;
    public static int color_7f06004e = 2131099726;
    public static int color_7f060053 = 2131099731;
    public static int color_7f060057 = 2131099735;
    public static int color_7f06005c = 2131099740;
    public static int color_7f06005d = 2131099741;
    public static int color_7f060061 = 2131099745;
    public static int color_7f060063 = 2131099747;
    public static int color_7f060066 = 2131099750;
    public static int color_7f060069 = 2131099753;
    public static int color_7f060348 = 2131100488;
    public static int color_7f060370 = 2131100528;
    public static int color_7f060371 = 2131100529;
    public static int color_7f060372 = 2131100530;
}
