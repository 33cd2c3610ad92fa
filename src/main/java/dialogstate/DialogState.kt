package dialogstate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Which item a compose dialog shows; null when it is closed. */
class DialogState {
    /**
     * item is backed by Compose state, so composables reading it recompose on open and close; only
     * those two methods change it.
     */
    var item by mutableStateOf<Any?>(null)
        private set

    fun open(item: Any) {
        this.item = item
    }

    fun close() {
        item = null
    }
}
