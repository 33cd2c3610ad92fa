/*
 * Holds mipmap resource IDs; base 0x7f100000 is 2131755008, which is the first field at entry 0,
 * and 0x11a (282) gives 2131755290.
 */
package com.norbelia.total;

public final class R$mipmap {
    public static int mipmap_7f100000 = 2131755008;
    public static int mipmap_7f100010 = 2131755024;
    public static int mipmap_7f100012 = 2131755026;
    public static int mipmap_7f10011a = 2131755290;
    public static int mipmap_7f10011f = 2131755295;
    public static int mipmap_7f100126 = 2131755302;
    public static int mipmap_7f100131 = 2131755313;
}
