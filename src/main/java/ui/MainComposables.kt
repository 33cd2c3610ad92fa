package ui

import androidx.compose.runtime.Composable
import app.mainscreen.MainScreen

/** The main activity's content. */
object MainComposables {
    /**
     * One lambda, created with the object, that shows MainScreen.
     */
    val content: @Composable () -> Unit = { MainScreen() }
}
