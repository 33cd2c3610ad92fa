// Stand-in for the country picker's Country (com.github.sahooz:country-picker-android, JitPack only,
// not served), under the R8-renamed name the code uses: d() = the calling code.
package com.norbelia.total.country;

public class a_2 {
    public final int code;
    public final String name;
    public final String locale;

    public a_2(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
    }

    public int d() { return code; }

    /** The countries the picker offers, most used first. */
    public static final a_2[] ALL = {
            new a_2(86, "中国", "CN"), new a_2(852, "中国香港", "HK"), new a_2(853, "中国澳门", "MO"),
            new a_2(886, "中国台湾", "TW"), new a_2(1, "美国", "US"), new a_2(1, "加拿大", "CA"),
            new a_2(44, "英国", "GB"), new a_2(81, "日本", "JP"), new a_2(82, "韩国", "KR"),
            new a_2(65, "新加坡", "SG"), new a_2(60, "马来西亚", "MY"), new a_2(66, "泰国", "TH"),
            new a_2(84, "越南", "VN"), new a_2(61, "澳大利亚", "AU"), new a_2(64, "新西兰", "NZ"),
            new a_2(49, "德国", "DE"), new a_2(33, "法国", "FR"), new a_2(39, "意大利", "IT"),
            new a_2(7, "俄罗斯", "RU"), new a_2(91, "印度", "IN"),
    };
}
