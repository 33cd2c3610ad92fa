/*
 * Holds the two menu resource IDs, entries 2 and 3 under 0x7f0f0000.
 */
package com.norbelia.total;

public final class R$menu {
    public static int menu_7f0f0002 = 2131689474;
    public static int menu_7f0f0003 = 2131689475;
}
