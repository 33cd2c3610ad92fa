/*
 * Opens URLs either in the app's web view activity, passing the title and URL as extras, or in an
 * outside app through ACTION_VIEW. The docs and help entries open fixed pages in the web view.
 */
package app.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbelia.calculator.R
import com.norbelia.total.activity.WebViewAcitivity

object WebNavigator {

    fun openWebPage(context: Context, url: String, title: String) {
        // 创建一个 Intent 对象
        val intent = Intent(context, WebViewAcitivity::class.java)
        // The web view activity has to read the same "title" and "url" keys.
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        // 启动 Activity
        context.startActivity(intent)
    }


    fun openBrowser(context: Context, url: String) {
        // 默认浏览器打开
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Nothing here catches the failure when no installed app handles the URL.
        context.startActivity(viewIntent)
    }


    fun openDocs(context: Context) {
        val title = context.getString(R.string.docs_title)
        openWebPage(context, "https://doc.example/web/#/8/648", title)
    }

    fun openHelp(context: Context) {
        val title = context.getString(R.string.help_title)
        openWebPage(context, "https://doc.example/web/#/8/635", title)
    }
}
