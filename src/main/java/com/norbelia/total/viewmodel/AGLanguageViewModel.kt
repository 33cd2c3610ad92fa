package com.norbelia.total.viewmodel

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateListOf
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import com.norbelia.total.bean.AGUILang
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * The app's language choice. It is kept under [KEY] and applied as the app's locales through
 * AppCompat, which restarts the screens in the new language; an empty code follows the system.
 */
class AGLanguageViewModel : ViewModel() {

    companion object {
        /**
         * Key under which MMKV keeps the choice; renaming it makes every user's kept choice
         * unreadable.
         */
        const val KEY = "app_language"

        /** The kept choice, "" when the app follows the system. */
        fun savedCode(): String = MMKV.defaultMMKV().decodeString(KEY) ?: ""
    }

    /**
     * Built once per view model from the kept code, so a later change elsewhere is not seen here.
     */
    val languages = mutableStateListOf<AGUILang>().apply {
        val saved = savedCode()
        add(AGUILang("", "跟随系统", Locale.getDefault()))
        add(AGUILang("zh-CN", "简体中文", Locale.SIMPLIFIED_CHINESE))
        add(AGUILang("zh-TW", "繁體中文", Locale.TRADITIONAL_CHINESE))
        add(AGUILang("en", "English", Locale.ENGLISH))
        // One entry is marked when the kept code is one of these four; an unknown code leaves none
        // marked.
        forEach { it.isSelect = it.langIsoCode == saved }
    }

    /** Keeps [lang] as the choice, marks it selected and applies it. */
    fun select(lang: AGUILang) {
        // Stored before the locales are applied, so the choice is kept even if the screens restart
        // at once.
        MMKV.defaultMMKV().encode(KEY, lang.langIsoCode)
        for (i in languages.indices) {
            // copy puts a new item in each slot, so the state list sees a change.
            languages[i] = languages[i].copy(isSelect = languages[i].langIsoCode == lang.langIsoCode)
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang.langIsoCode))
    }
}
